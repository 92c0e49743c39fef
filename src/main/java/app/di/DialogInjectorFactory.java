package app.di;

/**
 * The injector factory DialogProviderFactory gives. The graph registers no class under it
 * (ApplicationComponent.dispatchingInjector), so it only keeps the component.
 */
public final class DialogInjectorFactory {
    public final ApplicationComponent component;

    public DialogInjectorFactory(ApplicationComponent component) {
        this.component = component;
    }
}
