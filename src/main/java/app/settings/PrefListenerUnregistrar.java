/*
 * Rx Action that, when run, unregisters the stored preference change listener from the owning
 * AppSettings' SharedPreferences, undoing an earlier registration of that same listener.
 */
package app.settings;

import android.content.SharedPreferences;

import com.appodeal.ads.regulator.shared.f_2;
import io.reactivex.rxjava3.functions.Action;

public final class PrefListenerUnregistrar implements Action {

    public final SharedPreferences.OnSharedPreferenceChangeListener listener;
    public final AppSettings owner;

    public PrefListenerUnregistrar(AppSettings owner, f_2 listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void run() {
        owner.prefs.unregisterOnSharedPreferenceChangeListener(listener);
    }
}
