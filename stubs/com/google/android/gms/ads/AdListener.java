// Stand-in for Google Mobile Ads (com.google.android.gms.ads), which no registry serves.
package com.google.android.gms.ads;

/** Events of an {@link AdLoader}; the stand-in only ever reports a failed load. */
public abstract class AdListener {

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
