/*
 * Combines an ApiClient and a MediaGridAdapter, each taken from its own provider, into a new
 * LanguageAdapter on every get().
 */
package app.di2;

import javax.inject.Provider;
import app.listeners2.MediaGridAdapter;
import languages.LanguageAdapter;
import dagger.internal.Factory;
import repository.ApiClient;

public final class ResolverProvider implements Factory {
    public final Provider<MediaGridAdapter> settingsProvider;
    public final AdsDialogHandler module;
    public final Provider<ApiClient> deviceListProvider;

    public ResolverProvider(final AdsDialogHandler adsDialogHandler, final Provider<ApiClient> provider, final Provider<MediaGridAdapter> provider2) {
        this.module = adsDialogHandler;
        this.deviceListProvider = provider;
        this.settingsProvider = provider2;
    }

    @Override
    public final Object get() {
        // Both providers run, in this order, before the module check, so their work happens even
        // when module is null.
        ApiClient apiClient = this.deviceListProvider.get();
        MediaGridAdapter mediaGridAdapter = this.settingsProvider.get();
        this.module.getClass();
        return new LanguageAdapter(apiClient, mediaGridAdapter);
    }
}
