package com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews;

import androidx.lifecycle.Observer;

import com.welririo.ateia.R;
import com.welririo.ateia.ui.animes.AnimeDetailsActivity;

import api.models.FavoriteResult;

/**
 * Observer of a details screen's data chosen by kind. Kind 1, the only one observed: the online
 * favourite state of the anime sets its favourite icon and the button's loading flag (state 1 is in
 * the list).
 */
public final class m_2 implements Observer<Object> {
    public final Object owner;
    public final int kind;

    public m_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        AnimeDetailsActivity activity = (AnimeDetailsActivity) owner;
        // The favourite button's tap reads the state as loading (in the list: the tap removes it).
        activity.setLoading(((FavoriteResult) value).getState() == 1);
        if (activity.getLoading()) {
            activity.binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
        } else {
            activity.binding.favoriteIcon.setImageResource(R.drawable.add_from_queue);
        }
    }
}
