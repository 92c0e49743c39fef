/*
 * Produces a VideoMembersInjector through its ApplicationComponent constructor, for each non-null
 * VideoFragment.
 */
package app.di;

import java.util.Objects;

import app.cast.controller.VideoFragment;
import dagger.android.AndroidInjector;

/** Creates the members injector for VideoFragment. */
public final class VideoSubcomponentFactory implements AndroidInjector.Factory<VideoFragment> {
  public final ApplicationComponent component;

  public VideoSubcomponentFactory(ApplicationComponent component) {
    this.component = component;
  }

  @Override
  public AndroidInjector create(VideoFragment instance) {
    Objects.requireNonNull(instance);
    // That constructor puts the component in value, the only state that inject can use.
    return new VideoMembersInjector(component);
  }
}
