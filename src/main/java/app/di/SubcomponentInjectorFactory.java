package app.di;

/**
 * The injector factory SubcomponentProviderFactory gives. The graph registers no class under it
 * (ApplicationComponent.dispatchingInjector), so it only keeps the component.
 */
public final class SubcomponentInjectorFactory {
    public final ApplicationComponent component;

    public SubcomponentInjectorFactory(ApplicationComponent component) {
        this.component = component;
    }
}
