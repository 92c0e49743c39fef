package app.di;

import com.welririo.ateia.ui.casts.CastDetailsActivity;

/**
 * The injector factory of CastDetailsActivity: sets the screen's injected fields from the graph.
 */
public final class CastDetailsActivityInjectorFactory extends ScreenInjectorFactory<CastDetailsActivity> {

    public CastDetailsActivityInjectorFactory(ApplicationComponent component) {
        super(component);
    }

    @Override
    public void inject(CastDetailsActivity instance) {
        instance.viewModelFactory = component.viewModelFactoryMapProvider.get();
    }
}
