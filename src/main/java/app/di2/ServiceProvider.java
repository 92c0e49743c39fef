/*
 * Supplies one of two objects by caseIndex. Case 0 builds a CastFragment from the Application and
 * its session. Any other index creates an ApiService through NetworkClients.createApi from an
 * AdManager.
 */
package app.di2;

import android.app.Application;

import javax.inject.Provider;
import dagger.internal.Factory;
import managers.AdManager;
import session.AppSession;
import download.CastFragment;
import app.api.ApiService;
import app.api.NetworkClients;

public class ServiceProvider implements Factory {
    /**
     * Yields an Application for case 0 but an AdManager for any other index; a mismatch throws
     * ClassCastException in get().
     */
    public final Provider applicationProvider;
    public final AdsDialogHandler module;
    public final int caseIndex;

    public ServiceProvider(final AdsDialogHandler adsDialogHandler, final Provider provider, final int caseIndex) {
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
                AppSession appSession = AdsDialogHandler.appSession(application);
                // A new CastFragment each call, built from the session returned by
                // AdsDialogHandler.appSession.
                return new CastFragment(appSession, application, true);
            
            default:
                AdManager adManager = (AdManager)this.applicationProvider.get();
                this.module.getClass();
                ApiService apiService = NetworkClients.createApi(adManager);
                // Throws NullPointerException if createApi returned null.
                dagger.internal.Preconditions.checkNotNullFromProvides(apiService);
                return apiService;
            
        }
    }
}
