package com.welririo.ateia.ui.base;

import android.app.Dialog;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.net.ConnectivityManager;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.welririo.ateia.R;
import com.welririo.ateia.di.Injectable;
import com.welririo.ateia.ui.receiver.NetworkChangeReceiver;

import app.binding.MainActivityBinding;
import app.callbacks.SwitchCallback;
import app.home.HomeFragment2;
import app.listeners2.MediaGridAdapter;
import app.viewmodel.DetailViewModel;
import dagger.android.AndroidInjection;
import hosts.ActivityHost;
import session.AppSession;

/**
 * The main screen: one fragment at a time above the bottom navigation (Home, Search, Browse,
 * Downloads, Live), routed by SwitchCallback. Home is shown first. While the screen is in front,
 * NetworkChangeReceiver reports connectivity to it and shows the offline dialog.
 */
public class BaseActivity extends AppCompatActivity implements Injectable, ActivityHost {

    /** Request code of the activities this screen starts for a result. */
    public static final int REQUEST_CODE = 1001;

    public MainActivityBinding binding;
    /** The shared screen state; networkAvailable follows the connectivity broadcasts. */
    public DetailViewModel viewModel;
    /** The offline dialog, while one is shown; the online broadcast cancels it. */
    public Dialog connectionDialog;
    /** The settings the tab routing reads (the live tab's layout). */
    public AppSession settingsProvider;

    // Injected by BaseActivityMembersInjector.
    public DetailViewModel appExecutors;
    public NetworkChangeReceiver networkChangeReceiver;
    public ApplicationInfo myPackageInfo;
    public ApplicationInfo applicationInfo;
    public boolean isDebug;
    public MediaGridAdapter repository;
    /** Given by the graph like to the other screens; the main screen does not use it. */
    public Object paginator;
    public AppSession appSession;
    public SharedPreferences sharedPreferences;
    public SharedPreferences.Editor editor;
    public ViewModelProvider.Factory viewModelFactory;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes first, so the fields are ready for the rest of onCreate.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        viewModel = appExecutors;
        settingsProvider = appSession;
        binding.setViewModel(viewModel);

        binding.bottomNavigation.setOnItemSelectedListener(new SwitchCallback(this, 0));
        // After a restart the fragment manager restores the tab that was shown.
        if (savedInstanceState == null) {
            showFragment(new HomeFragment2(), HomeFragment2.class.getSimpleName());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Connectivity changes are reported only while the screen is in front.
        networkChangeReceiver.activity = this;
        registerReceiver(networkChangeReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Override
    protected void onPause() {
        unregisterReceiver(networkChangeReceiver);
        networkChangeReceiver.activity = null;
        super.onPause();
    }

    /** Replaces the tab's fragment with the given one, unless it is already shown under that tag. */
    public void showFragment(Fragment fragment, String tag) {
        FragmentManager manager = getSupportFragmentManager();
        Fragment current = manager.findFragmentById(R.id.fragment_container);
        if (current != null && tag.equals(current.getTag())) {
            return;
        }
        manager.beginTransaction().replace(R.id.fragment_container, fragment, tag).commit();
    }

    /** Shows the fragment over the current one; Back returns to it. */
    public void addFragment(Fragment fragment, String tag) {
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fragment_container, fragment, tag)
                .addToBackStack(tag)
                .commit();
    }
}
