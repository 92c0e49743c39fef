package androidx.fragment.app;

import android.content.Context;
import android.content.SharedPreferences;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

import io.reactivex.functions.Predicate;

/**
 * Previous page key of the media data sources, storing a boolean preference by its string key,
 * the filter that lets only non-blank search queries through, and the AppLovin start-up listener.
 */
public final class j0_2 implements Predicate<Object>, AppLovinSdk.SdkInitializationListener {

    /**
     * Returns key - step, the key of the page before key.
     */
    public static Integer a(int key, int step) {
        return key - step;
    }

    /**
     * Stores value under the preference key held in the string resource keyRes and applies it.
     */
    public static void f(Context context, int keyRes, SharedPreferences.Editor editor, boolean value) {
        editor.putBoolean(context.getString(keyRes), value);
        editor.apply();
    }

    @Override
    public boolean test(Object query) {
        // Blank text (spaces only) gives no search.
        return query != null && !query.toString().trim().isEmpty();
    }

    @Override
    public void onSdkInitialized(AppLovinSdkConfiguration configuration) {
        // Ads are loaded by the screens that show them, so nothing happens at start-up.
    }
}
