package app.di;

import java.util.Objects;

import javax.inject.Provider;

import dagger.android.AndroidInjector;

/**
 * The injector factory of one screen class as ApplicationComponent.dispatchingInjector registers
 * it: a provider of the factory, which makes the injector that sets the screen's fields from the
 * component's providers. Each subclass sets the fields of its screen in inject.
 */
public abstract class ScreenInjectorFactory<T> implements Provider<AndroidInjector.Factory<?>>,
        AndroidInjector.Factory<T> {
    public final ApplicationComponent component;

    protected ScreenInjectorFactory(ApplicationComponent component) {
        this.component = component;
    }

    @Override
    public AndroidInjector.Factory<?> get() {
        return this;
    }

    /** A null screen fails here; otherwise the injector reads everything from the component. */
    @Override
    public AndroidInjector<T> create(T instance) {
        Objects.requireNonNull(instance);
        return this::inject;
    }

    public abstract void inject(T instance);
}
