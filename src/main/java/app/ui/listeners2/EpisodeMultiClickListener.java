package app.ui.listeners2;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.welririo.ateia.data.local.entity.Media;
import com.welririo.ateia.data.model.episode.LatestEpisodes;

import app.listeners2.EpisodesAdapter;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Taps on an episode row of EpisodesAdapter. Kind 2 (the card) opens the details screen of the
 * episode's show: its anime or serie is fetched and handed to the screen under "movie", as the
 * latest-episodes rows do. A failed fetch opens nothing.
 */
public final class EpisodeMultiClickListener implements View.OnClickListener {
    static final String SERIE_SCREEN = "com.welririo.ateia.ui.seriedetails.SerieDetailsActivity";
    static final String ANIME_SCREEN = "com.welririo.ateia.ui.animes.AnimeDetailsActivity";

    public final int kind;
    public final EpisodesAdapter.EpisodeViewHolder holder;
    public final LatestEpisodes episode;

    public EpisodeMultiClickListener(int kind, EpisodesAdapter.EpisodeViewHolder holder, LatestEpisodes episode) {
        this.kind = kind;
        this.holder = holder;
        this.episode = episode;
    }

    @Override
    public void onClick(View view) {
        EpisodesAdapter adapter = holder.adapter;
        Context context = adapter.context;
        boolean anime = "anime".equals(episode.getType());
        Observable<Media> show = anime
                ? adapter.repository.fetchAnime(String.valueOf(episode.getAnimeId()))
                : adapter.repository.fetchSeries(String.valueOf(episode.getTvId()));
        adapter.disposables.add(show.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(media -> {
                    Intent intent = new Intent().setClassName(context, anime ? ANIME_SCREEN : SERIE_SCREEN);
                    intent.putExtra("movie", media);
                    context.startActivity(intent);
                }, error -> { }));
    }
}
