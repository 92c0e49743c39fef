package app.ads;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.welririo.ateia.R;
import com.welririo.ateia.data.local.entity.Media;
import com.welririo.ateia.ui.player.activities.EasyPlexMainPlayer;
import com.welririo.ateia.ui.player.activities.EmbedActivity;

import org.jetbrains.annotations.NotNull;

import java.util.List;

import app.listeners.AppConfig;
import app.playback.PlaybackRequest;
import app.resolver.VideoResolver;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import session.AppSession;
import streams.StreamLink;

/**
 * Receives the details of a movie chosen in the player's movie list (MovieListAdapter) and plays
 * one of its links: the user picks a server when the settings ask for it, otherwise the first link
 * plays. Embed links open EmbedActivity, supported-host links are resolved first
 * (QualityListCallback2 reads holder and media from here), and any other link plays directly.
 */
public final class PlayMediaCallback implements Observer<Media> {
    public final MovieListAdapter.MovieViewHolder holder;
    public final Media media;

    public PlayMediaCallback(MovieListAdapter.MovieViewHolder holder, Media media) {
        this.holder = holder;
        this.media = media;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {
    }

    @Override
    public void onNext(@NotNull Media detail) {
        MovieListAdapter adapter = holder.adapter;
        List<StreamLink> links = detail.getVideos();
        if (links == null || links.isEmpty()) {
            Toast.makeText(adapter.context, R.string.stream_is_currently_not_available_for_this_media, Toast.LENGTH_SHORT).show();
            return;
        }
        AppSession settings = adapter.appConfig;
        // With the servers dialog on, the labels follow the link order so a tapped index maps
        // straight back to the list.
        if (settings.getSettings().getServersDialog() == 1) {
            String[] servers = new String[links.size()];
            for (int i = 0; i < links.size(); i++) {
                servers[i] = settings.getSettings().getServerLanguage() == 1
                        ? links.get(i).getServer() + " - " + links.get(i).getLanguage()
                        : links.get(i).getServer();
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(adapter.context, R.style.MyAlertDialogTheme);
            builder.setTitle(adapter.context.getString(R.string.select_qualities));
            builder.setCancelable(true);
            builder.setItems(servers, (dialog, which) -> playLink(detail, links.get(which)));
            builder.show();
        } else {
            playLink(detail, links.get(0));
        }
    }

    /** Plays one link of the movie, resolving it first when its host needs that. */
    void playLink(Media detail, StreamLink link) {
        MovieListAdapter adapter = holder.adapter;
        Context context = adapter.context;
        // Header and user agent are shared AppConfig values, replaced only when the link has them.
        if (link.getHeader() != null && !link.getHeader().isEmpty()) {
            AppConfig.customHeader = link.getHeader();
        }
        if (link.getUserAgent() != null && !link.getUserAgent().isEmpty()) {
            AppConfig.customUserAgent = link.getUserAgent();
        }
        if (link.getEmbed() == 1) {
            Intent intent = new Intent(context, EmbedActivity.class);
            intent.putExtra("link", link.getLink());
            context.startActivity(intent);
        } else if (link.getSupportedHosts() == 1) {
            AppSession settings = adapter.appConfig;
            VideoResolver resolver = new VideoResolver(context);
            if (settings.getSettings().getResolverApiKey() != null && !androidx.fragment.app.ResolverKeyCheck.isEmpty(settings)) {
                VideoResolver.apiKey = settings.getSettings().getResolverApiKey();
            }
            VideoResolver.baseUrl = AppConfig.baseUrl;
            adapter.subscription = resolver;
            // The callback receives the request fields in PlaybackRequest.create's order.
            resolver.callback = new QualityListCallback2(this, link.getServer(), detail.getTitle(), detail.getPosterPath(), null,
                    null, null, null, null, null, null, link.getHls(), detail.getBackdropPath(), null, null,
                    detail.getVoteAverage(), link.getDrmUuid(), link.getDrmLicenseUrl(), link.getDrm());
            resolver.resolve(link.getLink());
        } else {
            adapter.adSource = PlaybackRequest.create(media.getId(), null, link.getServer(), "0", detail.getTitle(), link.getLink(),
                    detail.getPosterPath(), null, null, null, null, null, null, null, null, null, media.getAccessLevel(), link.getHls(),
                    null, detail.getBackdropPath(), null, null, adapter.adNetworkName, media.getName(), detail.getVoteAverage(),
                    link.getDrmUuid(), link.getDrmLicenseUrl(), link.getDrm());
            ((EasyPlexMainPlayer) context).startPlayback(adapter.adSource);
        }
    }

    /** A failed detail request shows the unavailable message; nothing plays. */
    @Override
    public void onError(@NotNull Throwable e) {
        Toast.makeText(holder.adapter.context, R.string.stream_is_currently_not_available_for_this_media, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {
    }
}
