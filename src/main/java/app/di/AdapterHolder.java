package app.di;

import app.ui.browse.LanguagesFragment;
import dagger.android.AndroidInjector;

/** Injects members of LanguagesFragment, as the graph's injector factory of that screen does. */
public final class AdapterHolder implements AndroidInjector {
    public final ApplicationComponent component;

    public AdapterHolder(ApplicationComponent component) {
        this.component = component;
    }

    @Override
    public void inject(Object instance) {
        component.languagesFragmentInjector.inject((LanguagesFragment) instance);
    }
}
