package app.module;

import android.app.Application;

import javax.inject.Provider;

import app.di2.DatabaseProvider;
import com.welririo.ateia.data.local.EasyPlexDatabase;
import dagger.internal.Factory;

/**
 * Provides the app's Room database "easyplex.db", as app.di2.DatabaseProvider builds it.
 */
public final class DatabaseFactory implements Factory<EasyPlexDatabase> {
    public final AppModule module;
    public final Provider<Application> applicationProvider;

    public DatabaseFactory(AppModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public EasyPlexDatabase get() {
        return (EasyPlexDatabase) new DatabaseProvider(module, applicationProvider).get();
    }
}
