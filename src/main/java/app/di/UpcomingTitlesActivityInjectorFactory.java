/*
 * Fills UpcomingTitlesActivity's injected fields from the shared ApplicationComponent: its
 * dispatching injector and two values from provider fields.
 */
package app.di;

import com.welririo.ateia.ui.upcoming.UpcomingTitlesActivity;

/**
 * The injector factory of UpcomingTitlesActivity: sets the screen's injected fields from the graph.
 */
public final class UpcomingTitlesActivityInjectorFactory extends ScreenInjectorFactory<UpcomingTitlesActivity> {

    public UpcomingTitlesActivityInjectorFactory(ApplicationComponent component) {
        super(component);
    }

    @Override
    public void inject(UpcomingTitlesActivity instance) {
        // Unlike the other two fields, this one comes from a method call on the component rather
        // than from a provider field.
        instance.androidInjector = component.dispatchingInjector();
        instance.dataSource = component.provideSessionManagerProvider.get();
        instance.viewModelFactory = component.viewModelFactoryMapProvider.get();
    }
}
