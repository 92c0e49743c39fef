package app.di;

/**
 * What SwitchingProvider (id 0) builds from the graph. Nothing reads it yet, so it only keeps the
 * component.
 */
public final class ComponentRepository {
    public final ApplicationComponent component;

    public ComponentRepository(ApplicationComponent component) {
        this.component = component;
    }
}
