/*
 * Builds the members injector chosen by the id fixed at construction: 0 gives a
 * BaseActivityMembersInjector and every other value an UpcomingTitlesMembersInjector, both bound
 * to the stored component.
 */
package app.di;

import java.util.Objects;

import com.welririo.ateia.ui.base.BaseActivity;
import com.welririo.ateia.ui.upcoming.UpcomingTitlesActivity;
import dagger.android.AndroidInjector;

/** Id 0 creates the BaseActivity injector; any other id the UpcomingTitlesActivity injector. */
public final class BaseActivitySubcomponentFactory implements AndroidInjector.Factory {
  public final int id;
  public final ApplicationComponent component;

  public BaseActivitySubcomponentFactory(ApplicationComponent component, int id) {
    this.id = id;
    this.component = component;
  }

  @SuppressWarnings("unchecked")
  @Override
  public AndroidInjector create(Object instance) {
    // BaseActivityProviderFactory passes 0. Ids such as 1 or -1 both reach default.
    switch (id) {
      case 0:
        {
          // A null instance passes the cast and is then rejected by requireNonNull. A wrong type
          // fails the cast first.
          BaseActivity activity = (BaseActivity) instance;
          Objects.requireNonNull(activity);
          return new BaseActivityMembersInjector(component);
        }
      default:
        {
          UpcomingTitlesActivity activity = (UpcomingTitlesActivity) instance;
          Objects.requireNonNull(activity);
          return new UpcomingTitlesMembersInjector(component);
        }
    }
  }
}
