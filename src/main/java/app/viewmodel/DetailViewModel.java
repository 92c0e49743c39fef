package app.viewmodel;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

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
    /**
     * The profiles screen's names for the same three fields: its title, whether the add-profile
     * form shows instead of the list (set once the account has room for one more), and whether
     * the profiles have arrived (the loader hides then).
     */
    public final ObservableField<String> title = userName;
    public final ObservableField<Boolean> addRequest = splash;
    public final ObservableField<Boolean> profilesLoaded = isLoading;
    /** Whether the profiles list has entries. */
    public final ObservableField<Boolean> profilesVisible = new ObservableField<>(Boolean.FALSE);
    /** Profiles edit mode: a profile's avatar then picks a new image and its name deletes it. */
    public final MutableLiveData<Boolean> editMode = new MutableLiveData<>(Boolean.FALSE);
    /** Whether the splash runs its device checks; its progress bar shows meanwhile. */
    public final ObservableField<Boolean> checkEnabled = new ObservableField<>(Boolean.FALSE);
    /** Whether the device is online, as the main screen's network receiver last saw it. */
    public final ObservableField<Boolean> networkAvailable = new ObservableField<>(Boolean.TRUE);
    /** Whether the settings enable user profiles and notifications; the home toolbar shows their buttons. */
    public final ObservableField<Boolean> profilesEnabled = new ObservableField<>(Boolean.FALSE);
    public final ObservableField<Boolean> notificationsEnabled = new ObservableField<>(Boolean.FALSE);
    /** Whether an account is signed in. */
    public final ObservableField<Boolean> loggedIn = new ObservableField<>(Boolean.FALSE);
    /** Whether the series details show their more-options row; the screen sets it from the settings' feature flag. */
    public final ObservableField<Boolean> viewMore = new ObservableField<>(Boolean.FALSE);
    public final ObservableField<Boolean> featureFlag = viewMore;
    /** Whether the anime details use the settings' alternative display option. */
    public final ObservableField<Boolean> displayOption = new ObservableField<>(Boolean.FALSE);
    /** The settings screen's sections: personal (settings flag) and other (secondary flag), shown to signed-in users. */
    public final ObservableField<Boolean> personalSectionAvailable = new ObservableField<>(Boolean.FALSE);
    public final ObservableField<Boolean> otherSectionAvailable = new ObservableField<>(Boolean.FALSE);
    public final ObservableField<Boolean> settingEnabled = personalSectionAvailable;
    public final ObservableField<Boolean> secondarySettingEnabled = otherSectionAvailable;
    /** Whether the account is subscribed; with releaseMode, whether the subscription card shows. */
    public final ObservableField<Boolean> subscribed = new ObservableField<>(Boolean.FALSE);
    public final ObservableField<Boolean> releaseMode = new ObservableField<>(Boolean.FALSE);
    /** The settings screen's loading and progress indicators. */
    public final ObservableField<Boolean> loadingVisible = new ObservableField<>(Boolean.FALSE);
    public final ObservableField<Boolean> progressVisible = new ObservableField<>(Boolean.FALSE);
    /** Whether the home feed has arrived (set on its arrival, cleared when it fails). */
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>(Boolean.FALSE);
}
