package app.module;

import app.session.LaunchState;
import dagger.internal.Factory;

/**
 * Provides the launch state the start screen is given.
 */
public final class LaunchStateFactory implements Factory<LaunchState> {
    public final AppModule module;

    public LaunchStateFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public LaunchState get() {
        return new LaunchState();
    }
}
