/*
 * Receives the quality options resolved for a stream link tapped in the subtitle row list. When
 * the flag is true it shows a selection dialog whose taps go to QualityDialogClickListener2. When
 * the flag is false it plays the first option at once, rebuilding the adapter's PlaybackRequest
 * from the player's view model and restarting playback. Both paths build the request the same way;
 * they differ only in which option's URL becomes the video URL.
 */
package app.ads;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import streams.StreamLink;
import app.playback.PlaybackRequest;
import app.player2.PlayerViewModel2;
import app.quality.QualityOption;
import app.resolver.VideoResolver;
import com.welririo.ateia.R;
import com.welririo.ateia.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

public final class QualityListCallback3 implements VideoResolver.ResolveCallback {
    public final SubtitleAdapter3.SubtitleViewHolder holder;
    /**
     * This stream link's headers go into the rebuilt request on either path.
     */
    public final StreamLink params;

    public QualityListCallback3(SubtitleAdapter3.SubtitleViewHolder subtitleHolder, StreamLink params) {
        this.holder = subtitleHolder;
        this.params = params;
    }

    @Override
    public final void onResolved(ArrayList<QualityOption> qualities, boolean z) {
        StreamLink params = this.params;
        SubtitleAdapter3.SubtitleViewHolder subtitleHolder = this.holder;
        if (z) {
            // A null list with the flag set shows a short NULL toast, and nothing is played.
            if (qualities != null) {
                // Labels are copied in list order, so dialog item i matches qualities.get(i) in
                // the click listener; for example, labels A and B map taps 0 and 1 to those
                // entries.
                CharSequence[] charSequenceArr = new CharSequence[qualities.size()];
                for (int i = 0; i < qualities.size(); i++) {
                    charSequenceArr[i] = qualities.get(i).label;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(subtitleHolder.adapter.context, R.style.MyAlertDialogTheme);
                builder.setTitle(subtitleHolder.adapter.context.getString(R.string.select_qualities));
                // Cancelling the dialog picks nothing, so playback is not restarted.
                builder.setCancelable(true);
                // The callback passes itself so the click listener can reach the holder and
                // adapter.
                builder.setItems(charSequenceArr, new QualityDialogClickListener2(this, qualities, params));
                builder.show();
                return;
            }
            Toast.makeText(subtitleHolder.adapter.context, "NULL", Toast.LENGTH_SHORT).show();
            return;
        }
        SubtitleAdapter3 subtitleHolderp = subtitleHolder.adapter;
        // This path needs a non-null, non-empty list, since qualities.get(0) is read without a
        // check; a one-item list plays that item's URL. The other arguments are copied from the
        // current view model state.
        subtitleHolderp.request = PlaybackRequest.create(((PlayerViewModel2) ((EasyPlexMainPlayer) subtitleHolderp.context).getViewModel()).getServerLabel(), ((PlayerViewModel2) ((EasyPlexMainPlayer) subtitleHolderp.context).getViewModel()).getResolutionLabel(), ((PlayerViewModel2) ((EasyPlexMainPlayer) subtitleHolderp.context).getViewModel()).getSourceLabel(), ((PlayerViewModel2) ((EasyPlexMainPlayer) subtitleHolderp.context).getViewModel()).getSelectSubsLabel(), ((PlayerViewModel2) ((EasyPlexMainPlayer) subtitleHolderp.context).getViewModel()).getSubtitleText(), qualities.get(0).url, String.valueOf(((PlayerViewModel2) ((EasyPlexMainPlayer) subtitleHolderp.context).getViewModel()).getVideoUri()), null, null, null, ((PlayerViewModel2) ((EasyPlexMainPlayer) subtitleHolderp.context).getViewModel()).getSubtitlesLabel(), ((PlayerViewModel2) ((EasyPlexMainPlayer) subtitleHolderp.context).getViewModel()).getThumbnailLabel(), ((PlayerViewModel2) ((EasyPlexMainPlayer) subtitleHolderp.context).getViewModel()).getGenreLabel(), null, ((PlayerViewModel2) ((EasyPlexMainPlayer) subtitleHolderp.context).getViewModel()).unknownState.get(), ((PlayerViewModel2) ((EasyPlexMainPlayer) subtitleHolderp.context).getViewModel()).getSubtitlesLabel(), ((PlayerViewModel2) ((EasyPlexMainPlayer) subtitleHolderp.context).getViewModel()).getVideoWidth(), params.getHeaders(), ((PlayerViewModel2) ((EasyPlexMainPlayer) subtitleHolderp.context).getViewModel()).getCastName(), ((PlayerViewModel2) ((EasyPlexMainPlayer) subtitleHolderp.context).getViewModel()).getErrorText(), ((PlayerViewModel2) ((EasyPlexMainPlayer) subtitleHolderp.context).getViewModel()).chapterIndex.get(), ((PlayerViewModel2) ((EasyPlexMainPlayer) subtitleHolderp.context).getViewModel()).chapterCount.get(), ((PlayerViewModel2) ((EasyPlexMainPlayer) subtitleHolderp.context).getViewModel()).getTitleLabel(), ((PlayerViewModel2) ((EasyPlexMainPlayer) subtitleHolderp.context).getViewModel()).getAudioTrackLabel(), ((PlayerViewModel2) ((EasyPlexMainPlayer) subtitleHolderp.context).getViewModel()).seekProgress.get(), ((PlayerViewModel2) ((EasyPlexMainPlayer) subtitleHolderp.context).getViewModel()).getHeaderText(), ((PlayerViewModel2) ((EasyPlexMainPlayer) subtitleHolderp.context).getViewModel()).getSubtitleSource(), ((PlayerViewModel2) ((EasyPlexMainPlayer) subtitleHolderp.context).getViewModel()).playbackStateObs.get());
        ((EasyPlexMainPlayer) subtitleHolderp.context).restartPlayback(subtitleHolderp.request);
        ((EasyPlexMainPlayer) subtitleHolderp.playerView).hideLoadingView();
    }

    @Override
    public final void onError() {
        // A resolve error only shows a short Error toast, and no request is built.
        Toast.makeText(this.holder.adapter.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
