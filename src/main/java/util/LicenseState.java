package util;

import androidx.databinding.ObservableField;

/**
 * What the purchase-code check found: the licence type the licence server named, and whether it is
 * the regular licence. Both stay empty while no check succeeded.
 */
public class LicenseState {
    public final ObservableField<String> licenseType = new ObservableField<>();
    public final ObservableField<Boolean> regularLicense = new ObservableField<>(Boolean.FALSE);
}
