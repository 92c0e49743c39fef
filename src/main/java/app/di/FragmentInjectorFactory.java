/*
 * Builds a member injector for a GenresFragment: create throws if its argument is null or not a
 * GenresFragment, then returns a SettingsDetailsMembersInjector over the application component.
 */
package app.di;

import app.ui.browse.GenresFragment;

import dagger.android.AndroidInjector;

public final class FragmentInjectorFactory implements AndroidInjector.Factory {
    public final ApplicationComponent component;

    public FragmentInjectorFactory(ApplicationComponent component) {
        this.component = component;
    }

    @Override
    public AndroidInjector create(Object settingsDetails) {
        ((GenresFragment) settingsDetails).getClass();
        return new SettingsDetailsMembersInjector(component);
    }
}
