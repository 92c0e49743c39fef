/*
 * Receives the qualities a VideoResolver found for one StreamLink chosen in SubtitleAdapter and
 * switches the running player to it. With one quality it rebuilds a PlaybackRequest from the
 * player activity's PlayerViewModel2, keeping the current labels, chapter and progress values but
 * substituting the first option's URL and the link's display name. It stores that request as the
 * adapter's streamInfo and restarts playback. With several qualities it shows a dialog, and
 * QualityPickerClickListener handles the choice.
 */
package app.ads;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.welririo.ateia.R;
import com.welririo.ateia.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import app.playback.PlaybackRequest;
import app.player2.PlayerViewModel2;
import app.quality.QualityOption;
import app.resolver.VideoResolver;
import streams.StreamLink;

public final class QualityResultCallback implements VideoResolver.ResolveCallback {
    /**
     * Holder of the tapped row; its adapter supplies the context, which must be the player
     * activity for the casts below to succeed.
     */
    public final SubtitleAdapter.SubtitleViewHolder owner;
    public final StreamLink item;

    public QualityResultCallback(SubtitleAdapter.SubtitleViewHolder subtitleViewHolder, StreamLink streamLink) {
        this.owner = subtitleViewHolder;
        this.item = streamLink;
    }

    @Override
    public final void onResolved(ArrayList<QualityOption> qualities, boolean multiQuality) {
        SubtitleAdapter subtitleAdapter = this.owner.adapter;
        StreamLink item = this.item;
        if (!multiQuality) {
            // Each value is read from the view model at this moment, so the new request carries
            // the player's current state rather than state from when resolving began.
            String serverLabel = ((PlayerViewModel2) ((EasyPlexMainPlayer) subtitleAdapter.context).getViewModel()).getServerLabel();
            String resolutionLabel = ((PlayerViewModel2) ((EasyPlexMainPlayer) subtitleAdapter.context).getViewModel()).getResolutionLabel();
            String sourceLabel = ((PlayerViewModel2) ((EasyPlexMainPlayer) subtitleAdapter.context).getViewModel()).getSourceLabel();
            String selectSubsLabel = ((PlayerViewModel2) ((EasyPlexMainPlayer) subtitleAdapter.context).getViewModel()).getSelectSubsLabel();
            String videoUri = String.valueOf(((PlayerViewModel2) ((EasyPlexMainPlayer) subtitleAdapter.context).getViewModel()).getVideoUri());
            // Only the URL of qualities.get(0) and item.getDisplayName() come from the new stream;
            // every other value is copied from the view model, and unused slots are passed as
            // null.
            subtitleAdapter.streamInfo = PlaybackRequest.create(serverLabel,
                    resolutionLabel,
                    selectSubsLabel,
                    sourceLabel,
                    ((PlayerViewModel2) ((EasyPlexMainPlayer) subtitleAdapter.context).getViewModel()).getSubtitleText(),
                    qualities.get(0).url,
                    videoUri,
                    null, null, null, null, null, null, null, null, null,
                    ((PlayerViewModel2) ((EasyPlexMainPlayer) subtitleAdapter.context).getViewModel()).getVideoWidth(),
                    item.getDisplayName(),
                    ((PlayerViewModel2) ((EasyPlexMainPlayer) subtitleAdapter.context).getViewModel()).getCastName(),
                    ((PlayerViewModel2) ((EasyPlexMainPlayer) subtitleAdapter.context).getViewModel()).getErrorText(),
                    ((PlayerViewModel2) ((EasyPlexMainPlayer) subtitleAdapter.context).getViewModel()).chapterIndex.get(),
                    ((PlayerViewModel2) ((EasyPlexMainPlayer) subtitleAdapter.context).getViewModel()).chapterCount.get(),
                    ((PlayerViewModel2) ((EasyPlexMainPlayer) subtitleAdapter.context).getViewModel()).getTitleLabel(),
                    null,
                    ((PlayerViewModel2) ((EasyPlexMainPlayer) subtitleAdapter.context).getViewModel()).seekProgress.get(),
                    ((PlayerViewModel2) ((EasyPlexMainPlayer) subtitleAdapter.context).getViewModel()).getHeaderText(),
                    ((PlayerViewModel2) ((EasyPlexMainPlayer) subtitleAdapter.context).getViewModel()).getNextTitle(),
                    ((PlayerViewModel2) ((EasyPlexMainPlayer) subtitleAdapter.context).getViewModel()).playbackStateObs.get()
                    );
            ((EasyPlexMainPlayer) subtitleAdapter.context).restartPlayback(subtitleAdapter.streamInfo);
            ((EasyPlexMainPlayer) subtitleAdapter.activity).hideLoadingView();
        } else if (qualities == null) {
                        // Reached only when multiQuality is true and the list is null; the user
                        // sees a short toast and playback is not touched.
                        Toast.makeText(subtitleAdapter.context, "NULL", Toast.LENGTH_SHORT).show();
        } else {
            // Labels are copied in list order, so the tapped item's position indexes the same
            // qualities list handed to the listener.
            CharSequence[] qualitiesSub = new CharSequence[qualities.size()];
            for (int k = 0; k < qualities.size(); k++) {
                qualitiesSub[k] = qualities.get(k).label;
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(subtitleAdapter.context, R.style.MyAlertDialogTheme);
            builder.setTitle(subtitleAdapter.context.getString(R.string.select_qualities));
            builder.setCancelable(true);

            builder.setItems(qualitiesSub, new QualityPickerClickListener(this, qualities, item));


            builder.show();
        }
    }

    @Override
    public final void onError() {
        // Failure only shows a toast; streamInfo and the current playback are left as they were.
        Toast.makeText(this.owner.adapter.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
