package app.module;

import android.app.Application;

import app.di2.DatabaseProvider;
import javax.inject.Provider;

/**
 * Provides the app's Room database "easyplex.db", as app.di2.DatabaseProvider builds it.
 */
public final class DatabaseFactory extends DatabaseProvider {
    public DatabaseFactory(AppModule module, Provider<Application> applicationProvider) {
        super(module, applicationProvider);
    }
}
