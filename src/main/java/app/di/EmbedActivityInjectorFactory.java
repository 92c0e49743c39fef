package app.di;

import com.welririo.ateia.ui.player.activities.EmbedActivity;

/**
 * The injector factory of EmbedActivity: sets the screen's injected fields from the graph. The
 * screen has no injected fields yet.
 */
public final class EmbedActivityInjectorFactory extends ScreenInjectorFactory<EmbedActivity> {

    public EmbedActivityInjectorFactory(ApplicationComponent component) {
        super(component);
    }

    @Override
    public void inject(EmbedActivity instance) {
    }
}
