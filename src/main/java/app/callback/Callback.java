package app.callback;

/**
 * The callback type the notification service's injector (app.di.NotificationManagerInjector) is
 * also registered as. It declares nothing of its own.
 */
public interface Callback {
}
