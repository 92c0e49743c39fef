/*
 * Extends the ads AdListener and ignores load failures, because onAdFailedToLoad has an empty
 * body.
 */
package app.ui.listeners2;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import org.jetbrains.annotations.NotNull;

public final class AdLoadFailureListener extends AdListener {
    @Override
    public final void onAdFailedToLoad(@NotNull LoadAdError error$) {
    }
}
