/*
 * Sets the appSession field of a NotificationManager from the ApplicationComponent held in value,
 * which NotificationManagerSubcomponentFactory supplies.
 */
package app.di;

import app.callback.Callback;
import repository.AnimeRepository;
import com.welririo.ateia.ui.notifications.NotificationManager;
import dagger.android.AndroidInjector;

/** Injects members of NotificationManager. */
public final class NotificationManagerInjector implements AndroidInjector,
    Callback {
  /**
   * Typed as Object, so inject depends on the caller passing an ApplicationComponent. Anything
   * else fails the cast with ClassCastException.
   */
  public final Object value;

  public NotificationManagerInjector(Object value) {
    this.value = value;
  }

  @Override
  public void inject(Object instance) {
    NotificationManager injected = (NotificationManager) instance;
    ApplicationComponent component = (ApplicationComponent) value;
    injected.appSession = component.appSessionProvider.get();
    AnimeRepository playerSource = component.playerSourceProvider.get();
  }
}
