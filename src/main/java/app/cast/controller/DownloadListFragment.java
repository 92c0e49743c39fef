/*
 * Hosts the download manager screen. onCreateView inflates the layout and sets full-screen flags,
 * then requests storage write permission when it is missing. It also wires the toolbar, attaches a
 * two-tab pager of download lists and asks the DownloadController to restore downloads. onStart
 * subscribes to the about-dialog events and to a Flowable built from the settings, and collects
 * both in one CompositeDisposable that onStop and onDetach clear. The options menu pauses or
 * resumes all downloads or opens the browser.
 */
package app.cast.controller;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import app.callbacks.AboutDialogHandler;
import app.callbacks.MultiEventHandler;
import app.callbacks.PreferenceAndConfigHandler;
import app.clipboard.PermissionDeniedDialog;
import app.clipboard.TextInputDialog;
import app.listeners.AppUtils;
import app.settings.AppSettings;

import com.welririo.ateia.R;
import com.welririo.ateia.di.Injectable;
import com.welririo.ateia.ui.downloadmanager.ui.browser.BrowserActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.regex.Pattern;

import engine.DownloadController;
import app.core.RepositoryHelper;
import utils.Utils;
import downloads.DownloadsViewModel;
import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.observers.LambdaObserver;
import io.reactivex.rxjava3.internal.operators.flowable.FlowableCreate;
import java.util.Objects;

/**
 * onStart reads aboutViewModel and streamController, onPrepareOptionsMenu reads streamController,
 * and DownloadStatusConsumer reads viewModel. All of these are set in onCreateView, so those
 * callers depend on the view having been created first.
 */
public class DownloadListFragment extends Fragment implements Injectable {
    public AppSettings streamController;
    public ImageView logoImage;
    public TextInputDialog aboutDialog;
    /**
     * clear() disposes the current subscriptions but leaves the container usable, so onStart can
     * add fresh ones after the fragment restarts.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    public TextInputDialog.DialogViewModel aboutViewModel;
    public PermissionDeniedDialog permDeniedDialog;
    /**
     * Registered while the fragment is constructed, as registerForActivityResult requires it to
     * happen before the fragment is created; the boolean result goes to PermissionResultCallback.
     */
    public final ActivityResultLauncher<String> permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(),
            new PermissionResultCallback(this));
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
        Context context = requireActivity();
        requireActivity();
        Pattern pattern = Utils.PATTERN;
        context.setTheme(R.style.AppTheme_Translucent_Dark);
        View view = inflater.inflate(R.layout.activity_main_download, container, false);

        super.onCreate(savedInstanceState);
        // Without this flag the fragment's onPrepareOptionsMenu and onOptionsItemSelected are not
        // called.
        setHasOptionsMenu(true);
        requireActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        AppUtils.hideSystemBars(requireActivity());
        // an empty VM policy turns off the file URI exposure check
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();

        // Both view models are scoped to this fragment, so they outlive configuration changes
        // together with it.
        viewModel = new ViewModelProvider(this).get(DownloadsViewModel.class);
        aboutViewModel = new ViewModelProvider(this).get(TextInputDialog.DialogViewModel.class);

        FragmentManager fragmentManager = getChildFragmentManager();
        // Dialogs are looked up by tag so that ones restored after recreation are found again. A
        // restored permission dialog also stops the request below from firing a second time.
        aboutDialog = (TextInputDialog) fragmentManager.findFragmentByTag("about_dialog");
        permDeniedDialog = (PermissionDeniedDialog) fragmentManager.findFragmentByTag("perm_denied_dialog");

        // request the permission unless it is granted or the denied dialog is already shown
        if (androidx.core.content.ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                && permDeniedDialog == null) {
            permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE, null);
        }

        // These settings later decide whether the browser menu item is shown.
        streamController = RepositoryHelper.getSettings(requireActivity());
        downloadController = DownloadController.getInstance(requireActivity());
        toolbar = view.findViewById(R.id.toolbar);
        tabLayout = view.findViewById(R.id.download_list_tabs);
        viewPager = view.findViewById(R.id.download_list_viewpager);
        logoImage = view.findViewById(R.id.logo_image_top);

        toolbar.setTitle(null);

        // On single-pane layouts the toolbar's elevation is dropped to 0; two-pane layouts keep
        // their default elevation.
        if (!requireActivity().getResources().getBoolean(R.bool.isTwoPane)) {
            toolbar.setElevation(0);
        }

        ((AppCompatActivity) requireActivity()).setSupportActionBar(toolbar);
        ((AppCompatActivity) requireActivity()).getSupportActionBar().setDisplayShowTitleEnabled(false);

        viewModel.selectedItem = null;
        // The selection is cleared and true is pushed on refreshEvents before the pager adapter is
        // attached.
        viewModel.refreshEvents.onNext(true);
        // The pager uses the fragment's own child fragment manager and lifecycle.
        DownloadPagerAdapter pagerAdapter = new DownloadPagerAdapter(getChildFragmentManager(), getLifecycle());
        viewPager.setAdapter(pagerAdapter);
        // A limit of 2 on either side is more than two tabs need, so both list pages stay created
        // while the pager exists.
        viewPager.setOffscreenPageLimit(2);
        new TabLayoutMediator(tabLayout, viewPager, new androidx.datastore.preferences.protobuf.e_2()).attach();
        AppUtils.loadLogo(requireActivity(),logoImage);
        // restoreDownloads runs every time the view is created, after the controller has been
        // fetched above.
        downloadController.restoreDownloads();

        return view;
    }


    @Override
    public void onStop() {
        super.onStop();
        disposables.clear();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing an already-empty container has no effect, so calling it after onStop is
        // harmless.
        disposables.clear();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int menuItemId = item.getItemId();
        // Handle action bar item clicks here.
        if (menuItemId == R.id.pause_all_menu) downloadController.pauseAll();
        else if (menuItemId == R.id.resume_all_menu) downloadController.resumeAll(false);
        else if (menuItemId == R.id.browser_menu) startActivity(new Intent(requireActivity(), BrowserActivity.class));
        // Returns true even for ids not matched above, which marks every item as handled here.
        return true;
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // The activity's items are removed before the menu is shown; the action bar shows this screen's.
        menu.clear();
        requireActivity().getMenuInflater().inflate(R.menu.download_list, menu);
        // The browser item is hidden when the preference is true; with no stored value the default
        // false keeps it visible.
        menu.findItem(R.id.browser_menu).setVisible(!streamController.prefs.getBoolean(getString(R.string.pref_key_browser_hide_menu_icon), false));
    }

    @Override
    public void onStart() {
        super.onStart();

        Observable events = aboutViewModel.events;
        AboutDialogHandler aboutHandler = new AboutDialogHandler(this, 4);
        // ON_ERROR_MISSING sends any stream error to RxJavaPlugins as
        // OnErrorNotImplementedException, so neither subscription handles errors itself.
        Consumer<Throwable> onError = Functions.ON_ERROR_MISSING;
        // LambdaObserver is itself a Disposable, which is what lets it be added to disposables
        // once it is subscribed.
        LambdaObserver observer = new LambdaObserver<>(aboutHandler, onError, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        events.subscribe(observer);
        disposables.add(observer);
        // Forces onPrepareOptionsMenu to run again, so a changed browser-icon preference is
        // applied each time the fragment starts.
        requireActivity().invalidateOptionsMenu();
        AppSettings settings = this.streamController;
        MultiEventHandler source = new MultiEventHandler(settings);
        // LATEST keeps only the newest emitted item when the subscriber falls behind, dropping
        // older ones.
        BackpressureStrategy mode = BackpressureStrategy.LATEST;
        int bufferSize = Flowable.bufferSize();
        Objects.requireNonNull(mode, "mode is null");
        // The subscription is kept in disposables so onStop can cancel it.
        disposables.add(new FlowableCreate<>(source, mode)
                                                .subscribe(new PreferenceAndConfigHandler(this, 7), onError));
    }

    public TabLayout tabLayout;

    public ViewPager2 viewPager;

    public Toolbar toolbar;

    public DownloadsViewModel viewModel;

    public DownloadController downloadController;
}
