/*
 * Creates a new ComponentService from the component's self reference each time get is called.
 */
package app.di;

import javax.inject.Provider;

public final class ServiceProvider implements Provider<Object> {
    public final ApplicationComponent component;

    public ServiceProvider(ApplicationComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new ComponentService(component.self);
    }
}
