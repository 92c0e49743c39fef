package app.remoteconfig;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import app.module.AppModule;
import dagger.internal.Factory;

/**
 * Provides the remote config of the default Firebase app. The graph asks for it with kind 3; the
 * Application fetches and activates it at start, and its "apiUrl" names the backend.
 */
public final class RemoteConfigProvider implements Factory<FirebaseRemoteConfig> {
    public final AppModule module;
    public final int kind;

    public RemoteConfigProvider(AppModule module, int kind) {
        this.module = module;
        this.kind = kind;
    }

    @Override
    public FirebaseRemoteConfig get() {
        return module.provideRemoteConfig();
    }
}
