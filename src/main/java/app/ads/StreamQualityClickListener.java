package app.ads;

import android.content.DialogInterface;

import app.player2.PlayerViewModel2;
import app.playback.PlaybackRequest;
import app.quality.QualityOption;
import streams.StreamLink;

import com.welririo.ateia.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

/**
 * Handles a pick in the quality dialog of a subtitles-list row (QualityListCallback). The request
 * is rebuilt the way the callback's single-result path builds it, only with the chosen url, and
 * the player switches to it.
 */
public final class StreamQualityClickListener implements DialogInterface.OnClickListener {
    public final QualityListCallback owner;
    public final ArrayList qualities;
    public final StreamLink subtitle;

    public StreamQualityClickListener(QualityListCallback owner, ArrayList qualities, StreamLink subtitle) {
        this.owner = owner;
        this.qualities = qualities;
        this.subtitle = subtitle;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        SubtitlesAdapter adapter = this.owner.holder.getAdapter();
        // The adapter's context must be an EasyPlexMainPlayer, as in QualityListCallback.
        PlayerViewModel2 viewModel = (PlayerViewModel2) ((EasyPlexMainPlayer) adapter.context).getViewModel();
        String mediaCover = String.valueOf(viewModel.getMediaCover());
        // which indexes qualities in dialog order; the HLS flag and DRM data come from the stream.
        adapter.mediaItem = PlaybackRequest.create(viewModel.getMediaId(), null, viewModel.getServerName(), viewModel.getMediaType(), viewModel.getMediaName(),
                ((QualityOption) this.qualities.get(which)).url, mediaCover, null,
                null, null, null, null, null, null, null, null, null, this.subtitle.getHls(), null, null, 0, 0, null, null, 0.0F,
                this.subtitle.getDrmUuid(), this.subtitle.getDrmLicenceUri(), this.subtitle.getDrm());
        ((EasyPlexMainPlayer) adapter.context).changeStream(adapter.mediaItem);
        ((EasyPlexMainPlayer) adapter.playerHost).onStreamChanged();
    }
}
