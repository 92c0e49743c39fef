/*
 * Creates a NotificationManagerInjector whose value is the stored component, for each non-null
 * NotificationManager.
 */
package app.di;

import java.util.Objects;

import com.welririo.ateia.ui.notifications.NotificationManager;
import dagger.android.AndroidInjector;

/** Creates the members injector for NotificationManager. */
public final class NotificationManagerSubcomponentFactory
    implements AndroidInjector.Factory<NotificationManager> {
  public final ApplicationComponent component;

  public NotificationManagerSubcomponentFactory(ApplicationComponent component) {
    this.component = component;
  }

  @Override
  public AndroidInjector create(NotificationManager instance) {
    Objects.requireNonNull(instance);
    // The component goes in as the injector's Object value, which its inject casts back to
    // ApplicationComponent.
    return new NotificationManagerInjector(component);
  }
}
