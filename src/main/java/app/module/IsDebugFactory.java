package app.module;

import app.di2.VpnDetector;
import dagger.internal.Factory;

/**
 * Provides whether a VPN is active (app.di2.VpnDetector); the start screens close the app on it
 * when the settings ask.
 */
public final class IsDebugFactory implements Factory<Boolean> {
    public final AppModule module;

    public IsDebugFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public Boolean get() {
        return (Boolean) new VpnDetector(module).get();
    }
}
