package ja;

import androidx.lifecycle.Observer;

import app.home.HomeFragment2;
import settings.SettingsResponse;

/**
 * Observer of the settings the home screen loads: kind 0 (the only one used) keeps them in the
 * session, where every screen reads them.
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
            fragment.appSession.saveSettings((SettingsResponse) value);
        }
    }
}
