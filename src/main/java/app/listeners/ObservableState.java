/*
 * Holds observable values for data binding. enabled starts true, message starts empty, visible
 * starts false, and hasHistory starts false by ObservableBoolean's default. The class extends
 * android.database.Observable but adds no observer methods of its own.
 */
package app.listeners;

import android.database.Observable;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

public final class ObservableState extends Observable {
    public final ObservableField<Boolean> enabled;
    public final ObservableField<String> message;
    public final ObservableField<Boolean> visible;
    /** Whether the search screen has search history to suggest. */
    public final ObservableBoolean hasHistory = new ObservableBoolean();

    /**
     * Fixes the starting values, which bound views show before any code changes them.
     */
    public ObservableState() {
        new ObservableField<>(Boolean.TRUE);
        new ObservableField<>(Boolean.TRUE);
        enabled = new ObservableField<>(Boolean.TRUE);
        message = new ObservableField<>("");
        visible = new ObservableField<>(Boolean.FALSE);
    }
}
