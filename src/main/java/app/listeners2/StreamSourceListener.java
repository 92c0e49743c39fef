/*
 * Opens a media item's first resolved source URL through AppUtils, passing the first stream of the
 * media's first source and the outer adapter's settings, then hides the dialog.
 */
package app.listeners2;

import android.app.Dialog;
import android.view.View;

import com.welririo.ateia.data.local.entity.Media;

import app.listeners.AppUtils;
import app.quality.QualityOption;

import java.util.ArrayList;

public final class StreamSourceListener implements View.OnClickListener {

    public final CastDialogController.CastDialogCallback.ResolverHolder holder;
    public final ArrayList sources;
    public final Media media;
    public final Dialog dialog;

    public StreamSourceListener(CastDialogController.CastDialogCallback.ResolverHolder holder, ArrayList sources, Media media, Dialog dialog) {
        this.holder = holder;
        this.sources = sources;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View v) {
        // Both lists are read at index 0, so the source list and the media's sources and their
        // streams must each be non-empty; the context and settings are reached two levels out
        // through holder.outer.outer.
        AppUtils.openStream(holder.outer.outer.context, ((QualityOption) sources.get(0)).url, media.getSources().get(0).getStreams().get(0), holder.outer.outer.settings);
        dialog.hide();
    }
}
