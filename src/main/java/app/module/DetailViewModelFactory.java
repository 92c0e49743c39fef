package app.module;

import app.viewmodel.DetailViewModel;
import dagger.internal.Factory;

/**
 * Provides the observable screen state the data-binding layouts of the start and details screens
 * read.
 */
public final class DetailViewModelFactory implements Factory<DetailViewModel> {
    public final AppModule module;

    public DetailViewModelFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public DetailViewModel get() {
        return new DetailViewModel();
    }
}
