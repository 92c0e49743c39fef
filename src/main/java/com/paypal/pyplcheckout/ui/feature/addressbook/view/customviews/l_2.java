package com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews;

import androidx.lifecycle.Observer;

import com.welririo.ateia.ui.player.activities.EasyPlexMainPlayer;
import com.welririo.ateia.ui.profile.EditProfileActivity;

import java.util.List;

import observers.ProfileResultObserver;

/**
 * Observer chosen by kind. Kind 3: the account editing screen's save without a new password (as
 * ProfileResultObserver). Kind 4: the paged live channels of the genre picked in the player's
 * live TV panel; they go to the panel's fresh adapter, which the list then shows.
 */
public final class l_2 implements Observer<Object> {
    public final Object target;
    public final int kind;

    public l_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onChanged(Object value) {
        if (kind == 3) {
            new ProfileResultObserver((EditProfileActivity) target, kind).onChanged(value);
        } else if (kind == 4) {
            EasyPlexMainPlayer player = (EasyPlexMainPlayer) target;
            player.genreAdapter.submitList((List) value);
            player.binding.recyclerViewStreaming.setAdapter(player.genreAdapter);
        }
    }
}
