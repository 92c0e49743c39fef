package app.di;

import com.welririo.ateia.ui.upcoming.UpcomingTitlesActivity;
import dagger.android.AndroidInjector;

/** Injects members of UpcomingTitlesActivity, as the graph's injector factory of that screen does. */
public final class UpcomingTitlesMembersInjector implements AndroidInjector {
    public final ApplicationComponent component;

    public UpcomingTitlesMembersInjector(ApplicationComponent component) {
        this.component = component;
    }

    @Override
    public void inject(Object instance) {
        component.upcomingTitlesActivityInjector.inject((UpcomingTitlesActivity) instance);
    }
}
