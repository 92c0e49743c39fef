package repositories;

/**
 * The navigator the graph gives the screens (ApplicationComponent.provideNavigator). The screens
 * open each other with their own intents, so it holds nothing yet.
 */
public final class Navigator {
}
