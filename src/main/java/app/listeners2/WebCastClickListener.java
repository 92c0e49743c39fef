/*
 * Opens the video at a fixed index from the first season's first episode, using the adapter's
 * settings, then hides the dialog it sits in. Context and settings come from the cast dialog
 * callback's adapter.
 */
package app.listeners2;

import android.app.Dialog;
import android.view.View;

import app.listeners.AppUtils;
import com.welririo.ateia.data.local.entity.Media;

public final class WebCastClickListener implements View.OnClickListener {
    public final CastDialogController.CastDialogCallback holder;
    public final Media media;
    public final int index;
    public final Dialog dialog;

    public WebCastClickListener( CastDialogController.CastDialogCallback holder, Media media, int index , Dialog dialog) {
        this.holder = holder;
        this.media = media;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        CastDialogController.CastDialogCallback detailsFragmentHolder = this.holder;

        // Empty season, episode or video lists, or an index past the end, throw
        // IndexOutOfBoundsException on click.
        AppUtils.openStreamWithSettings(detailsFragmentHolder.adapter.context, this.media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(this.index).getLink(), this.media.getSeasons().get(0).getEpisodes().get(0), detailsFragmentHolder.adapter.settingsManager);
        this.dialog.hide();
    }
}
