package ac;

import com.google.android.gms.ads.nativead.NativeAd;

import app.home.HomeFragment2;

/**
 * Receives the home screen's AdMob native ad (kind 6, the only one used): keeps it so onDestroy
 * releases it, and releases the one it replaces.
 */
public final class s_2 implements NativeAd.OnNativeAdLoadedListener {

    public final HomeFragment2 fragment;
    public final int kind;

    public s_2(HomeFragment2 fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onNativeAdLoaded(NativeAd ad) {
        NativeAd previous = fragment.getNativeAd();
        if (previous != null) {
            previous.destroy();
        }
        fragment.setNativeAd(ad);
    }
}
