package app.di;

import com.welririo.ateia.ui.notifications.NotificationHandlerService;

/**
 * The injector factory of NotificationHandlerService. NotificationHandlerService declares no
 * injected fields yet, so its injector sets nothing; its fields are set here once the screen has
 * them.
 */
public final class NotificationHandlerServiceInjectorFactory extends ScreenInjectorFactory<NotificationHandlerService> {

    public NotificationHandlerServiceInjectorFactory(ApplicationComponent component) {
        super(component);
    }

    @Override
    public void inject(NotificationHandlerService instance) {
    }
}
