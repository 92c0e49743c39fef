/*
 * Hands back an AdapterHolder bound to the stored component for each non-null LanguagesFragment.
 */
package app.di;

import java.util.Objects;

import app.ui.browse.LanguagesFragment;
import dagger.android.AndroidInjector;

/** Creates the members injector for LanguagesFragment. */
public final class LanguagesSubcomponentFactory
    implements AndroidInjector.Factory<LanguagesFragment> {
  public final ApplicationComponent component;

  public LanguagesSubcomponentFactory(ApplicationComponent component) {
    this.component = component;
  }

  @Override
  public AndroidInjector create(LanguagesFragment instance) {
    // Null throws NullPointerException. The fragment itself is not stored in the result.
    Objects.requireNonNull(instance);
    return new AdapterHolder(component);
  }
}
