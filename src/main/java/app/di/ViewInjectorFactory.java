package app.di;

/**
 * The injector factory ViewProviderFactory gives. The graph registers no class under it
 * (ApplicationComponent.dispatchingInjector), so it only keeps the component.
 */
public final class ViewInjectorFactory {
    public final ApplicationComponent component;

    public ViewInjectorFactory(ApplicationComponent component) {
        this.component = component;
    }
}
