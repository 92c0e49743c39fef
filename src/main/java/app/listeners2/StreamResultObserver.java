/*
 * Acts on the stream lookup for one latest-episode row. It checks the first returned episode's
 * status, then picks how to play from the stored player type and quality picker mode. Player type
 * 1 opens an embed page built from the IMDb id, season and episode number. Otherwise it either
 * lists the first episode's link qualities in a dialog, or stores subtitles and the stream source
 * and then opens an embed link, plays after an ad, offers cast queue actions when a session is
 * connected, or shows the stream popup for the first link.
 */
package app.listeners2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.welririo.ateia.R;
import com.welririo.ateia.data.model.episode.LatestEpisodes;
import com.welririo.ateia.ui.player.activities.EmbedActivity;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaTrack;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.Session;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.images.WebImage;

import java.util.ArrayList;

import api.models.MediaCatalog;
import app.listeners.AppConfig;
import app.util.UrlBuilder;
import app.cast.CastSessionHolder;
import org.jetbrains.annotations.NotNull;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import timber.log.Timber;

public final class StreamResultObserver implements Observer {
    public final LatestEpisodesAdapter.EpisodeViewHolder holder;
    public final LatestEpisodes episodes;
    /**
     * Row position, passed on to the stream popup and to the quality choice listener.
     */
    public final int index;

    public StreamResultObserver(LatestEpisodesAdapter.EpisodeViewHolder holder, LatestEpisodes episodes, int index) {
        this.holder = holder;
        this.episodes = episodes;
        this.index = index;
    }

    /**
     * Completion is ignored. A failed fetch is logged and shows an unavailable toast.
     */
    @Override
    public final void onError(@NotNull Throwable th) {
        Timber.e(th);
        Context context = this.holder.adapter.context;
        Toast.makeText(context, context.getString(R.string.stream_is_currently_not_available_for_this_media), Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onNext(@NotNull Object obj) {
        MediaCatalog episodes = (MediaCatalog) obj;
        // Only the first episode is read. Any status other than 1 stops here with the unavailable
        // toast, and an empty episode list throws.
        if (episodes.getEpisodes().get(0).getStatus() != 1) {
            Context context = this.holder.adapter.context;
            Toast.makeText(context, context.getString(R.string.stream_is_currently_not_available_for_this_media), Toast.LENGTH_SHORT).show();
            return;
        }
        LatestEpisodesAdapter adapter = this.holder.adapter;
        if (adapter.appSettings.getPrefs().getPlayerType() == 1) {
            // Season and IMDb id come from the row's episode, while the episode number comes from
            // the fetched catalog.
            String url = UrlBuilder.buildUrl("https://vidsrc.xyz/embed/", "tv?imdb=" + this.episodes.getImdbId() + "&season=" + this.episodes.getSeason() + "&episode=" + episodes.getEpisodes().get(0).getEpisodeNumber());
            Object[] args = new Object[0];
            Timber.d(url, args);
            Intent intent = new Intent(this.holder.adapter.context, EmbedActivity.class);
            intent.putExtra("link", url);
            this.holder.adapter.context.startActivity(intent);
            return;
        }
        // Any quality picker mode other than 1 plays directly; mode 1 goes to the quality dialog
        // in the else branch.
        if (adapter.appSettings.getPrefs().getQualityPickerMode() != 1) {
            // Subtitles are copied into shared static fields only when non-empty, so a null or
            // empty list leaves the values from an earlier episode in place.
            if (this.episodes.getSubtitles() != null && !this.episodes.getSubtitles().isEmpty()) {
                AppConfig.subtitles = this.episodes.getSubtitles();
            }
            if (this.episodes.getAltSubtitles() != null && !this.episodes.getAltSubtitles().isEmpty()) {
                AppConfig.altSubtitles = this.episodes.getAltSubtitles();
            }
            // The source is stored on the adapter before the branches below, so the embed, ad and
            // cast or popup paths all see it.
            this.holder.adapter.streamSource = this.episodes.getSource();
            // An embed value of "1" opens the row's own link rather than a link from the fetched
            // catalog.
            if (this.episodes.getEmbed().equals("1")) {
                String link = this.episodes.getLink();
                Intent embedIntent = new Intent(this.holder.adapter.context, EmbedActivity.class);
                embedIntent.putExtra("link", link);
                this.holder.adapter.context.startActivity(embedIntent);
            } else if (this.episodes.getRequiresAd() == 1) {
                LatestEpisodesAdapter.EpisodeViewHolder.showAdThenPlay(this.holder, this.episodes, this.episodes.getLink());
            } else {
                // A connected cast session gets the queue popup; otherwise the first link of the
                // first fetched episode is handed to the stream popup.
                Session session = androidx.fragment.app.CastSessions.current(this.holder.adapter.context);
                if (session != null && session.isConnected()) {
                    showQueuePopup(this.holder, this.episodes);
                } else {
                    LatestEpisodesAdapter.EpisodeViewHolder.showStreamPopup(this.holder, this.episodes, this.index, episodes.getEpisodes().get(0).getLinks().get(0).getUrl());
                }
            }
        } else {
            // One label per link of the first episode, in link order, so the chosen dialog
            // position matches the link index.
            String[] qualities = new String[episodes.getEpisodes().get(0).getLinks().size()];
            for (int i = 0; i < episodes.getEpisodes().get(0).getLinks().size(); i++) {
                qualities[i] = String.valueOf(episodes.getEpisodes().get(0).getLinks().get(i).getQuality());
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(adapter.context, R.style.MyAlertDialogTheme);
            builder.setTitle(R.string.source_quality);
            builder.setCancelable(true);
            // The listener gets both the fetched catalog and the row's episode, along with the row
            // index and 0.
            builder.setItems(qualities, new DialogChoiceClickListener(this.index, 0, this, episodes, this.episodes));
            builder.show();
        }
    }

    // Offers play-now / queue actions for the connected cast device
    private void showQueuePopup(LatestEpisodesAdapter.EpisodeViewHolder episodeViewHolder, LatestEpisodes episodes) {
        CastSession castSession = androidx.fragment.app.CastSessions.current(this.holder.adapter.context);
        // For season 2, episode 5 the title reads "S02E5 : " followed by the episode name.
        String title = "S0" + episodes.getSeason() + "E" + episodes.getEpisodeNumber() + " : " + episodes.getEpisodeName();
        MediaMetadata mediaMetadata = new MediaMetadata(1);
        mediaMetadata.putString("com.google.android.gms.cast.metadata.TITLE", title);
        mediaMetadata.putString("com.google.android.gms.cast.metadata.SUBTITLE", episodes.getName());
        mediaMetadata.addImage(new WebImage(Uri.parse(episodes.getImageUrl())));
        ArrayList<MediaTrack> mediaTracks = new ArrayList<>();
        // The row's link is the content id, and no media tracks are attached.
        MediaInfo mediaInfo = new MediaInfo.Builder(episodes.getLink()).setStreamType(1).setMetadata(mediaMetadata).setMediaTracks(mediaTracks).build();
        RemoteMediaClient remoteMediaClient = castSession.getRemoteMediaClient();
        // Without a remote client no popup is shown; only a log line is written.
        if (remoteMediaClient == null) {
            Timber.tag("TAG").i("showQueuePopup(): null RemoteMediaClient");
            return;
        }
        CastSessionHolder castHolder = CastSessionHolder.of(this.holder.adapter.context);
        androidx.appcompat.widget.PopupMenu popup = new androidx.appcompat.widget.PopupMenu(this.holder.adapter.context, this.holder.binding.rootLayout);
        // A ready holder or an empty queue gets the detached menu; otherwise the full queue menu
        // is inflated.
        popup.getMenuInflater().inflate((castHolder.ready || castHolder.queue.size() == 0) ? R.menu.detached_popup_add_to_queue : R.menu.popup_add_to_queue, popup.getMenu());
        popup.setOnMenuItemClickListener(new CastQueueMenuClickHandler(episodeViewHolder, mediaInfo, remoteMediaClient));
        popup.show();
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {

    }
}
