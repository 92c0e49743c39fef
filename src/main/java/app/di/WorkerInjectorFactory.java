package app.di;

/**
 * The injector factory WorkerProviderFactory gives. The graph registers no class under it
 * (ApplicationComponent.dispatchingInjector), so it only keeps the component.
 */
public final class WorkerInjectorFactory {
    public final ApplicationComponent component;

    public WorkerInjectorFactory(ApplicationComponent component) {
        this.component = component;
    }
}
