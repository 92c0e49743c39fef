package app.di;

/**
 * What ProviderSwitch (id 0) builds from the graph. Nothing reads it yet, so it only keeps the
 * component.
 */
public final class ComponentManager {
    public final ApplicationComponent component;

    public ComponentManager(ApplicationComponent component) {
        this.component = component;
    }
}
