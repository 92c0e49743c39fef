/*
 * Lets one object stand in for several unrelated listener interfaces. The constructor stores a
 * target and a kind, and each interface method casts the target to the type it expects before
 * acting on it. Only accept reads kind. With kind 0 it pushes a received list into a
 * MutableLiveData; with any other kind it hands the list to a HomeFragment2's suggestions adapter.
 * onNativeAdLoaded renders a loaded native ad into the details screen's ad container, run records
 * watch history through the player's repository, and the remaining methods forward to library
 * helpers. The caller must pair the target with the method that will actually be invoked, because
 * a mismatched cast throws ClassCastException.
 */
package app.callbacks;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.view.View;

import com.welririo.ateia.R;
import com.welririo.ateia.ui.animes.AnimeDetailsActivity;
import com.welririo.ateia.ui.player.activities.EasyPlexMainPlayer;
import com.facebook.FacebookException;
import com.facebook.internal.FacebookDialogFragment;
import com.facebook.internal.WebDialog;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.mobilefuse.sdk.AdController;
import com.mobilefuse.sdk.AdLifecycleEvent;
import com.mobilefuse.sdk.AdLifecycleEventListener;
import com.mobilefuse.sdk.ExtendedAdType;

import java.util.List;
import java.util.Map;

import app.home.HomeFragment2;
import suggestions.SuggestionsAdapter;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

public final class AnimeDetailsCallback implements Consumer, com.criteo.publisher.s_2.a_2, WebDialog.OnCompleteListener, AdLifecycleEventListener, NativeAd.OnNativeAdLoadedListener, Action {
    /**
     * Selects the branch in accept: 0 means the target is a MutableLiveData, and any other value
     * means it is a HomeFragment2. No other method reads this field.
     */
    public final int kind;
    /**
     * Every callback method casts this to its own expected type; it is set once in the constructor
     * and never reassigned.
     */
    public final Object target;

    /**
     * Passes the target, cast to com.criteo.publisher.s_2, to that class's static P1 and returns
     * the result unchanged.
     */
    @Override // com.criteo.publisher.s_2.a_2
    public final Object a_6() {
        return com.criteo.publisher.s_2.P1((com.criteo.publisher.s_2) this.target);
    }

    @Override // sq.c_2
    public final void accept(Object obj) {
        switch (this.kind) {
            // setValue, unlike postValue, must be called on the main thread, so this branch relies
            // on the list arriving there.
            case 0:
                ((androidx.lifecycle.MutableLiveData) this.target).setValue((List) obj);
                return;
            default:
                // Replaces the adapter's whole item list and sets filteredItems to null, which
                // drops any earlier filtered view. No notify call is made here.
                HomeFragment2 homeFragment2 = (HomeFragment2) this.target;
                List list = (List) obj;
                SuggestionsAdapter suggestionsAdapter = homeFragment2.suggestionsAdapter;
                suggestionsAdapter.items = list;
                suggestionsAdapter.filteredItems = null;
                return;
        }
    }

    @Override // sq.a_2
    public final void run() {
        EasyPlexMainPlayer easyPlexMainPlayer = (EasyPlexMainPlayer) this.target;
        // Saves whatever watchHistory holds at the moment run() fires, through
        // mediaRepository.addHistory.
        easyPlexMainPlayer.mediaRepository.addHistory(easyPlexMainPlayer.watchHistory);
    }

    @Override // com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        AnimeDetailsActivity animeDetailsActivity = (AnimeDetailsActivity) this.target;
        // If the activity is being destroyed, finishing or recreated, the new ad is destroyed at
        // once rather than attached to views that are about to be discarded.
        if (animeDetailsActivity.isDestroyed() || animeDetailsActivity.isFinishing() || animeDetailsActivity.isChangingConfigurations()) {
            nativeAd.destroy();
            return;
        }
        // Destroys the previously shown ad before replacing it, so the activity holds only one
        // native ad at a time.
        NativeAd nativeAd2 = animeDetailsActivity.nativeAd;
        if (nativeAd2 != null) {
            nativeAd2.destroy();
        }
        animeDetailsActivity.nativeAd = nativeAd;
        // Inflated with a null parent, so the view gets its layout params only when it is added to
        // adContainer at the end.
        NativeAdView nativeAdView = (NativeAdView) animeDetailsActivity.getLayoutInflater().inflate(R.layout.ad_unified, null);
        // Registers each child view with the NativeAdView under its asset role; all roles are set
        // before setNativeAd is called below.
        nativeAdView.setMediaView((MediaView) nativeAdView.findViewById(R.id.ad_media));
        nativeAdView.setHeadlineView(nativeAdView.findViewById(R.id.ad_headline));
        nativeAdView.setBodyView(nativeAdView.findViewById(R.id.ad_body));
        nativeAdView.setCallToActionView(nativeAdView.findViewById(R.id.ad_call_to_action));
        nativeAdView.setIconView(nativeAdView.findViewById(R.id.ad_app_icon));
        nativeAdView.setPriceView(nativeAdView.findViewById(R.id.ad_price));
        nativeAdView.setStarRatingView(nativeAdView.findViewById(R.id.ad_stars));
        nativeAdView.setStoreView(nativeAdView.findViewById(R.id.ad_store));
        nativeAdView.setAdvertiserView(nativeAdView.findViewById(R.id.ad_advertiser));
        ((TextView) nativeAdView.getHeadlineView()).setText(nativeAd.getHeadline());
        nativeAdView.getMediaView().setMediaContent(nativeAd.getMediaContent());
        // Each optional asset follows the same rule: with no value the view is hidden, otherwise
        // it is shown and filled. Most views are made INVISIBLE, so they keep their space and the
        // layout does not shift; the icon uses GONE and gives its space up.
        if (nativeAd.getBody() == null) {
            nativeAdView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            nativeAdView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) nativeAdView.getBodyView()).setText(nativeAd.getBody());
        }
        if (nativeAd.getCallToAction() == null) {
            nativeAdView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            nativeAdView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) nativeAdView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }
        if (nativeAd.getIcon() == null) {
            nativeAdView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) nativeAdView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            nativeAdView.getIconView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.getPrice() == null) {
            nativeAdView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            nativeAdView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) nativeAdView.getPriceView()).setText(nativeAd.getPrice());
        }
        if (nativeAd.getStore() == null) {
            nativeAdView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            nativeAdView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) nativeAdView.getStoreView()).setText(nativeAd.getStore());
        }
        // getStarRating is a boxed Double, converted to float for the RatingBar; for example, 4.5
        // becomes 4.5f.
        if (nativeAd.getStarRating() == null) {
            nativeAdView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) nativeAdView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
            nativeAdView.getStarRatingView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.getAdvertiser() == null) {
            nativeAdView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) nativeAdView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            nativeAdView.getAdvertiserView().setVisibility(View.VISIBLE);
        }
        // Binds the ad only after every asset view has been registered and filled.
        nativeAdView.setNativeAd(nativeAd);
        // Clears any earlier ad view, so the container holds just the newest one.
        animeDetailsActivity.binding.adContainer.removeAllViews();
        animeDetailsActivity.binding.adContainer.addView(nativeAdView);
    }

    /**
     * Forwards all three arguments unchanged to the target AdController.
     */
    @Override // com.mobilefuse.sdk.AdLifecycleEventListener
    public final void onAdLifecycleEvent(AdLifecycleEvent adLifecycleEvent, ExtendedAdType extendedAdType, Map map) throws Throwable {
        ((AdController) this.target).onAdLifecycleEvent(adLifecycleEvent, extendedAdType, map);
    }

    /**
     * Forwards the fragment target, together with the dialog's result bundle or error, to
     * FacebookDialogFragment's static n.
     */
    @Override // com.facebook.internal.WebDialog.OnCompleteListener
    public final void onComplete(Bundle bundle, FacebookException facebookException) {
        FacebookDialogFragment.n((FacebookDialogFragment) this.target, bundle, facebookException);
    }

    /**
     * obj must match the interface method that will be called on this instance; i only affects
     * accept.
     */
    public AnimeDetailsCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
