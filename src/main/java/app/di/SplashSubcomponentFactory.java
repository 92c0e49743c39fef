/*
 * Produces a SplashMembersInjector bound to the stored component for each non-null SplashActivity.
 */
package app.di;

import java.util.Objects;

import com.welririo.ateia.ui.splash.SplashActivity;
import dagger.android.AndroidInjector;

/** Creates the members injector for SplashActivity. */
public final class SplashSubcomponentFactory implements AndroidInjector.Factory<SplashActivity> {
  public final ApplicationComponent component;

  public SplashSubcomponentFactory(ApplicationComponent component) {
    this.component = component;
  }

  @Override
  public AndroidInjector create(SplashActivity instance) {
    // Null throws NullPointerException. Each call returns a fresh injector and does not retain the
    // activity.
    Objects.requireNonNull(instance);
    return new SplashMembersInjector(component);
  }
}
