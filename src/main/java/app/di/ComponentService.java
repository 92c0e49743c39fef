package app.di;

/**
 * What ServiceProvider builds from the graph. Nothing reads it yet, so it only keeps the
 * component.
 */
public final class ComponentService {
    public final ApplicationComponent component;

    public ComponentService(ApplicationComponent component) {
        this.component = component;
    }
}
