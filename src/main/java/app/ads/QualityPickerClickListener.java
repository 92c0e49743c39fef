/*
 * Handles a tap in a quality dialog. The tapped index picks a QualityOption from the stored list,
 * and its URL becomes a new PlaybackRequest for the item already playing. Media id, cover, episode
 * and season ids and vote average are copied from the player's view model. The stored link
 * supplies only the HLS value. The request is saved in the adapter's streamInfo and passed to
 * changeStream, and then the adapter's activity is told that the stream changed.
 */
package app.ads;

import android.content.DialogInterface;

import app.player2.PlayerViewModel2;
import app.playback.PlaybackRequest;
import app.quality.QualityOption;
import streams.StreamLink;

import com.welririo.ateia.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

public final class QualityPickerClickListener implements DialogInterface.OnClickListener {
    public final QualityResultCallback owner;
    /**
     * The list is raw and each element is cast to QualityOption when read, so it must hold only
     * that type.
     */
    public final ArrayList qualities;
    public final StreamLink subtitle;

    public QualityPickerClickListener(QualityResultCallback qualityResultCallback, ArrayList arrayList, StreamLink subtitlee) {
        this.owner = qualityResultCallback;
        this.qualities = arrayList;
        this.subtitle = subtitlee;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        // The row holder is reached through the owner callback's own owner field. Its adapter's
        // context must be an EasyPlexMainPlayer, because every cast below depends on it.
        SubtitleAdapter.SubtitleViewHolder holder = this.owner.owner;
        String mediaId = ((PlayerViewModel2) ((EasyPlexMainPlayer) holder.adapter.context).getViewModel()).getMediaId();
        SubtitleAdapter adapter = holder.adapter;
        String secondaryId = ((PlayerViewModel2) ((EasyPlexMainPlayer) adapter.context).getViewModel()).getSecondaryId();
        String mediaType = ((PlayerViewModel2) ((EasyPlexMainPlayer) adapter.context).getViewModel()).getMediaType();
        String serverName = ((PlayerViewModel2) ((EasyPlexMainPlayer) adapter.context).getViewModel()).getServerName();
        String mediaCover = String.valueOf(((PlayerViewModel2) ((EasyPlexMainPlayer) adapter.context).getViewModel()).getMediaCover());
        // which indexes qualities directly, so the dialog's items must follow that list's order.
        // Slots 26 to 28 take DRM values from the view model, unlike QualityListCallback, which
        // takes them from the link.
        PlaybackRequest request = adapter.streamInfo = PlaybackRequest.create(mediaId, secondaryId, serverName, mediaType, ((PlayerViewModel2) ((EasyPlexMainPlayer) adapter.context).getViewModel()).getMediaName(),
                ((QualityOption) this.qualities.get(which)).url, mediaCover, null, null, null, null, null, null, null, null, null,
                ((PlayerViewModel2) ((EasyPlexMainPlayer) adapter.context).getViewModel()).getVideoWidth(), this.subtitle.getHls(),
                ((PlayerViewModel2) ((EasyPlexMainPlayer) adapter.context).getViewModel()).getCastName(), ((PlayerViewModel2) ((EasyPlexMainPlayer) adapter.context).getViewModel()).getErrorText(),
                ((PlayerViewModel2) ((EasyPlexMainPlayer) adapter.context).getViewModel()).episodeId.get(), ((PlayerViewModel2) ((EasyPlexMainPlayer) adapter.context).getViewModel()).seasonId.get(),
                ((PlayerViewModel2) ((EasyPlexMainPlayer) adapter.context).getViewModel()).getTitleLabel(), null, ((PlayerViewModel2) ((EasyPlexMainPlayer) adapter.context).getViewModel()).voteAverage.get(),
                ((PlayerViewModel2) ((EasyPlexMainPlayer) adapter.context).getViewModel()).getDrmUuid(), ((PlayerViewModel2) ((EasyPlexMainPlayer) adapter.context).getViewModel()).getDrmLicenceUri(),
                ((PlayerViewModel2) ((EasyPlexMainPlayer) adapter.context).getViewModel()).drm.get());
        ((EasyPlexMainPlayer) adapter.context).changeStream(request);
        ((EasyPlexMainPlayer) adapter.activity).onStreamChanged();
    }
}
