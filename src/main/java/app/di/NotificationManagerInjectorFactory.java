package app.di;

import com.welririo.ateia.ui.notifications.NotificationManager;

/**
 * The injector factory of NotificationManager: NotificationManagerInjector sets the service's
 * session from the graph.
 */
public final class NotificationManagerInjectorFactory extends ScreenInjectorFactory<NotificationManager> {

    public NotificationManagerInjectorFactory(ApplicationComponent component) {
        super(component);
    }

    @Override
    public void inject(NotificationManager instance) {
        new NotificationManagerInjector(component).inject(instance);
    }
}
