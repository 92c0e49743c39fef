package app.di;

import com.welririo.ateia.ui.trailer.TrailerPreviewActivity;

/**
 * The injector factory of TrailerPreviewActivity: sets the screen's injected fields from the graph.
 */
public final class TrailerPreviewActivityInjectorFactory extends ScreenInjectorFactory<TrailerPreviewActivity> {

    public TrailerPreviewActivityInjectorFactory(ApplicationComponent component) {
        super(component);
    }

    @Override
    public void inject(TrailerPreviewActivity instance) {
        instance.settingsManager = component.provideSessionManagerProvider.get();
    }
}
