/*
 * Sets the api, networkChangeReceiver and appSession fields of a VideoFragment from the
 * ApplicationComponent held in value. VideoSubcomponentFactory supplies it.
 */
package app.di;

import java.util.ArrayDeque;

import app.cast.controller.BaseVideoFragment;
import app.cast.controller.VideoFragment;
import dagger.android.AndroidInjector;

/** Injects members of VideoFragment. */
public final class VideoMembersInjector implements AndroidInjector {
  // Holds either an ArrayDeque or the ApplicationComponent.
  public final Object value;

  /**
   * Leaves an ArrayDeque in value, so inject on this instance fails its ApplicationComponent cast.
   */
  public VideoMembersInjector() {
    value = new ArrayDeque<>();
  }

  @Override
  public void inject(Object instance) {
    // The cast demands a VideoFragment, even though the fields are set through the
    // BaseVideoFragment type.
    BaseVideoFragment injected = (VideoFragment) instance;
    ApplicationComponent component = (ApplicationComponent) value;
    injected.api = component.providesApiProvider.get();
    injected.networkChangeReceiver = component.provideNetworkChangeReceiverProvider.get();
    injected.appSession = component.appSessionProvider.get();
  }

  public VideoMembersInjector(ApplicationComponent component) {
    this.value = component;
  }
}
