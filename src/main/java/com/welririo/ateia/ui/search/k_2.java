package com.welririo.ateia.ui.search;

import android.view.View;

import androidx.lifecycle.Observer;

import app.home.HomeFragment2;
import settings.SettingsResponse;

/**
 * Observer of the settings the home screen loads: kind 4 (the only one used) shows or hides the
 * pinned and upcoming sections as the fresh settings say, as onCreateView did from the stored ones.
 */
public final class k_2 implements Observer<Object> {

    public final HomeFragment2 fragment;
    public final int kind;

    public k_2(HomeFragment2 fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        if (value == null) {
            return;
        }
        SettingsResponse settings = (SettingsResponse) value;
        // Only 1 enables a section.
        int pinned = settings.getPinnedEnabled() == 1 ? View.VISIBLE : View.GONE;
        fragment.binding.pinnedTitle.setVisibility(pinned);
        fragment.binding.pinnedMore.setVisibility(pinned);
        fragment.binding.pinnedList.setVisibility(pinned);
        int upcoming = settings.getUpcomingEnabled() == 1 ? View.VISIBLE : View.GONE;
        fragment.binding.upcomingTitle.setVisibility(upcoming);
        fragment.binding.upcomingList.setVisibility(upcoming);
    }
}
