/*
 * Creates a new SplashListener on each get() after a non-null check on module.
 */
package app.di2;

import dagger.internal.Factory;
import app.splash.listeners.SplashListener;

public final class ReceiverProvider implements Factory {
    public final AdsDialogHandler module;

    public ReceiverProvider(final AdsDialogHandler adsDialogHandler) {
        this.module = adsDialogHandler;
    }

    @Override
    public final Object get() {
        this.module.getClass();
        return new SplashListener();
    }
}
