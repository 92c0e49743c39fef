/*
 * Builds the member injector for activities: create checks that its argument is an
 * InjectedActivity, then returns a ComponentMembersInjector built on the shared application
 * component.
 */
package app.di;

import app.ui.listeners2.InjectedActivity;

import dagger.android.AndroidInjector;

public final class ActivityInjectorFactory implements AndroidInjector.Factory {
    public final ApplicationComponent component;

    public ActivityInjectorFactory(ApplicationComponent component) {
        this.component = component;
    }

    @Override
    public AndroidInjector create(Object activity) {
        ((InjectedActivity) activity).getClass();
        return new ComponentMembersInjector(component);
    }
}
