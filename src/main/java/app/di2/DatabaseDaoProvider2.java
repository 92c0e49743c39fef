/*
 * Supplies one of two objects by caseIndex. Case 0 builds a CuepointManager from an Application.
 * Any other index asks the database for its EpisodeDao. The one provider field serves both cases,
 * holding a different type in each.
 */
package app.di2;

import android.app.Application;

import com.welririo.ateia.data.local.EasyPlexDatabase;

import app.listeners.AppViewModel;
import g9.CuepointManager;
import i8.EpisodeDao;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class DatabaseDaoProvider2 implements Factory {
    public final int caseIndex;
    public final AdsDialogHandler module;
    /**
     * Yields an Application for case 0 but the database for any other index; a mismatch throws
     * ClassCastException in get().
     */
    public final Provider applicationProvider;

    public DatabaseDaoProvider2(final AdsDialogHandler adsDialogHandler, final Provider provider, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.module = adsDialogHandler;
        this.applicationProvider = provider;
    }

    @Override
    public final Object get() {
        switch(this.caseIndex) {
            case 0:
                Application application = (Application)this.applicationProvider.get();
                this.module.getClass();
                // Each call creates a new CuepointManager with the application context, a fresh
                // AppViewModel and the session from AdsDialogHandler.appSession.
                return new CuepointManager(application.getApplicationContext(), new AppViewModel(), AdsDialogHandler.appSession(application));
            
            default:
                EasyPlexDatabase easyPlexDatabase = (EasyPlexDatabase)this.applicationProvider.get();
                this.module.getClass();
                EpisodeDao episodeDao = easyPlexDatabase.episodeDao();
                // Throws NullPointerException rather than passing a null DAO on.
                dagger.internal.Preconditions.checkNotNullFromProvides(episodeDao);
                return episodeDao;
            
        }
    }
}
