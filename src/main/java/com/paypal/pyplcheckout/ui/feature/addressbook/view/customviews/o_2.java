package com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews;

import androidx.lifecycle.Observer;

import com.welririo.ateia.ui.animes.AnimeDetailsActivity;

import api.models.CreditsResponse;

/**
 * Observer of a details screen's data chosen by kind. Kind 2, the only one observed: the credits
 * of the anime fill its cast row.
 */
public final class o_2 implements Observer<Object> {
    public final Object owner;
    public final int kind;

    public o_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        AnimeDetailsActivity activity = (AnimeDetailsActivity) owner;
        activity.relatedAdapter.setItems(((CreditsResponse) value).getItems());
    }
}
