package app.di;

import app.ui.listeners2.EpisodeListener;

/**
 * The injector factory of EpisodeListener. EpisodeListener declares no injected fields yet, so its
 * injector sets nothing; its fields are set here once the screen has them.
 */
public final class EpisodeListenerInjectorFactory extends ScreenInjectorFactory<EpisodeListener> {

    /** The graph passes kind 0, the only kind of this screen. */
    public EpisodeListenerInjectorFactory(ApplicationComponent component, int kind) {
        super(component);
    }

    @Override
    public void inject(EpisodeListener instance) {
    }
}
