package com.paypal.pyplcheckout.ui.feature.home.customviews;

import androidx.lifecycle.Observer;

import com.welririo.ateia.ui.animes.AnimeDetailsActivity;

import api.models.MediaCatalog;
import app.ui.listeners2.AnimeDetailsPresenter;

/**
 * Observer of a details screen's data chosen by kind. Kind 1, the only one observed: a season's
 * episodes of the anime arrive and fill its episode list; the screen may then show.
 */
public final class b_2 implements Observer<Object> {
    public final Object owner;
    public final int kind;

    public b_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        AnimeDetailsActivity activity = (AnimeDetailsActivity) owner;
        // One list per screen: a later season replaces the episodes of the list already shown.
        AnimeDetailsPresenter presenter = (AnimeDetailsPresenter) activity.binding.recyclerViewEpisodes.getAdapter();
        if (presenter == null) {
            presenter = new AnimeDetailsPresenter(activity, activity.getMedia());
            activity.binding.recyclerViewEpisodes.setAdapter(presenter);
        }
        presenter.setItems(((MediaCatalog) value).getEpisodes());
        // The episodes are the last part of the details to arrive.
        activity.setAdsLoaded(true);
        activity.showInterstitialIfReady();
    }
}
