package com.welririo.ateia.ui.downloadmanager.ui.settings.sections;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import com.welririo.ateia.R;
import com.welririo.ateia.ui.streaming.StreamingListener;

import app.callbacks.PreferenceAndConfigHandler;

/**
 * The download browser's settings: hide the browser in the menu, clear the web cache, delete the
 * cookies. The two clearing rows confirm with a snackbar on rootView.
 */
public class BrowserSettingsFragment extends PreferenceFragmentCompat {
    /** Request code of this section's settings screen. */
    public static final int requestCode = 4;

    /** The fragment's root view, which the confirmation snackbars attach to. */
    public View rootView;

    public static BrowserSettingsFragment newInstance() {
        return new BrowserSettingsFragment();
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        return rootView;
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        setPreferencesFromResource(R.xml.pref_browser, rootKey);
        Preference clearCache = findPreference(getString(R.string.pref_key_browser_clear_cache));
        if (clearCache != null) {
            clearCache.setOnPreferenceClickListener(new PreferenceAndConfigHandler(this, 1));
        }
        Preference deleteCookies = findPreference(getString(R.string.pref_key_browser_delete_cookies));
        if (deleteCookies != null) {
            deleteCookies.setOnPreferenceClickListener(new StreamingListener(this));
        }
    }
}
