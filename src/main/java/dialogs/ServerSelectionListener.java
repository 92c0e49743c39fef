package dialogs;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.welririo.ateia.data.local.entity.Media;
import com.welririo.ateia.data.model.genres.Genre;
import com.welririo.ateia.ui.player.activities.EmbedActivity;

import app.ads.EpisodeResolveCallback;
import app.ads.MediaListAdapter;
import app.listeners.AppConfig;
import app.resolver.VideoResolver;
import seasons.EpisodeSource;
import streams.StreamLink;
import streams.StreamSource;
import app.listeners.AppUtils;

/**
 * The server dialog of a title in the player's media list (MediaListAdapter.playMedia, kind 1, the
 * only one in use): the tapped entry picks that link of the first episode of the first season,
 * which then plays the way playMedia plays the first link (embed, resolved host or direct link).
 */
public final class ServerSelectionListener implements DialogInterface.OnClickListener {
    public final MediaListAdapter adapter;
    public final Media media;
    public final int kind;

    public ServerSelectionListener(MediaListAdapter adapter, Media media, int kind) {
        this.adapter = adapter;
        this.media = media;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        Context context = adapter.context;
        EpisodeSource season = media.getSeasons().get(0);
        StreamSource episode = season.getEpisodes().get(0);
        // The dialog entries were built in link order, so which indexes the links directly.
        StreamLink link = episode.getLinks().get(which);
        if (link.getHeader() != null && !link.getHeader().isEmpty()) {
            AppConfig.customHeader = link.getHeader();
        }
        if (link.getUserAgent() != null && !link.getUserAgent().isEmpty()) {
            AppConfig.customUserAgent = link.getUserAgent();
        }
        // Only the last genre's name is kept, as in playMedia.
        for (Genre genre : media.getGenres()) {
            adapter.genreName = genre.getName();
        }
        // A missing or non-numeric vote average is passed on as 0.
        float voteAverage = AppUtils.parseRating(episode.getVoteAverage());
        String title = "S0" + season.getSeasonNumber() + "E" + episode.getEpisodeNumber() + " : " + episode.getName();
        EpisodeResolveCallback callback = new EpisodeResolveCallback(adapter, media, link.getServer(), title, episode.getStillPath(),
                androidx.datastore.preferences.protobuf.EpisodeNumbers.parse(episode), season.getSeasonNumber(), String.valueOf(episode.getId()),
                String.valueOf(season.getId()), episode.getName(), season.getSeasonNumber(), String.valueOf(episode.getId()),
                link.getHls(), media.getPosterPath(), episode.getStartOffset(), episode.getEndOffset(),
                voteAverage, link.getDrmLicenseUrl(), link.getDrmUuid(), link.getDrm());
        if (link.getEmbed() == 1) {
            Intent intent = new Intent(context, EmbedActivity.class);
            intent.putExtra("link", link.getLink());
            context.startActivity(intent);
        } else if (link.getSupportedHosts() == 1) {
            adapter.interstitialHelper = new VideoResolver(context);
            if (adapter.settings.getSettings().getResolverToken() != null && !androidx.fragment.app.ResolverKeyCheck.isEmpty(adapter.settings)) {
                VideoResolver.hostSettings = com.applovin.impl.ResolverKeys.forResolver(adapter.settings, adapter.interstitialHelper);
            }
            VideoResolver.token = AppConfig.resolverToken;
            adapter.interstitialHelper.callback = callback;
            adapter.interstitialHelper.resolve(link.getLink());
        } else {
            callback.play(link.getLink());
        }
    }
}
