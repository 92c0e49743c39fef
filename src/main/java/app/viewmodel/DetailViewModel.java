package app.viewmodel;

import androidx.databinding.ObservableField;

/**
 * The observable screen state the data-binding layouts read: each field drives the visibility or
 * text of a view, and a change to it rebinds the views that observe it.
 */
public class DetailViewModel {
    /** Whether the details content is shown (false while it is loading or removed). */
    public final ObservableField<Boolean> isRemoved = new ObservableField<>(Boolean.FALSE);
    /** Whether the IronSource banner area of a details screen is shown. */
    public final ObservableField<Boolean> showIronView = new ObservableField<>(Boolean.FALSE);
    /** Whether the splash image of the profile screen is shown. */
    public final ObservableField<Boolean> splash = new ObservableField<>(Boolean.FALSE);
    public final ObservableField<String> userName = new ObservableField<>();
    public final ObservableField<Boolean> isLoading = new ObservableField<>(Boolean.FALSE);
    /** Whether the splash runs its device checks; its progress bar shows meanwhile. */
    public final ObservableField<Boolean> checkEnabled = new ObservableField<>(Boolean.FALSE);
    /** Whether the device is online, as the main screen's network receiver last saw it. */
    public final ObservableField<Boolean> networkAvailable = new ObservableField<>(Boolean.TRUE);
}
