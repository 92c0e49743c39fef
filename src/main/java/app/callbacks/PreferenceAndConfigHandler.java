/*
 * Collects many single-owner callbacks in one class, with accept split by kind: 0 posts a media
 * catalog to a live data, and other kinds react to a changed preference key. The other methods
 * each cast the owner to one type. They notify a player listener of metadata, clear web storage on
 * a preference click, clamp and transform a colour value, or activate remote config after a fetch;
 * the rest pass the owner to static methods. The owner type must fit the method that is invoked.
 */
package app.callbacks;

import android.webkit.WebStorage;

import androidx.fragment.app.Fragment;
import androidx.preference.Preference;

import com.welririo.ateia.R;
import com.welririo.ateia.ui.downloadmanager.ui.settings.sections.BrowserSettingsFragment;
import com.applovin.impl.gc_2;
import com.facebook.FacebookException;
import com.facebook.internal.FeatureManager;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.mobilefuse.sdk.MobileFuseBannerAd;
import com.mobilefuse.sdk.internal.AdRefresher;

import api.models.MediaCatalog;
import colors.DoubleTransform;
import colors.RgbSpace;
import io.reactivex.functions.Consumer;
import kotlin.ranges.RangesKt;
import app.cast.controller.DownloadListFragment;

/**
 * Callback whose {@link #accept(Object)} body is selected by {@link #kind}; the
 * other interface methods forward to the captured owner.
 */
public final class PreferenceAndConfigHandler implements Consumer,
        gc_2.a_2,
        com.criteo.publisher.s_2.a_2,
        FeatureManager.Callback,
        ListenerSet.Event,
        SuccessContinuation,
        AdRefresher.Listener,
        io.reactivex.rxjava3.functions.Consumer,
        Preference.OnPreferenceClickListener,
        DoubleTransform {

    public final int kind;
    public final Object owner;

    public PreferenceAndConfigHandler(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void accept(Object o) {
        // Only kind 0 posts the catalog; all other kinds treat the value as a changed preference
        // key.
        switch (kind) {
            case 0:
                ((androidx.lifecycle.MutableLiveData) owner).postValue((MediaCatalog) o);
                return;
            default: {
                // Rebuilds the options menu when the browser menu icon preference changes.
                String key = (String) o;
                // Casting to DownloadListFragment before widening to Fragment means any other
                // owner fails here, even though only Fragment methods are used.
                Fragment fragment = (DownloadListFragment) owner;
                String refreshBrowserIcon = fragment.getString(R.string.pref_key_browser_hide_menu_icon);
                // Only the browser menu icon key calls invalidateOptionsMenu, which makes the
                // activity rebuild its options menu; other keys are ignored.
                if (key.equals(refreshBrowserIcon)) {
                    fragment.requireActivity().invalidateOptionsMenu();
                }
                return;
            }
        }
    }

    @Override
    public void invoke(Object o) {
        // ListenerSet calls this once for each registered listener, so every player listener
        // receives the same metadata object.
        Player.Listener listener = (Player.Listener) o;
        listener.onMetadata((Metadata) owner);
    }

    @Override
    public void onCompleted(boolean success) {
        // The owner must be a String, passed with the success flag to FacebookException.a.
        FacebookException.a((String) owner, success);
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        int requestCode = BrowserSettingsFragment.requestCode;
        BrowserSettingsFragment browserSettingsFragment = (BrowserSettingsFragment) owner;
        // deleteAllData clears all storage held by WebStorage, and a snackbar with duration -1
        // (LENGTH_SHORT) confirms it.
        WebStorage.getInstance().deleteAllData();
        Snackbar.make(browserSettingsFragment.rootView, R.string.pref_browser_clear_cache_done, -1).show();
        // Returning true marks the click handled.
        return true;
    }

    /** Applies the transfer function to the value clamped to the space's range. */
    @Override
    public double transform(double value) {
        RgbSpace valueRangeOwner = (RgbSpace) owner;
        // Values outside [min, max] are clamped before the transfer function sees them: with min 0
        // and max 1, 1.3 becomes 1.0 and -0.2 becomes 0.0. coerceIn throws
        // IllegalArgumentException if min exceeds max.
        return valueRangeOwner.transferFunction.transform(
                RangesKt.coerceIn(value, valueRangeOwner.min, valueRangeOwner.max));
    }

    @Override
    public void onAdRefresh() {
        MobileFuseBannerAd.b((MobileFuseBannerAd) owner);
    }

    @Override
    public Task then(Object v) {
        FirebaseRemoteConfig firebaseRemoteConfig = (FirebaseRemoteConfig) owner;
        // activate() waits for the fetched and the active configs, whether they succeeded or
        // failed, and runs its continuation on the config's own executor. The incoming value v is
        // ignored.
        return firebaseRemoteConfig.activate();
    }

    @Override
    public void a(Object oo) {
        com.applovin.impl.s0_2.a_2 predicate = (com.applovin.impl.s0_2.a_2) owner;
        com.applovin.impl.s0_2 result = (com.applovin.impl.s0_2) oo;
        // Casts the owner and the argument and passes both to the static r0_2.h.
        com.applovin.impl.r0_2.h(predicate, result);
    }

    @Override
    public Object a_6() {
        com.criteo.publisher.s_2 publisher = (com.criteo.publisher.s_2) owner;
        return com.criteo.publisher.s_2.N1(publisher);
    }

}
