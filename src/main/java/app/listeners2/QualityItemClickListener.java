/*
 * Opens the link of one video of a title's first episode in its first season through
 * AppUtils.openStream, then hides the dialog the choice came from.
 */
package app.listeners2;

import android.app.Dialog;
import android.view.View;

import app.listeners.AppUtils;

import com.welririo.ateia.data.local.entity.Media;

public final class QualityItemClickListener implements View.OnClickListener {
    public final Media media;
    public final int position;
    public final Dialog dialog;
    public final CastDialogController.CastDialogCallback holder;
    public QualityItemClickListener(CastDialogController.CastDialogCallback callbacks, Media media, int position, Dialog dialog) {
        this.holder = callbacks;
        this.media = media;
        this.position = position;
        this.dialog = dialog;
    }
    @Override
    public final void onClick(View view) {
        // position indexes that episode's videos, so media needs at least one season, one episode
        // and position + 1 videos.
        CastDialogController adapter = holder.adapter;
        AppUtils.openStream(adapter.context, media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(position).getLink(), media.getSeasons().get(0).getEpisodes().get(0), adapter.settingsManager);
        dialog.hide();
    }
}
