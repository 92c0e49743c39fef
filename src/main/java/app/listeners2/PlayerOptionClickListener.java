/*
 * One click listener shared by three kinds of list rows, chosen by the type code given at
 * construction. Code 0 opens settings from an episode row and closes a dialog; code 1 passes a
 * stream link to the downloader helper; any other code plays a stream chosen from a subtitle row.
 * Holder and item are stored untyped and cast inside each case, so the caller must pass the pair
 * that matches the type or the click throws ClassCastException.
 */
package app.listeners2;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.QualityListCallback;
import app.ads.SubtitlesAdapter;
import app.listeners.AppConfig;
import app.listeners.AppUtils;
import app.player2.PlayerViewModel2;
import app.resolver.VideoResolver;
import com.welririo.ateia.ui.player.activities.EasyPlexMainPlayer;
import com.welririo.ateia.ui.player.activities.EmbedActivity;
import com.welririo.ateia.ui.settings.SettingsActivity;
import download.DownloadAdapter;
import streams.StreamLink;
import app.playback.PlaybackRequest;

public final class PlayerOptionClickListener implements View.OnClickListener {
    public final int type;
    public final RecyclerView.ViewHolder holder;
    public final Object item;

    public PlayerOptionClickListener(RecyclerView.ViewHolder holder, Object item, int type) {
        this.type = type;
        this.holder = holder;
        this.item = item;

    }

    @Override
    public void onClick(View view) {

        switch(this.type) {
            case 0:
                LatestEpisodesAdapter.EpisodeViewHolder episodeViewHolder = (LatestEpisodesAdapter.EpisodeViewHolder) holder;
                episodeViewHolder.adapter.context.startActivity(new Intent(episodeViewHolder.adapter.context, SettingsActivity.class));
                // For type 0 the item is the dialog to close, not data.
                final Dialog dialog = (Dialog) this.item;
                dialog.dismiss();
                break;
            case 1:
                DownloadAdapter.DownloadViewHolder downloadViewHolder = (DownloadAdapter.DownloadViewHolder) holder;
                StreamLink downloadLink = (StreamLink) this.item;
                // The download uses the media and player controller held by the download holder's
                // outer adapter.
                AppUtils.openExternalDownloader(downloadViewHolder.outer.context, downloadLink.getLink(), downloadViewHolder.outer.media, downloadViewHolder.outer.playerController, null, false);
                break;
            default:
                SubtitlesAdapter.SubtitleViewHolder subtitleViewHolder = (SubtitlesAdapter.SubtitleViewHolder) this.holder;


                final String link;
                final StreamLink linkOption = (StreamLink) this.item;
                Intent intent;
                // Embed 1 takes priority over needs-resolve: the link opens in the embed activity
                // and is not resolved.
                if (linkOption.getEmbed() == 1) {
                    link = linkOption.getLink();
                    intent = new Intent(subtitleViewHolder.adapter.context, EmbedActivity.class);
                    intent.putExtra("link", link);
                    subtitleViewHolder.adapter.context.startActivity(intent);
                } else if (linkOption.getNeedsResolve() == 1) {
                    final VideoResolver videoResolver = new VideoResolver(subtitleViewHolder.adapter.context);
                    // The key is copied only when the settings key is non-null and the preferences
                    // check passes; otherwise VideoResolver keeps whatever static key it already
                    // had.
                    if (subtitleViewHolder.adapter.preferences.getSettings().getApiKey() != null && !androidx.fragment.app.ResolverKeyCheck.isEmpty(subtitleViewHolder.adapter.preferences)) {
                        VideoResolver.apiKey = subtitleViewHolder.adapter.preferences.getSettings().getApiKey();
                    }

                    // apiKey and baseUrl are static, so every VideoResolver shares them, and both
                    // are set before resolve runs.
                    VideoResolver.baseUrl = AppConfig.BASE_URL;
                    // The result goes to a QualityListCallback built from the holder and the link
                    // option; this click starts no playback itself.
                    videoResolver.callback = new QualityListCallback(subtitleViewHolder, linkOption);
                    videoResolver.resolve(linkOption.getLink());
                } else {

                    // Direct links replace the current item, so the adapter's context must be the
                    // main player activity, whose view model supplies id, title, type, season
                    // number and poster.
                    String mediaId = ((PlayerViewModel2) ((EasyPlexMainPlayer) subtitleViewHolder.adapter.context).getPlayerViewModel()).getCurrentMediaId();
                    String title = ((PlayerViewModel2) ((EasyPlexMainPlayer) subtitleViewHolder.adapter.context).getPlayerViewModel()).getCurrentTitle();
                    final String mediaType = ((PlayerViewModel2) ((EasyPlexMainPlayer) subtitleViewHolder.adapter.context).getPlayerViewModel()).getCurrentMediaType();
                    // The season number travels as a string in the argument named duration; for
                    // example season 2 becomes "2".
                    String duration = String.valueOf(((PlayerViewModel2) ((EasyPlexMainPlayer) subtitleViewHolder.adapter.context).getPlayerViewModel()).getCurrentSeasonNumber());
                    // Only id, type, title, poster, link, season string, server and the three DRM
                    // fields come from real data; every other argument is null or zero.
                    subtitleViewHolder.adapter.mediaItem = PlaybackRequest.create(mediaId, null, mediaType, title, ((PlayerViewModel2) ((EasyPlexMainPlayer) subtitleViewHolder.adapter.context).getPlayerViewModel()).getCurrentPoster(), linkOption.getLink(), duration, null, null, null, null, null, null, null, null, null, null, linkOption.getServer(), null, null, 0, 0, null, null, 0.0F, linkOption.getDrmType(), linkOption.getDrmUuid(), linkOption.getDrmLicenseUri());
                    ((EasyPlexMainPlayer) subtitleViewHolder.adapter.context).restartPlayback(subtitleViewHolder.adapter.mediaItem);
                    ((EasyPlexMainPlayer) subtitleViewHolder.adapter.context).hideLoadingView();
                }
                break;
        }

    }
}
