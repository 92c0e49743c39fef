/*
 * Receives the catalog fetched for a latest episode and decides how playback starts. With no
 * videos it shows the no-stream toast. With server selection set to 1 it lists each video's server
 * in a dialog whose choice goes to QualitySelectListener. Otherwise an embed episode opens
 * EmbedActivity with the stored link, an ads-unlock episode goes to the holder's video ad, and the
 * rest play the episode's own link.
 */
package app.listeners2;

import android.content.Intent;

import api.models.MediaCatalog;
import app.listeners.ToastUtils;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import com.welririo.ateia.R;
import com.welririo.ateia.data.model.episode.LatestEpisodes;
import com.welririo.ateia.ui.player.activities.EmbedActivity;

import org.jetbrains.annotations.NotNull;

/**
 * The stored link is used only for embeds; direct play reads the episode instead.
 */
public final class StreamResultObserver2 implements Observer {
    public final EpisodesAdapter.EpisodeViewHolder holder;
    public final LatestEpisodes episode;
    public final String link;

    public StreamResultObserver2(EpisodesAdapter.EpisodeViewHolder holder, LatestEpisodes episode, String link) {
        this.holder = holder;
        this.episode = episode;
        this.link = link;
    }

    @Override
    public final void onNext(@NotNull Object obj) {
        MediaCatalog catalog = ((MediaCatalog) obj);
        // Only the catalog's first episode is examined, so the catalog must contain at least one.
        if (catalog.getEpisodes().get(0).getVideos() != null && !catalog.getEpisodes().get(0).getVideos().isEmpty()) {
            final int selectionMode = holder.adapter.settings.getSettings().getServerSelection();
            final EpisodesAdapter adapter = holder.adapter;
            final LatestEpisodes episode = this.episode;
            if (selectionMode == 1) {
                // The items follow video order, so the chosen index matches the video list: three
                // videos give three entries.
                String[] mediaSources = new String[catalog.getEpisodes().get(0).getVideos().size()];
                for(int i = 0; i < catalog.getEpisodes().get(0).getVideos().size(); ++i) {
                    mediaSources[i] = String.valueOf(catalog.getEpisodes().get(0).getVideos().get(i).getServer());
                }
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(adapter.context, R.style.MyAlertDialogTheme);
                builder.setTitle(R.string.source_quality);
                builder.setCancelable(true);
                builder.setItems(mediaSources, new QualitySelectListener(this, episode, catalog));
                builder.show();
            } else {
                // getEmbed() must not be null. The value is compared to the string "1".
                if (episode.getEmbed().equals("1")) {
                    Intent streamIntent = new Intent(adapter.context, EmbedActivity.class);
                    streamIntent.putExtra("link", link);
                    adapter.context.startActivity(streamIntent);
                } else if (episode.getAdsUnlock() == 1) {
                    holder.showVideoAd(holder, episode);
                } else {
                    // Direct play uses episode.getLink(), not the link given to this observer.
                    holder.playMedia(holder, episode, episode.getLink());
                }
            }
        } else {
            ToastUtils.showNoStreamAvailable(holder.adapter.context);
        }
    }

    @Override
    public final void onSubscribe(@NotNull Disposable subscription) {
        return;
    }

    @Override
    public final void onComplete() {
        return;
    }

    /**
     * Errors show the no-stream toast, as an empty catalog does.
     */
    @Override
    public final void onError(@NotNull Throwable e) {
        ToastUtils.showNoStreamAvailable(holder.adapter.context);
    }
}
