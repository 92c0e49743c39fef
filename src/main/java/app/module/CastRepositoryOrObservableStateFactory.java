/*
 * Serves two bindings by kind. Kind 1 wraps the database from the provider in a CastRepository.
 * Any other kind returns a new ObservableState.
 */
package app.module;

import javax.inject.Provider;

import app.listeners.ObservableState;
import app.repository.CastRepository;
import com.welririo.ateia.data.local.EasyPlexDatabase;
import dagger.internal.Factory;

/**
 * Kind 1 provides the CastRepository of the database; kind 0 a new ObservableState for the
 * application's screens.
 */
public final class CastRepositoryOrObservableStateFactory implements Factory {
    public final AppModule module;
    public final Provider<?> provider;
    public final int kind;

    public CastRepositoryOrObservableStateFactory(AppModule module, Provider<?> provider, int kind) {
        this.module = module;
        this.provider = provider;
        this.kind = kind;
    }

    @Override
    public Object get() {
        if (kind == 1) {
            // The provider is loosely typed, so it must yield an EasyPlexDatabase for kind 1, or
            // the cast throws ClassCastException.
            return new CastRepository((EasyPlexDatabase) provider.get());
        }
        // The provider is not called on this path.
        return new ObservableState();
    }
}
