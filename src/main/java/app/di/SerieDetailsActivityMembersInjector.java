/*
 * Populates a SerieDetailsActivity's fields from the application component. inject casts its
 * argument and hands it to a private helper. The helper reads most dependencies from component
 * providers, but downloadManager comes from a static component method. The helper then calls
 * provideSerieDetailsDependency on the component and returns the instance it received.
 */
package app.di;

import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;

import com.welririo.ateia.ui.seriedetails.SerieDetailsActivity;

import repository.ApiClient;

import dagger.android.AndroidInjector;

public final class SerieDetailsActivityMembersInjector implements AndroidInjector {
    public final ApplicationComponent component;

    public SerieDetailsActivityMembersInjector(ApplicationComponent component) {
        this.component = component;
    }

    @Override
    public void inject(Object instance) {
        injectSerieDetailsActivity((SerieDetailsActivity) instance);
    }

    private SerieDetailsActivity injectSerieDetailsActivity(
            SerieDetailsActivity instance) {
        // Each assignment calls get on the matching component provider, in the order written here.
        instance.resumeStore = component.workManagerProvider.get();
        instance.dataRepository = component.notificationProvider.get();
        instance.mainRepository = component.endpointProvider.get();
        instance.viewState = component.downloadProvider.get();
        instance.vpnRequired = component.isDebugProvider.get();
        ApplicationInfo applicationInfoAlt = component.applicationInfoProviderAlt.get();
        ApplicationInfo applicationInfo = component.applicationInfoProvider.get();
        instance.searchFactory = component.movieDetailRepositoryProvider.get();
        instance.adsEnabled = component.provideAppNameProvider.get();
        instance.settings = component.sessionManagerProvider.get();
        instance.configStore = component.preferencesProvider.get();
        instance.viewModelFactory = component.viewModelFactoryMapProvider.get();
        instance.preferences = component.sharedPreferences.get();
        instance.connectivity = component.paginationProvider.get();
        // This one value comes from a static helper that takes the whole component, not from a
        // provider field.
        instance.downloadManager = ApplicationComponent.provideSessionRepository(component);
        String imageUrl = component.imageUrlProvider.get();
        String baseUrl = component.baseUrlProvider.get();
        instance.prefKey = component.stringProvider1.get();
        instance.prefDefault = component.stringProvider2.get();
        SharedPreferences.Editor editor = component.sharedPreferencesEditor.get();
        ApiClient apiClient = component.movieDetailRepositoryProvider.get();
        // The component-level call that follows runs only once every field, including this one,
        // has been set.
        instance.detailAdapter = component.firebaseProvider.get();
        // Return value is not used here.
        ApplicationComponent.provideSerieDetailsDependency(component);
        return instance;
    }
}
