package admob;

import android.util.Log;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Told when the AdMob SDK has finished starting at application start; the ads load on their own
 * later, so it only logs.
 */
public final class AdmobInitListener implements OnInitializationCompleteListener {

    @Override
    public void onInitializationComplete(InitializationStatus status) {
        Log.d("AdmobInitListener", "AdMob initialised");
    }
}
