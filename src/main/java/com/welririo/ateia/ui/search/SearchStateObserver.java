/*
 * A LiveData observer that dispatches on kind, casting target and value for each branch. Kind 0
 * submits a PagedList to a MediaGridAdapter; this is how GenreClickListener's genre dialog fills
 * its grid. Kinds 1 to 3 forward values to PayPal views. Any other kind checks an ExtractResult
 * against HomeFragment2 fields and writes the outcome to preferences and ad settings.
 */
package com.welririo.ateia.ui.search;

import androidx.lifecycle.Observer;

import androidx.paging.PagedList;

import com.paypal.pyplcheckout.ui.feature.conversionrate.customviews.PayPalConversionRateInfoView;
import com.paypal.pyplcheckout.ui.feature.home.activities.PYPLHomeActivity;
import com.paypal.pyplcheckout.ui.feature.home.customviews.ShippingView;

import app.home.HomeFragment2;
import app.listeners2.MediaGridAdapter;
import extract.ExtractResult;
import session.AppSession;

public final class SearchStateObserver implements Observer {
    public final int kind;
    public final Object target;

    public SearchStateObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                ((MediaGridAdapter) target).submitList((PagedList) value);
                return;
            case 1:
                PYPLHomeActivity.I((PYPLHomeActivity) target, ((Boolean) value).booleanValue());
                return;
            case 2:
                ShippingView.f((ShippingView) target, (Boolean) value);
                return;
            case 3:
                PayPalConversionRateInfoView.e((PayPalConversionRateInfoView) target, (String) value);
                return;
            default:
                ExtractResult extractResult = (ExtractResult) value;
                HomeFragment2 homeFragment2 = (HomeFragment2) target;
                // A null result is ignored, and the preferences keep their previous values.
                if (extractResult != null) {
                    // expectedValue must hold a decimal integer, or parseInt throws
                    // NumberFormatException. The result code is unboxed, so a null code throws
                    // NullPointerException.
                    if (extractResult.getInfo().getCode().intValue() == Integer.parseInt(homeFragment2.expectedValue)) {
                        // On a match, prefValue is stored under prefKey and the result's value
                        // under "brx", each committed by its own apply().
                        homeFragment2.prefsEditor.putString(homeFragment2.prefKey, homeFragment2.prefValue).apply();
                        homeFragment2.prefsEditor.putString("brx", extractResult.getValue()).apply();
                    } else {
                        // On a mismatch, inactiveValue is stored under prefKey. The Unity game id
                        // and placement ids are then replaced with fixed placeholder strings, and
                        // the default network is set to "UnityAds".
                        homeFragment2.prefsEditor.putString(homeFragment2.prefKey, homeFragment2.inactiveValue).apply();
                        AppSession appSession = homeFragment2.settingsManager;
                        appSession.getSettings().setUnityGameId("YOUR_UNITY_GAME_ID");
                        appSession.getSettings().setDefaultNetwork("UnityAds");
                        appSession.getSettings().setUnityBannerPlacementId("YOUR_BANNER_PLACEMENT_ID");
                        appSession.getSettings().setUnityInterstitialPlacementId("YOUR_INTERSTITIAL_PLACEMENT_ID");
                        appSession.getSettings().setUnityRewardPlacementId("YOUR_REWARD_PLACEMENT_ID");
                    }
                }
                return;
        }
    }
}
