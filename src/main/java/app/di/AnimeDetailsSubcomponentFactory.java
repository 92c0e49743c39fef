/*
 * Turns an AnimeDetailsActivity into a new AnimeDetailsMembersInjector bound to the stored
 * component.
 */
package app.di;

import java.util.Objects;

import com.welririo.ateia.ui.animes.AnimeDetailsActivity;
import dagger.android.AndroidInjector;

/** Creates the members injector for AnimeDetailsActivity. */
public final class AnimeDetailsSubcomponentFactory
    implements AndroidInjector.Factory<AnimeDetailsActivity> {
  public final ApplicationComponent component;

  public AnimeDetailsSubcomponentFactory(ApplicationComponent component) {
    this.component = component;
  }

  @Override
  public AndroidInjector create(AnimeDetailsActivity instance) {
    // Null is rejected with NullPointerException. Otherwise the instance is not kept, because the
    // injector only needs the component.
    Objects.requireNonNull(instance);
    return new AnimeDetailsMembersInjector(component);
  }
}
