package com.welririo.ateia.ui.users;

import android.widget.Toast;

import com.welririo.ateia.R;
import com.applovin.impl.v20;

import pq.j_2;

import org.jetbrains.annotations.NotNull;

/**
 * On a successful delete, shows a toast and reloads the profile list.
 */
public final class ProfileDeleteObserver implements j_2 {
    public final UserProfilesAdapter.ProfileViewHolder holder;

    public ProfileDeleteObserver(UserProfilesAdapter.ProfileViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void a(Object t) {
        UserProfilesAdapter.ProfileViewHolder viewHolder = holder;
        Toast.makeText(viewHolder.adapter.context, R.string.profile_deleted, 0).show();
        UserProfilesAdapter.SelectionListener listener = viewHolder.adapter.selectionListener;
        if (listener != null) {
            // Any SelectionListener that is not a v20 throws ClassCastException here. Without a
            // listener, no reload happens.
            UserProfiles profiles = (UserProfiles) ((v20) listener).b;
            profiles.userService.api.fetchUserProfiles().g(hr.a_2.c).e(oq.b_2.a()).c(new UserProfiles.ProfileUpdateObserver(profiles));
        }
    }

    @Override
    public final void b(@NotNull qq.b_2 disposable) {

    }

    @Override
    public final void onError(@NotNull Throwable e) {
        // Errors only show a toast, and the list is not reloaded.
        Toast.makeText(holder.adapter.context, "Error !", 0).show();
    }

    @Override
    public final void onComplete() {

    }
}
