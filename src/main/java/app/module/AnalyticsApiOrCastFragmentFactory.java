package app.module;

import android.app.Application;

import javax.inject.Provider;

import app.api.NetworkClients;
import dagger.internal.Factory;
import download.CastFragment;
import managers.AdManager;

/**
 * Kind 1 provides a backend API that sends the signed-in account's headers
 * (NetworkClients.createApi); kind 0 the cast fragment of the application.
 */
public final class AnalyticsApiOrCastFragmentFactory implements Factory {
    public final AppModule module;
    public final Provider<?> provider;
    public final int kind;

    public AnalyticsApiOrCastFragmentFactory(AppModule module, Provider<?> provider, int kind) {
        this.module = module;
        this.provider = provider;
        this.kind = kind;
    }

    @Override
    public Object get() {
        if (kind == 1) {
            return NetworkClients.INSTANCE.createApi((AdManager) provider.get());
        }
        Application application = (Application) provider.get();
        return new CastFragment(module.provideAppSession(application), application, true);
    }
}
