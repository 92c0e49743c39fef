package app.listeners;

import app.binding.MovieDetailBaseBinding;
import app.binding.MovieDetailBindingBase;
import app.binding.MovieDetailFullBindingBase;
import app.binding.StreamingDetailBinding;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.welririo.ateia.R;
import com.welririo.ateia.ui.animes.AnimeDetailsActivity;
import com.welririo.ateia.ui.moviedetails.MovieDetailsActivity;
import com.welririo.ateia.ui.seriedetails.SerieDetailsActivity;
import com.welririo.ateia.ui.streaming.StreamingetailsActivity;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.Objects;

/**
 * Inflates the ad_unified layout into a NativeAdView, fills in every asset of the
 * loaded NativeAd and places the view into the ad container of the current details
 * screen (movie, serie, anime or streaming).
 */
public final class NativeAdInflater implements NativeAd.OnNativeAdLoadedListener {

    /**
     * Only the binding that matches the activity's type is read when an ad arrives; the other
     * bindings are never touched there.
     */
    public final Activity activity;
    public final MovieDetailFullBindingBase movieBinding;
    public final MovieDetailBindingBase serieBinding;
    public final MovieDetailBaseBinding animeBinding;
    public final StreamingDetailBinding streamingBinding;
    private NativeAd currentAd;

    public NativeAdInflater(
            Activity activity,
            MovieDetailFullBindingBase movieBinding,
            MovieDetailBindingBase serieBinding,
            MovieDetailBaseBinding animeBinding,
            StreamingDetailBinding streamingBinding) {
        this.activity = activity;
        this.movieBinding = movieBinding;
        this.serieBinding = serieBinding;
        this.animeBinding = animeBinding;
        this.streamingBinding = streamingBinding;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        // Do not attach to an activity that is going away; release the ad instead.
        if (activity.isDestroyed() || activity.isFinishing() || activity.isChangingConfigurations()) {
            // Destroying the ad releases it, and returning skips inflation, so nothing is attached
            // to a dying screen.
            nativeAd.destroy();
            return;
        }

        // With a null parent the root layout params of ad_unified are ignored, so the container's
        // default params apply once the view is added.
        NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_unified, null);

        // Set the media view. Used to display the ad's main asset (video or image).
        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));

        // Set other ad assets (text, images, icon, etc.).
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));


        // populate the ad view with the ad assets.
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        // An ad with no media content is released and skipped, so such an ad is never placed in a
        // container.
        if (nativeAd.getMediaContent() == null) {
            nativeAd.destroy();
            return;
        }
        adView.getMediaView().setMediaContent(nativeAd.getMediaContent());

        // These assets aren't guaranteed to be in every NativeAd, so we need to
        // check that they exist before the client attempts to populate them.
        if (nativeAd.getBody() == null) {
            // INVISIBLE keeps the view's space so the rest of the layout does not shift; only the
            // icon below uses GONE and collapses.
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }

        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }

        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
        }

        if (nativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
        }

        if (nativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // Call this only after every asset view is registered and filled, because the asset views
        // are tracked as part of the ad from this point.
        adView.setNativeAd(nativeAd);

        // removeAllViews makes a repeated load replace the previous ad rather than stack a second
        // one. For any other activity type the view is built but never attached.
        if (currentAd != null) {
            currentAd.destroy();
        }
        currentAd = nativeAd;
        if (activity instanceof MovieDetailsActivity) {
            movieBinding.adContainer.removeAllViews();
            movieBinding.adContainer.addView(adView);
        } else if (activity instanceof SerieDetailsActivity) {
            serieBinding.adContainer.removeAllViews();
            serieBinding.adContainer.addView(adView);
        } else if (activity instanceof AnimeDetailsActivity) {
            animeBinding.adContainer.removeAllViews();
            animeBinding.adContainer.addView(adView);
        } else if (activity instanceof StreamingetailsActivity) {
            streamingBinding.adContainer.removeAllViews();
            streamingBinding.adContainer.addView(adView);
        }
    }
}
