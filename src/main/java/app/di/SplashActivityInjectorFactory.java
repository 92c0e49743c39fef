package app.di;

import com.welririo.ateia.ui.splash.SplashActivity;

/**
 * The injector factory of SplashActivity: SplashMembersInjector sets the screen's fields from the
 * graph.
 */
public final class SplashActivityInjectorFactory extends ScreenInjectorFactory<SplashActivity> {

    public SplashActivityInjectorFactory(ApplicationComponent component) {
        super(component);
    }

    @Override
    public void inject(SplashActivity instance) {
        new SplashMembersInjector(component).inject(instance);
    }
}
