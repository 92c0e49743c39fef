/*
 * Returns SettingsKeys.key() on each get() after a non-null check on module. FirstRunProvider and
 * StringPreferenceProvider use the same key to look up a preference.
 */
package app.di2;

import hb.SettingsKeys;
import dagger.internal.Factory;

public final class KeyProvider implements Factory {
    public final AdsDialogHandler module;

    public KeyProvider(AdsDialogHandler adsDialogHandler) {
        this.module = adsDialogHandler;
    }

    @Override
    public final Object get() {
        this.module.getClass();
        return SettingsKeys.key();
    }
}
