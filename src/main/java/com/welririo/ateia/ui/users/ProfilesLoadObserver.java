/*
 * Handles the user response that carries the profile list. It hands the list and the screen's
 * dependencies to the profiles adapter, redraws it and hides the progress bar. Only when the list
 * is non-empty does it make the list visible and set both view-model flags to TRUE.
 */
package com.welririo.ateia.ui.users;

import android.content.SharedPreferences;
import android.view.View;

import com.welririo.ateia.data.model.auth.UserAuthInfo;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import managers.NetworkStatus;
import io.reactivex.Observer;
import repository.AuthRepository;
import api.models.DeleteResponse;
import io.reactivex.disposables.Disposable;

public final class ProfilesLoadObserver implements Observer {
    public final UserProfiles.ProfilesLoader target;

    public ProfilesLoadObserver(UserProfiles.ProfilesLoader target) {
        this.target = target;
    }

    @Override
    public final void onNext(Object t) {
        UserAuthInfo response = (UserAuthInfo) t;
        UserProfiles profiles = target.profiles;
        UserProfilesAdapter adapter = profiles.profilesAdapter;
        List<DeleteResponse> profileList = response.getProfiles();
        NetworkStatus session = profiles.session;
        AuthRepository repository = profiles.userService;
        SharedPreferences.Editor editor = profiles.prefsEditor;
        // The adapter gets its list and dependencies here rather than through its constructor;
        // onBindViewHolder reads items and context, so both must be set before rows bind.
        adapter.items = profileList;
        adapter.context = profiles;
        adapter.session = session;
        adapter.repository = repository;
        adapter.editor = editor;
        // A full redraw is used because the whole list is replaced at once.
        adapter.notifyDataSetChanged();
        profiles.binding.progressBar.setVisibility(View.GONE);
        // An empty list hides the progress bar but leaves the list visibility and both flags as
        // they were, so no empty state is shown here.
        if (!response.getProfiles().isEmpty()) {
            profiles.binding.profilesList.setVisibility(View.VISIBLE);
            androidx.databinding.ObservableField<Boolean> profilesVisible = profiles.profilesViewModel.profilesVisible;
            Boolean visible = Boolean.TRUE;
            profilesVisible.set(visible);
            profiles.profilesViewModel.profilesLoaded.set(visible);
        }
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    public final void onComplete() {
    }

    /**
     * On failure the progress bar is hidden and the list stays hidden.
     */
    @Override
    public final void onError(@NotNull Throwable e) {
        target.profiles.binding.progressBar.setVisibility(View.GONE);
    }

}
