package app.module;

import dagger.internal.Factory;
import managers.DetailsFragment;

/**
 * Provides the details fragment the series and browse screens are given.
 */
public final class DetailsFragmentFactory implements Factory<DetailsFragment> {
    public final AppModule module;

    public DetailsFragmentFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public DetailsFragment get() {
        return new DetailsFragment();
    }
}
