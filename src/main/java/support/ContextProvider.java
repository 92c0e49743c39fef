package support;

import android.content.Context;

/**
 * The application context for code that has none of its own. The Application sets it at start when
 * the settings enable it (getEnableContextProvider() == 1); until then it is null.
 */
public final class ContextProvider {
    public static Context context;

    private ContextProvider() {
    }
}
