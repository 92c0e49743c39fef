/*
 * Runs the animated splash screen and picks the next screen. onCreate draws the window edge to
 * edge and binds the layout. It moves three panels off screen, hides the logo and texts, and
 * paints the app name with a gradient. It then posts runnables at 100, 2000 and 2500 ms, schedules
 * a task after delayMillis on a single-thread scheduler and starts a remote-config fetch.
 * proceedToNextScreenNow either shows the detected-app dialog, closes the app on an active VPN or
 * schedules again. proceedAfterSplash opens the language screen or the main screen.
 */
package com.welririo.ateia.ui.splash;

import app.binding.MediaItemBinding;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import android.view.Window;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.room.s_2;

import dagger.android.AndroidInjection;
import app.layout.LayoutBinding;
import app.listeners.AppConfig;
import app.listeners.AppUtils;
import app.listeners.ClickActionHandler;
import app.listeners.ClickHandler;
import app.listeners.ContextClickRouter;
import session.AppSession;
import app.session.LaunchState;
import app.session.PreferenceHolder;
import app.viewmodel.DetailViewModel;

import com.welririo.ateia.R;
import com.welririo.ateia.di.Injectable;
import com.welririo.ateia.ui.base.BaseActivity;
import com.applovin.impl.adview.r_2;
import com.applovin.impl.adview.u_2;
import com.appodeal.ads.adapters.iab.unified.n_2;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

@SuppressLint("CustomSplashScreen")
public class SplashActivity extends AppCompatActivity implements Injectable {

    public MediaItemBinding binding;
    @Inject
    public DetailViewModel viewModel;

    /**
     * A single worker thread runs the delayed steps. onDestroy shuts it down, and
     * proceedToNextScreenNow checks isShutdown first, because scheduling on a shut-down executor
     * throws RejectedExecutionException.
     */
    public final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
    public SharedPreferences preferences;
    public SharedPreferences.Editor preferencesEditor;

    public static final int defaultValue = 0;

    /**
     * This delay in milliseconds is used both for the first scheduled step and for any rescheduled
     * one. onCreate sets it to 3000.
     */
    public long delayMillis;
    public boolean vpnActive;

    @Inject
    public FirebaseRemoteConfig remoteConfig;

    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    @Inject
    public AppSession appConfig;

    @Inject
    public PreferenceHolder settingsStore;

    @Inject
    public LaunchState launchState;

    public LayoutBinding layoutBinding;
    public TextView appNameText;
    public TextView taglineText;
    public ImageView logoImage;
    public View fadeView;
    public View bottomPanel;
    public View leftPanel;
    public View rightPanel;

    /**
     * When this is non-null and device checks are on, proceedToNextScreenNow shows a full-screen
     * dialog naming this app instead of moving on.
     */
    @Nullable public ApplicationInfo detectedApp;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            com.adjust.sdk.DisplayCutouts.useShortEdges(getWindow().getAttributes());
        }

        /// === Full Screen Start =======================================================================
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

        // These flags lay the content out behind the status and navigation bars while the bars
        // stay visible. LAYOUT_STABLE keeps the insets fixed when the bars show or hide.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        /// === Full Screen End =======================================================================

        binding = (MediaItemBinding) androidx.databinding.DataBindingUtil.setContentView(this, R.layout.activity_splash);

        // fadeView and rightPanel both point to binding.topView, so the fade and the right-side
        // offset act on one view.
        leftPanel = binding.bottomView;
        bottomPanel = binding.middleView;
        rightPanel = binding.topView;
        fadeView = binding.topView;
        logoImage = binding.badgeView;
        taglineText = binding.titleView;
        appNameText = binding.subtitleView;

// Initial setup
        leftPanel.setTranslationX(-getResources().getDisplayMetrics().widthPixels);
        // Like the left panel above, the middle panel starts one full screen height below and the
        // right panel one full width to the right, so all three begin out of sight.
        bottomPanel.setTranslationY(getResources().getDisplayMetrics().heightPixels);
        rightPanel.setTranslationX(getResources().getDisplayMetrics().widthPixels);
        // The fade view, logo and both texts start fully transparent. The logo starts at half size
        // and the texts sit 50 px lower.
        fadeView.setAlpha(0f);
        logoImage.setAlpha(0f);
        logoImage.setScaleX(0.5f);
        logoImage.setScaleY(0.5f);
        taglineText.setAlpha(0f);
        taglineText.setTranslationY(50f);
        appNameText.setAlpha(0f);
        appNameText.setTranslationY(50f);

        int colorStart = Color.parseColor("#FF3366");
        int colorEnd   = Color.parseColor("#FF9933");
// Build gradient shader the same size as "eia"
        float width = appNameText.getPaint().measureText("eia");
        // The gradient runs horizontally from x=0 to the measured width of "eia" in this text's
        // paint, with the two colours spread evenly because positions is null. CLAMP extends the
        // end colour past that width.
        LinearGradient gradient = new LinearGradient(
                0, 0, width, 0,
                new int[] { colorStart, colorEnd },
                null,
                Shader.TileMode.CLAMP
        );
// Apply to TextView
        appNameText.getPaint().setShader(gradient);

// Slide animations
        AnimationUtils.loadAnimation(this, R.anim.slide_layer_left);
        AnimationUtils.loadAnimation(this, R.anim.slide_layer_center);
        AnimationUtils.loadAnimation(this, R.anim.slide_layer_right);

// Logo + text animations
        AnimationUtils.loadAnimation(this, R.anim.fade_in);

// Sequence of animations
        new Handler().postDelayed(new r_2(this, 6), 100L);

        // new Handler() binds to the calling thread's looper, so these posts, like the 100 ms one
        // above, run on the main thread 2000 and 2500 ms after onCreate.
        new Handler().postDelayed(new n_2(this, 5), 2000L);

        new Handler().postDelayed(new com.amazon.device.ads.h_2(this, 8), 2500L);

        String config = AppConfig.VALUE;
        delayMillis = 3000L;

        binding.setViewModel(viewModel);
        // checkEnabled holds the same shouldCheckDevice result that proceedToNextScreenNow later
        // uses to choose its branch.
        viewModel.checkEnabled.set(AppUtils.shouldCheckDevice(getApplicationContext()));

        // This step runs on the scheduler's worker thread, not the main thread, 3000 ms
        // (delayMillis) after onCreate.
        scheduler.schedule(new u_2(this, 5), delayMillis, TimeUnit.MILLISECONDS);

        binding.footerLayout.setOnClickListener(new ContextClickRouter(this, 4));

        // The completion listener fires whenever the fetch ends, whether it succeeded or failed.
        remoteConfig.fetchAndActivate().addOnCompleteListener(new com.criteo.publisher.k0_2(this, 9));
    }

    @Override
    protected void onDestroy() {
        // shutdownNow drops delayed steps still waiting and interrupts a running one, so queued
        // steps don't fire after the activity is destroyed. It runs before super.onDestroy.
        scheduler.shutdownNow();
        super.onDestroy();
    }

    // Runs the device checks, then shows the detected-app dialog, stops on an active VPN or schedules the next step
    public static void proceedToNextScreenNow(SplashActivity activity) {
        if (AppUtils.shouldCheckDevice(activity.getApplicationContext())) {
            AppUtils.setupIcon(activity.getApplicationContext(), activity.binding.iconView);

            AppUtils.configureActivity(activity, true, 0);

            ApplicationInfo detectedApp = activity.detectedApp;
            if (detectedApp!=null) {
                String appName = detectedApp.loadLabel(activity.getPackageManager()).toString();

                Dialog dialog_sniffer = new Dialog(activity);
                                dialog_sniffer.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog_sniffer.setContentView(R.layout.dialog_sniffer);
                dialog_sniffer.setCancelable(true);
                WindowManager.LayoutParams mParams = androidx.datastore.preferences.protobuf.e_2.setBackground(dialog_sniffer.getWindow(), defaultValue);
                com.unity3d.services.core.webview.bridge.a_2.copyWindowAttributes(dialog_sniffer, mParams);
                // The dialog fills the screen.
                mParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                mParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                dialog_sniffer.findViewById(R.id.bt_close).setOnClickListener(new ClickHandler(activity,defaultValue));

                dialog_sniffer.findViewById(R.id.bt_getcode).setOnClickListener(new ClickActionHandler(activity,defaultValue));

                ((TextView) dialog_sniffer.findViewById(R.id.app_sniffer_name)).setText(appName+" Detected !");
                dialog_sniffer.show();
                // The MATCH_PARENT size set on mParams takes effect only here, after show(), when
                // the params are written back to the dialog's window.
                dialog_sniffer.getWindow().setAttributes(mParams);
            } else {
                // The app closes only when the VPN check setting equals 1 and vpnActive is true.
                // Otherwise this step is scheduled again after delayMillis, unless onDestroy has
                // already shut the scheduler down.
                if (activity.appConfig.getSettings().getVpnCheck()==1&&activity.vpnActive) {
                    // finishAffinity finishes this activity and the ones below it in the task that
                    // share its affinity.
                    activity.finishAffinity();
                    Toast.makeText(activity, R.string.vpn_message, Toast.LENGTH_SHORT).show();
                } else if (!activity.scheduler.isShutdown()) activity.scheduler.schedule(new s_2(activity, 6), activity.delayMillis, TimeUnit.MILLISECONDS);
            }
        } else {
            // With device checks off, the splash moves straight on to the next screen.
            proceedAfterSplash(activity);
        }
    }

    // Called once the update check let the app go on (no update offered, closed, or the check failed), or offline: opens the next screen
    public static void proceedAfterSplash(SplashActivity activity) {
        // The splash may already be gone (finished by a dialog or left by the user).
        if (activity.isFinishing()) {
            return;
        }
        // A first launch (no language stored yet) offers the language pick before the main screen.
        boolean firstLaunch = activity.preferences.getString("lang", null) == null;
        // With no "lang" key stored, ConfiigurationFirstLaunch opens; with any stored value,
        // BaseActivity opens.
        activity.startActivity(new Intent(activity, firstLaunch ? ConfiigurationFirstLaunch.class : BaseActivity.class));
        // Finishing the splash keeps Back on the next screen from returning to it.
        activity.finish();
    }
}
