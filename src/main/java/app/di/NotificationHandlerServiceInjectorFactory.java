package app.di;

import com.welririo.ateia.ui.notifications.NotificationHandlerService;

/**
 * The injector factory of NotificationHandlerService: sets the service's API client (whose
 * notifications table it stores into) from the graph.
 */
public final class NotificationHandlerServiceInjectorFactory extends ScreenInjectorFactory<NotificationHandlerService> {

    public NotificationHandlerServiceInjectorFactory(ApplicationComponent component) {
        super(component);
    }

    @Override
    public void inject(NotificationHandlerService instance) {
        instance.api = component.providesApiProvider.get();
    }
}
