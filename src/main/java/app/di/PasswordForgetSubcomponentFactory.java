/*
 * Produces a new PasswordForgetMembersInjector bound to the stored component for each non-null
 * PasswordForget.
 */
package app.di;

import java.util.Objects;

import com.welririo.ateia.ui.login.PasswordForget;
import dagger.android.AndroidInjector;

/** Creates the members injector for PasswordForget. */
public final class PasswordForgetSubcomponentFactory
    implements AndroidInjector.Factory<PasswordForget> {
  public final ApplicationComponent component;

  public PasswordForgetSubcomponentFactory(ApplicationComponent component) {
    this.component = component;
  }

  @Override
  public AndroidInjector create(PasswordForget instance) {
    // Rejects null with NullPointerException. The instance is only checked, not kept, because
    // injection happens later.
    Objects.requireNonNull(instance);
    return new PasswordForgetMembersInjector(component);
  }
}
