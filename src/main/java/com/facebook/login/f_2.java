package com.facebook.login;

import com.welririo.ateia.ui.seriedetails.SeasonAdapter;
import com.welririo.ateia.ui.seriedetails.SerieDetailsActivity;

import seasons.EpisodeSource;

/**
 * The season switch of the series details: the chosen season's episodes replace the episode list.
 */
public final class f_2 implements SeasonAdapter.OnSeasonClickListener {
    public final SerieDetailsActivity activity;

    public f_2(SerieDetailsActivity activity) {
        this.activity = activity;
    }

    public void a(EpisodeSource season) {
        activity.adapter.seasonNumber = season.getSeasonNumber();
        activity.adapter.setItems(season.getEpisodes());
    }
}
