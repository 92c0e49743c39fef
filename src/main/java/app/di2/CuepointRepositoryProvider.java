/*
 * Builds a new CuepointRepository on each get(), around the CuepointDataSource taken from
 * dependencyProvider, once module is known to be non-null.
 */
package app.di2;

import lb.CuepointDataSource;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class CuepointRepositoryProvider implements Factory {
    public final AdsDialogHandler module;
    public final Provider<CuepointDataSource> dependencyProvider;

    public CuepointRepositoryProvider(final AdsDialogHandler adsDialogHandler, final Provider<CuepointDataSource> provider) {
        this.module = adsDialogHandler;
        this.dependencyProvider = provider;
    }

    @Override
    public final Object get() {
        // The data source is fetched first, so that provider runs even when the module check then
        // throws.
        CuepointDataSource cuepointDataSource = this.dependencyProvider.get();
        this.module.getClass();
        return new CuepointRepository(cuepointDataSource);
    }
}
