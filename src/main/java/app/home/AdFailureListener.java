/*
 * An ad listener whose load-failure callback is empty, so a failed ad load is ignored.
 */
package app.home;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import org.jetbrains.annotations.NotNull;

public final class AdFailureListener extends AdListener {

    @Override
    public final void onAdFailedToLoad(@NotNull LoadAdError loadAdError) {
    }
}
