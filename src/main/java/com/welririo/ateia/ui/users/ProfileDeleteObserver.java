/*
 * Handles the result of a profile deletion started from a profile row. On each result it shows the
 * profile_deleted toast. If the row's adapter has a selection listener, it then refetches the user
 * through the profiles screen's service and hands the result to ProfileUpdateObserver. Errors show
 * a generic toast, and subscription and completion are ignored.
 */
package com.welririo.ateia.ui.users;

import android.widget.Toast;

import com.welririo.ateia.R;
import com.applovin.impl.v20;

import io.reactivex.Observer;

import org.jetbrains.annotations.NotNull;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public final class ProfileDeleteObserver implements Observer {
    public final UserProfilesAdapter.ProfileViewHolder holder;

    public ProfileDeleteObserver(UserProfilesAdapter.ProfileViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onNext(Object t) {
        UserProfilesAdapter.ProfileViewHolder viewHolder = holder;
        Toast.makeText(viewHolder.adapter.context, R.string.profile_deleted, Toast.LENGTH_SHORT).show();
        UserProfilesAdapter.SelectionListener listener = viewHolder.adapter.selectionListener;
        if (listener != null) {
            // The selection listener is cast to v20, and its b field to UserProfiles; any other
            // implementation throws ClassCastException here.
            UserProfiles profiles = (UserProfiles) ((v20) listener).b;
            // The fetch is subscribed on a new thread and observed on the main thread, so
            // ProfileUpdateObserver receives results on the UI thread.
            profiles.userService.api.getUser().subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ProfileUpdateObserver(profiles));
        }
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {

    }

    @Override
    public final void onError(@NotNull Throwable e) {
        // Nothing is refreshed on error, so the list keeps showing the profile.
        Toast.makeText(holder.adapter.context, "Error !", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onComplete() {

    }
}
