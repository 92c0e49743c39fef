package com.welririo.ateia.ui.downloadmanager.ui.adddownload;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.ui.listeners.EasyPlexEpisodeClickListener;

/**
 * Hosts the add-download dialog for a link sent from elsewhere (the in-app browser): the dialog
 * opens with the intent's "init_params" (empty ones when absent), and the activity closes with it.
 */
public class AddDownloadActivity extends AppCompatActivity {
    static final String TAG_ADD_DOWNLOAD = "add_download_dialog";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentManager fm = getSupportFragmentManager();
        fm.registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentDestroyed(@NonNull FragmentManager manager, @NonNull Fragment fragment) {
                if (fragment instanceof EasyPlexEpisodeClickListener && !isChangingConfigurations()) {
                    finish();
                }
            }
        }, false);
        // After a recreation the dialog is restored by the fragment manager.
        if (fm.findFragmentByTag(TAG_ADD_DOWNLOAD) == null) {
            AddInitParams initParams = getIntent().getParcelableExtra("init_params");
            EasyPlexEpisodeClickListener.newInstance(initParams != null ? initParams : new AddInitParams())
                    .show(fm, TAG_ADD_DOWNLOAD);
        }
    }
}
