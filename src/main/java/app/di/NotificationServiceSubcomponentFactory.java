/*
 * Builds a PluralRulesSelector through its ApplicationComponent constructor, for each non-null
 * NotificationHandlerService.
 */
package app.di;

import java.util.Objects;

import com.welririo.ateia.ui.notifications.NotificationHandlerService;
import dagger.android.AndroidInjector;

/** Creates the members injector for NotificationHandlerService. */
public final class NotificationServiceSubcomponentFactory
    implements AndroidInjector.Factory<NotificationHandlerService> {
  public final ApplicationComponent component;

  public NotificationServiceSubcomponentFactory(ApplicationComponent component) {
    this.component = component;
  }

  @Override
  public AndroidInjector create(NotificationHandlerService instance) {
    Objects.requireNonNull(instance);
    // That constructor stores the component, so the result's inject sets api. Its affix pattern
    // methods would fail the array cast.
    return new PluralRulesSelector(component);
  }
}
