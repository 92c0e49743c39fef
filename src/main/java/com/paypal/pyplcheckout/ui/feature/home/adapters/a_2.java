package com.paypal.pyplcheckout.ui.feature.home.adapters;

import android.view.View;

import com.welririo.ateia.data.local.entity.History;
import com.welririo.ateia.data.local.entity.Media;
import com.welririo.ateia.ui.animes.AnimeDetailsActivity;

/**
 * Click on a details screen's button chosen by kind. Kind 1, the only one set: the anime's resume
 * button plays the episode of its history entry again.
 */
public final class a_2 implements View.OnClickListener {
    public final Object owner;
    public final Object media;
    public final Object history;
    public final int kind;

    public a_2(Object owner, Object media, Object history, int kind) {
        this.owner = owner;
        this.media = media;
        this.history = history;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        ((AnimeDetailsActivity) owner).loadSources((History) history, (Media) media);
    }
}
