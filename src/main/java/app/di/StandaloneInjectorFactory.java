package app.di;

/**
 * The injector factory StandaloneProviderFactory gives. The graph registers no class under it
 * (ApplicationComponent.dispatchingInjector), and it needs nothing from the graph.
 */
public final class StandaloneInjectorFactory {

    public StandaloneInjectorFactory() {
    }
}
