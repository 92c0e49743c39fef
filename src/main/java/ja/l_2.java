package ja;

import androidx.lifecycle.Observer;

import app.home.HomeFragment2;
import session.AppSession;
import settings.SettingsResponse;

/**
 * Observer of the settings the home screen loads: kind 0 (the only one used) keeps them in the
 * session, where every screen reads them. A home built before any settings were stored (a first
 * start) is built again from them, as a later start builds it from the stored ones.
 */
public final class l_2 implements Observer<Object> {

    public final HomeFragment2 fragment;
    public final int kind;

    public l_2(HomeFragment2 fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        // A failed load delivers null, which leaves the stored settings as they were.
        if (value != null) {
            boolean firstSettings = !fragment.sharedPreferences.contains(AppSession.KEY_SETTINGS);
            fragment.appSession.saveSettings((SettingsResponse) value);
            if (firstSettings) {
                // Two transactions: within one, the detach and attach cancel out.
                fragment.getParentFragmentManager().beginTransaction().detach(fragment).commit();
                fragment.getParentFragmentManager().beginTransaction().attach(fragment).commit();
            }
        }
    }
}
