package base;

import android.app.Activity;
import android.app.Application;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;

import java.util.Locale;

/**
 * The base of the app's Application (EasyPlexApp), which builds the dependency graph and sets up
 * the app's services in its onCreate. It shows every screen in the language picked at first launch
 * (stored under "lang"), once one is stored.
 */
public abstract class BaseApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        registerActivityLifecycleCallbacks(new LanguageCallbacks());
    }

    /** Sets the stored language on the resources, so the texts loaded from them are in it. */
    static void applyLanguage(Activity activity, Resources resources) {
        String lang = activity.getSharedPreferences("Preferences", MODE_PRIVATE).getString("lang", null);
        if (lang == null) {
            return;
        }
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(new Locale(lang));
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    /**
     * Applies the language while each screen is created: the screens call super.onCreate before
     * they inflate their views, and that call reports onActivityCreated.
     */
    static final class LanguageCallbacks implements ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            applyLanguage(activity, activity.getResources());
            applyLanguage(activity, activity.getApplicationContext().getResources());
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
