package base;

import android.app.Application;

/**
 * The base of the app's Application (EasyPlexApp), which builds the dependency graph and sets up
 * the app's services in its onCreate.
 */
public abstract class BaseApplication extends Application {
}
