/*
 * Receives the host resolver's result for a row of SubtitlesAdapter. For an HLS result it lists
 * the resolved qualities in a dialog whose taps go to a StreamQualityClickListener. Otherwise it
 * switches the player straight to the first resolved URL, stores the new PlaybackRequest in the
 * adapter's mediaItem and notifies the player host. On error it shows a short toast.
 */
package app.ads;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import app.player2.PlayerViewModel2;
import app.playback.PlaybackRequest;
import app.quality.QualityOption;
import app.resolver.VideoResolver;
import streams.StreamLink;

import com.welririo.ateia.R;
import com.welririo.ateia.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

public final class QualityListCallback implements VideoResolver.ResolveCallback {
    public final SubtitlesAdapter.SubtitleViewHolder holder;
    public final StreamLink subtitle;

    public QualityListCallback(SubtitlesAdapter.SubtitleViewHolder subtitleViewHolder, StreamLink subtitlee) {
        this.holder = subtitleViewHolder;
        this.subtitle = subtitlee;
    }

    @Override // app.resolver.VideoResolver.ResolveCallback
    public final void onResolved(ArrayList<QualityOption> list, boolean isOnlineHlsLink) {
        int i = 0;
        StreamLink subtitle = this.subtitle;
        SubtitlesAdapter.SubtitleViewHolder holder = this.holder;
        if (isOnlineHlsLink) {
            // A null list on the HLS path only shows a toast and no dialog.
            if (list != null) {
                CharSequence[] qualities = new CharSequence[list.size()];
                for (; i < list.size(); i++) {
                    // Each item is an option's label, in list order, so the tapped index points to
                    // the same position in list.
                    qualities[i] = list.get(i).label;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(holder.getAdapter().context, R.style.MyAlertDialogTheme);
                builder.setTitle(holder.getAdapter().context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                builder.setItems(qualities, new StreamQualityClickListener(this, list, subtitle));
                builder.show();
            } else {
                Toast.makeText(holder.getAdapter().context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            // This path reads only list.get(0), so the list must be non-null and hold at least one
            // option. Media id, type, server, cover and name come from the player's view model,
            // which describes the item already playing.
            String mediaId = ((PlayerViewModel2) ((EasyPlexMainPlayer) holder.getAdapter().context).getViewModel()).getMediaId();
            SubtitlesAdapter adapter = holder.getAdapter();
            String mediaType = ((PlayerViewModel2) ((EasyPlexMainPlayer) adapter.context).getViewModel()).getMediaType();
            String serverName = ((PlayerViewModel2) ((EasyPlexMainPlayer) adapter.context).getViewModel()).getServerName();
            String mediaCover = String.valueOf(((PlayerViewModel2) ((EasyPlexMainPlayer) adapter.context).getViewModel()).getMediaCover());
            // The link's getHls fills slot 18, and getDrmUuid, getDrmLicenceUri and getDrm fill
            // the last three, as in startStream. The other slots are null or zero.
            adapter.mediaItem = PlaybackRequest.create(mediaId, null, serverName, mediaType, ((PlayerViewModel2) ((EasyPlexMainPlayer) adapter.context).getViewModel()).getMediaName(), list.get(0).url, mediaCover, null,
                    null, null, null, null, null, null, null, null, null, subtitle.getHls(), null, null, 0, 0, null, null, 0.0F,
                    subtitle.getDrmUuid(), subtitle.getDrmLicenceUri(), subtitle.getDrm());
            ((EasyPlexMainPlayer) adapter.context).changeStream(adapter.mediaItem);
            ((EasyPlexMainPlayer) adapter.playerHost).onStreamChanged();
        }
    }

    @Override // app.resolver.VideoResolver.ResolveCallback
    public final void onError() {
        Toast.makeText(this.holder.getAdapter().context, "Error", Toast.LENGTH_SHORT).show();
    }
}
