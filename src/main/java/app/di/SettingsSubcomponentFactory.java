/*
 * Creates a NotificationManagerMembersInjector bound to the stored component for each non-null
 * GenresAltFragment.
 */
package app.di;

import java.util.Objects;

import app.ui.browse.GenresAltFragment;
import dagger.android.AndroidInjector;

/** Creates the members injector for GenresAltFragment. */
public final class SettingsSubcomponentFactory
    implements AndroidInjector.Factory<GenresAltFragment> {
  public final ApplicationComponent component;

  public SettingsSubcomponentFactory(ApplicationComponent component) {
    this.component = component;
  }

  @Override
  public AndroidInjector create(GenresAltFragment instance) {
    // Null throws NullPointerException. The fragment is only checked, not kept in the injector.
    Objects.requireNonNull(instance);
    return new NotificationManagerMembersInjector(component);
  }
}
