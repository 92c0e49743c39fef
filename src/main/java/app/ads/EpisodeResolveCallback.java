/*
 * Stores the episode's playback fields at construction and waits for VideoResolver to answer.
 * onResolved either plays the first quality or lists every quality's label in a dialog and plays
 * the tapped one, while onError only shows a short toast. Both play paths go through play, which
 * joins the stored fields, the media's own values and the resolved url into a PlaybackRequest and
 * hands it to the player activity.
 */
package app.ads;

import android.content.Context;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.welririo.ateia.R;
import com.welririo.ateia.data.local.entity.Media;
import com.welririo.ateia.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import app.playback.PlaybackRequest;
import app.quality.QualityOption;
import app.resolver.VideoResolver;

/**
 * Resolver callback for the first episode of a title in the player's media list (MediaListAdapter).
 * It carries every field of the episode, so the request can be built once the link resolves: one
 * quality plays at once, several open a picker first.
 */
public final class EpisodeResolveCallback implements VideoResolver.ResolveCallback {
    /**
     * play casts this adapter's context to EasyPlexMainPlayer, so the adapter must belong to the
     * player screen; the toasts and the quality dialog use the same context.
     */
    public final MediaListAdapter adapter;
    public final Media media;
    public final String serverName;
    public final String title;
    public final String stillPath;
    public final Integer episodeId;
    public final String seasonNumber;
    public final String currentEpisodeId;
    public final String seasonId;
    public final String episodeName;
    public final String currentSeasonNumber;
    public final String episodeIdText;
    public final int hls;
    public final String posterPath;
    /**
     * The start and end offsets pass into the request unchanged.
     */
    public final Integer startOffset;
    public final Integer endOffset;
    public final float voteAverage;
    public final String drmLicenseUrl;
    public final String drmUuid;
    public final int drm;

    public EpisodeResolveCallback(MediaListAdapter adapter, Media media, String serverName, String title, String stillPath,
                                  Integer episodeId, String seasonNumber, String currentEpisodeId, String seasonId,
                                  String episodeName, String currentSeasonNumber, String episodeIdText, int hls,
                                  String posterPath, Integer startOffset, Integer endOffset, float voteAverage,
                                  String drmLicenseUrl, String drmUuid, int drm) {
        this.adapter = adapter;
        this.media = media;
        this.serverName = serverName;
        this.title = title;
        this.stillPath = stillPath;
        this.episodeId = episodeId;
        this.seasonNumber = seasonNumber;
        this.currentEpisodeId = currentEpisodeId;
        this.seasonId = seasonId;
        this.episodeName = episodeName;
        this.currentSeasonNumber = currentSeasonNumber;
        this.episodeIdText = episodeIdText;
        this.hls = hls;
        this.posterPath = posterPath;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.voteAverage = voteAverage;
        this.drmLicenseUrl = drmLicenseUrl;
        this.drmUuid = drmUuid;
        this.drm = drm;
    }

    /** Plays the episode from url, with the request MediaListAdapter.playMedia builds for a direct link. */
    public void play(String url) {
        // Slots the episode has no value for are null; the access level, external id and name come
        // from media, and the genre name is read from the adapter when play runs, not at
        // construction.
        PlaybackRequest request = PlaybackRequest.create(media.getId(), null, serverName, "1", title, url, stillPath, null,
                episodeId, seasonNumber, currentEpisodeId, seasonId, episodeName, currentSeasonNumber, null, episodeIdText,
                media.getPremium(), hls, media.getExternalId(), posterPath, startOffset, endOffset, adapter.genreName,
                media.getName(), voteAverage, drmLicenseUrl, drmUuid, drm);
        ((EasyPlexMainPlayer) adapter.context).startPlayback(request);
    }

    @Override
    public void onResolved(ArrayList<QualityOption> qualities, boolean multiQuality) {
        Context context = adapter.context;
        // On the single-quality path qualities must be non-null and non-empty, or get(0) throws;
        // the null check below covers only the picker path.
        if (!multiQuality) {
            play(qualities.get(0).url);
            return;
        }
        if (qualities == null) {
            Toast.makeText(context, "NULL", Toast.LENGTH_SHORT).show();
            return;
        }
        // Labels keep the list's order, so a picked index maps straight back into qualities.
        CharSequence[] labels = new CharSequence[qualities.size()];
        for (int i = 0; i < qualities.size(); i++) {
            labels[i] = qualities.get(i).label;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.MyAlertDialogTheme);
        builder.setTitle(context.getString(R.string.select_qualities));
        builder.setCancelable(true);
        // The listener looks the tapped index up in the same qualities list the labels were built
        // from; a cancelled dialog calls no listener, so nothing plays.
        builder.setItems(labels, (dialog, which) -> play(qualities.get(which).url));
        builder.show();
    }

    @Override
    public void onError() {
        // A failed resolve plays nothing; the user only sees the toast.
        Toast.makeText(adapter.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
