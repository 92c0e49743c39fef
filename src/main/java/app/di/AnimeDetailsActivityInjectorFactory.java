package app.di;

import com.welririo.ateia.ui.animes.AnimeDetailsActivity;

/**
 * The injector factory of AnimeDetailsActivity: AnimeDetailsMembersInjector sets the screen's
 * injected fields from the graph.
 */
public final class AnimeDetailsActivityInjectorFactory extends ScreenInjectorFactory<AnimeDetailsActivity> {

    public AnimeDetailsActivityInjectorFactory(ApplicationComponent component) {
        super(component);
    }

    @Override
    public void inject(AnimeDetailsActivity instance) {
        new AnimeDetailsMembersInjector(component).inject(instance);
    }
}
