package dialogs;

import android.content.Context;
import android.content.SharedPreferences;

import session.AppSession;

/**
 * Handles the genre choices of the home screen's genre dialogs, with the screen's context,
 * preferences and settings. The screen that opens the dialogs is its Callback.
 */
public class GenreClickHandler {
    public Context context;
    public SharedPreferences sharedPreferences;
    public AppSession settingsManager;

    /** The screen the genre dialogs report to. */
    public interface Callback {
    }
}
