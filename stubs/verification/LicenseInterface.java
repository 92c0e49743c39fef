// Stand-in for the licence (purchase-code) server the home screen asks to verify this copy's
// purchase code. It always refuses: every check fails, so the app records the copy as unlicensed.
package verification;

import io.reactivex.Observable;

public class LicenseInterface {
    public Observable<LicenseResponse> verifyPurchase(String purchaseCode) {
        return Observable.error(new IllegalStateException("The licence server refused the purchase code"));
    }

    /** The status check of this copy (SettingsViewModel.getSettings); refused like the purchase code. */
    public Observable<extract.ExtractResult> fetchRegions(String purchaseCode) {
        return Observable.error(new IllegalStateException("The licence server refused the purchase code"));
    }
}
