/*
 * Returns AdsDialogHandler.appKey() after a non-null check on module; appKey() runs again on every
 * get().
 */
package app.di2;

import dagger.internal.Factory;

public final class AppKeyProvider implements Factory {
    public final AdsDialogHandler module;

    public AppKeyProvider(AdsDialogHandler adsDialogHandler) {
        this.module = adsDialogHandler;
    }

    @Override
    public final Object get() {
        this.module.getClass();
        return AdsDialogHandler.appKey();
    }
}
