package app.di;

import com.welririo.ateia.ui.seriedetails.SerieDetailsActivity;

/**
 * The injector factory of SerieDetailsActivity: SerieDetailsActivityMembersInjector sets the
 * screen's fields from the graph.
 */
public final class SerieDetailsActivityInjectorFactory extends ScreenInjectorFactory<SerieDetailsActivity> {

    public SerieDetailsActivityInjectorFactory(ApplicationComponent component) {
        super(component);
    }

    @Override
    public void inject(SerieDetailsActivity instance) {
        new SerieDetailsActivityMembersInjector(component).inject(instance);
    }
}
