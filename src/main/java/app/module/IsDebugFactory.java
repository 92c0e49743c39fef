package app.module;

import app.di2.VpnDetector;

/**
 * Provides whether a VPN is active (app.di2.VpnDetector); the start screens close the app on it
 * when the settings ask.
 */
public final class IsDebugFactory extends VpnDetector {
    public IsDebugFactory(AppModule module) {
        super(module);
    }
}
