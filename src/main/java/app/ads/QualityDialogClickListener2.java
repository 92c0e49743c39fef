/*
 * Handles a pick in the quality dialog built by QualityListCallback3. It rebuilds the adapter's
 * PlaybackRequest from the player's view model, swapping in the chosen quality URL and the stream
 * link's headers. It then restarts playback with that request and hides the loading view.
 */
package app.ads;

import android.content.DialogInterface;

import streams.StreamLink;
import app.playback.PlaybackRequest;
import app.player2.PlayerViewModel2;
import app.quality.QualityOption;
import com.welririo.ateia.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

public final class QualityDialogClickListener2 implements DialogInterface.OnClickListener {
    public final StreamLink params;

    /**
     * This parent callback is used only to reach the subtitle row holder and, through it, the
     * adapter.
     */
    public final QualityListCallback3 parent;

    /**
     * This is the same list the dialog items were built from, so dialog index i maps to
     * qualities.get(i).
     */
    public final ArrayList<QualityOption> qualities;

    public QualityDialogClickListener2(QualityListCallback3 qualityListCallback, ArrayList<QualityOption> qualities, StreamLink params) {
        this.parent = qualityListCallback;
        this.qualities = qualities;
        this.params = params;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The holder's adapter carries the context, the player host and the request slot that this
        // click reads and writes.
        SubtitleAdapter3.SubtitleViewHolder subtitleViewHolder = this.parent.holder;
        SubtitleAdapter3 subtitleHolderp = subtitleViewHolder.adapter;
        // Every argument except the video URL and headers is copied from the current view model,
        // so the new request keeps the current labels, subtitles, chapter and seek state. For
        // example, tapping the second item plays qualities.get(1).url. The request is stored on
        // the adapter before restartPlayback receives it.
        subtitleHolderp.request = PlaybackRequest.create(((PlayerViewModel2) ((EasyPlexMainPlayer) subtitleHolderp.context).getViewModel()).getServerLabel(), ((PlayerViewModel2) ((EasyPlexMainPlayer) subtitleHolderp.context).getViewModel()).getResolutionLabel(), ((PlayerViewModel2) ((EasyPlexMainPlayer) subtitleHolderp.context).getViewModel()).getSourceLabel(), ((PlayerViewModel2) ((EasyPlexMainPlayer) subtitleHolderp.context).getViewModel()).getSelectSubsLabel(), ((PlayerViewModel2) ((EasyPlexMainPlayer) subtitleHolderp.context).getViewModel()).getSubtitleText(), this.qualities.get(i).url, String.valueOf(((PlayerViewModel2) ((EasyPlexMainPlayer) subtitleHolderp.context).getViewModel()).getVideoUri()), null, null, null, ((PlayerViewModel2) ((EasyPlexMainPlayer) subtitleHolderp.context).getViewModel()).getSubtitlesLabel(), ((PlayerViewModel2) ((EasyPlexMainPlayer) subtitleHolderp.context).getViewModel()).getThumbnailLabel(), ((PlayerViewModel2) ((EasyPlexMainPlayer) subtitleHolderp.context).getViewModel()).getGenreLabel(), null, ((PlayerViewModel2) ((EasyPlexMainPlayer) subtitleHolderp.context).getViewModel()).unknownState.get(), ((PlayerViewModel2) ((EasyPlexMainPlayer) subtitleHolderp.context).getViewModel()).getSubtitlesLabel(), ((PlayerViewModel2) ((EasyPlexMainPlayer) subtitleHolderp.context).getViewModel()).getVideoWidth(), this.params.getHeaders(), ((PlayerViewModel2) ((EasyPlexMainPlayer) subtitleHolderp.context).getViewModel()).getCastName(), ((PlayerViewModel2) ((EasyPlexMainPlayer) subtitleHolderp.context).getViewModel()).getErrorText(), ((PlayerViewModel2) ((EasyPlexMainPlayer) subtitleHolderp.context).getViewModel()).chapterIndex.get(), ((PlayerViewModel2) ((EasyPlexMainPlayer) subtitleHolderp.context).getViewModel()).chapterCount.get(), ((PlayerViewModel2) ((EasyPlexMainPlayer) subtitleHolderp.context).getViewModel()).getTitleLabel(), ((PlayerViewModel2) ((EasyPlexMainPlayer) subtitleHolderp.context).getViewModel()).getAudioTrackLabel(), ((PlayerViewModel2) ((EasyPlexMainPlayer) subtitleHolderp.context).getViewModel()).seekProgress.get(), ((PlayerViewModel2) ((EasyPlexMainPlayer) subtitleHolderp.context).getViewModel()).getHeaderText(), ((PlayerViewModel2) ((EasyPlexMainPlayer) subtitleHolderp.context).getViewModel()).getSubtitleSource(), ((PlayerViewModel2) ((EasyPlexMainPlayer) subtitleHolderp.context).getViewModel()).playbackStateObs.get());
        ((EasyPlexMainPlayer) subtitleHolderp.context).restartPlayback(subtitleHolderp.request);
        ((EasyPlexMainPlayer) subtitleHolderp.playerView).hideLoadingView();
    }
}
