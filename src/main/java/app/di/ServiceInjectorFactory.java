package app.di;

/**
 * The injector factory ServiceProviderFactory gives, with its kind. The graph registers no
 * class under it (ApplicationComponent.dispatchingInjector), so it only keeps both.
 */
public final class ServiceInjectorFactory {
    public final ApplicationComponent component;
    public final int kind;

    public ServiceInjectorFactory(ApplicationComponent component, int kind) {
        this.component = component;
        this.kind = kind;
    }
}
