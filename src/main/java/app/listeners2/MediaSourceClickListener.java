/*
 * Click handler for one quality entry in a source list. It streams the URL of the QualityOption at
 * position, using the given link of the media's first stream, and then hides the dialog. The
 * stream and link always come from the first episode source's first stream, so the media needs at
 * least one of each.
 */
package app.listeners2;

import android.app.Dialog;
import android.view.View;

import com.welririo.ateia.data.local.entity.Media;

import app.quality.QualityOption;

import java.util.ArrayList;

public final class MediaSourceClickListener implements View.OnClickListener {
    public final CastDialogController.CastDialogCallback.CastDialogItemHolder owner;
    /**
     * Raw list whose elements are cast to QualityOption on click; an element of any other type
     * fails there with a ClassCastException.
     */
    public final ArrayList sources;
    public final int position;
    public final Media media;
    public final int sourceIndex;
    public final Dialog dialog;

    public MediaSourceClickListener(
            CastDialogController.CastDialogCallback.CastDialogItemHolder owner,
            ArrayList sources,
            int position,
            Media media,
            int sourceIndex,
            Dialog dialog
    ) {
        this.owner = owner;
        this.sources = sources;
        this.position = position;
        this.media = media;
        this.sourceIndex = sourceIndex;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        CastDialogController.CastDialogCallback.CastDialogItemHolder itemClickHolder = owner;
        ArrayList qualities = sources;
        int position = this.position;
        Media media = this.media;
        int i = sourceIndex;

        CastDialogController.CastDialogCallback.startStream(
                itemClickHolder.fragmentHolder, itemClickHolder.position,
                ((QualityOption) qualities.get(position)).url,
                media.getEpisodeSources().get(0).getStreams().get(0),
                media,
                media.getEpisodeSources().get(0).getStreams().get(0).getLinks().get(i)
        );

        dialog.hide();
    }
}
