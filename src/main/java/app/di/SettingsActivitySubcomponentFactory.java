/*
 * Creates a SettingsActivityMembersInjector bound to the stored component for each non-null
 * SettingsActivity.
 */
package app.di;

import java.util.Objects;

import com.welririo.ateia.ui.settings.SettingsActivity;
import dagger.android.AndroidInjector;

/** Creates the members injector for SettingsActivity. */
public final class SettingsActivitySubcomponentFactory
    implements AndroidInjector.Factory<SettingsActivity> {
  public final ApplicationComponent component;

  public SettingsActivitySubcomponentFactory(ApplicationComponent component) {
    this.component = component;
  }

  @Override
  public AndroidInjector create(SettingsActivity instance) {
    // Null throws NullPointerException. The activity is not stored, because inject takes the
    // target as its argument.
    Objects.requireNonNull(instance);
    return new SettingsActivityMembersInjector(component);
  }
}
