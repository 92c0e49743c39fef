/*
 * Plays the given stream URL in the in-app player when clicked, then cancels the dialog that
 * offered the choice, so playback is started before the dialog closes.
 */
package app.moviedetails.listeners;

import android.app.Dialog;
import android.view.View;

import streams.StreamLink;

import com.welririo.ateia.data.local.entity.Media;
import com.welririo.ateia.ui.moviedetails.MovieDetailsActivity;

public final class PlayWithDialogCancelListener implements View.OnClickListener {

    public final Dialog dialog;
    public final Media media;
    public final String url;
    public final StreamLink source;
    public final MovieDetailsActivity activity;

    public PlayWithDialogCancelListener(Dialog dialog, Media media, MovieDetailsActivity activity, String url, StreamLink source) {
        this.activity = activity;
        this.media = media;
        this.url = url;
        this.source = source;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        activity.playInPlayer(media, url, source);
        // cancel, unlike dismiss, also fires any OnCancelListener set on the dialog.
        dialog.cancel();
    }
}
