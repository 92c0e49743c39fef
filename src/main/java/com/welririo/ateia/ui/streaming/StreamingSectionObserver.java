/*
 * Shared LiveData observer whose which code decides how the value and the owner are cast. Case 0
 * fills the details screen's horizontal related-media list from a MediaCatalog. Case 5 reacts to
 * UserAuthInfo on HomeFragment2 by showing a fixed message and restarting at the splash screen.
 * The default case seeks the player to a saved resume position. The remaining codes forward to
 * static methods on PayPal and captcha classes.
 */
package com.welririo.ateia.ui.streaming;

import android.content.Intent;
import android.os.Build;
import android.widget.Toast;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.listeners.AppUtils;
import app.listeners.GridSpacingDecoration;

import com.welririo.ateia.data.model.auth.UserAuthInfo;
import com.welririo.ateia.data.model.media.Resume;
import com.welririo.ateia.ui.player.activities.EasyPlexMainPlayer;
import com.welririo.ateia.ui.splash.SplashActivity;
import com.paypal.android.platform.authsdk.captcha.analytics.CaptchaAnalyticsViewModel;
import com.paypal.android.platform.authsdk.captcha.ui.CaptchaEvent;
import com.paypal.pyplcheckout.data.model.pojo.ShippingMethods;
import com.paypal.pyplcheckout.ui.feature.addcard.view.fragment.PYPLAddCardFragment;
import com.paypal.pyplcheckout.ui.feature.addcard.viewmodel.AddCardNavigation;
import com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.PayPalBillingAgreementsInfoHeader;
import com.paypal.pyplcheckout.ui.feature.home.fragments.HomeFragment;
import com.paypal.pyplcheckout.ui.feature.shipping.view.PayPalShippingMethodsInfoView;

import app.home.HomeFragment2;

import app.player2.PlayerViewModel2;

import api.models.MediaCatalog;

import dialogs.CompatToast;

public final class StreamingSectionObserver implements Observer {
    public final int which;
    public final Object owner;

    public StreamingSectionObserver(Object obj, int i) {
        this.which = i;
        this.owner = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        Object obj2 = this.owner;
        switch (this.which) {
            case 0:
                MediaCatalog mediaCatalog = (MediaCatalog) obj;
                StreamingetailsActivity streamingetailsActivity = (StreamingetailsActivity) obj2;
                // A new adapter is created on every catalog update and replaces the previous one.
                streamingetailsActivity.relatedAdapter = new RelatedstreamingAdapter();
                // Closes the app while the stored preference still holds its default value
                if (streamingetailsActivity.sharedPreferences.getString(streamingetailsActivity.preferenceKey, streamingetailsActivity.preferenceDefault).equals(streamingetailsActivity.preferenceDefault)) {
                    // finishAffinity does not return, so this call still goes on to fill the list.
                    streamingetailsActivity.finishAffinity();
                }
                RelatedstreamingAdapter relatedstreamingAdapter = streamingetailsActivity.relatedAdapter;
                relatedstreamingAdapter.items = mediaCatalog.getMediaList();
                relatedstreamingAdapter.context = streamingetailsActivity;
                relatedstreamingAdapter.notifyDataSetChanged();
                // The list is configured after setAdapter. Fixed size and disabled nested
                // scrolling let it sit inside a scrolling parent without resizing when its data
                // changes.
                streamingetailsActivity.binding.relatedList.setAdapter(streamingetailsActivity.relatedAdapter);
                streamingetailsActivity.binding.relatedList.setHasFixedSize(true);
                streamingetailsActivity.binding.relatedList.setNestedScrollingEnabled(false);
                // Orientation 0 is horizontal, and reverseLayout false keeps the items in normal
                // order.
                streamingetailsActivity.binding.relatedList.setLayoutManager(new LinearLayoutManager(streamingetailsActivity, 0, false));
                // One span with 0 dp spacing; a new decoration is added on each catalog update.
                streamingetailsActivity.binding.relatedList.addItemDecoration(new GridSpacingDecoration(1, AppUtils.dpToPixels(streamingetailsActivity, 0)));
                // An empty catalog list shows the empty view.
                if (streamingetailsActivity.relatedAdapter.getItemCount() == 0) {
                    streamingetailsActivity.binding.emptyRelatedView.setVisibility(View.VISIBLE);
                    return;
                } else {
                    streamingetailsActivity.binding.emptyRelatedView.setVisibility(View.GONE);
                    return;
                }
            case 1:
                CaptchaAnalyticsViewModel.b((CaptchaAnalyticsViewModel) obj2, (CaptchaEvent) obj);
                return;
            case 2:
                PayPalBillingAgreementsInfoHeader.b((PayPalBillingAgreementsInfoHeader) obj2, (Boolean) obj);
                return;
            case 3:
                HomeFragment.q((HomeFragment) obj2, (Boolean) obj);
                return;
            case 4:
                PYPLAddCardFragment.n((PYPLAddCardFragment) obj2, (AddCardNavigation) obj);
                return;
            case 5:
                UserAuthInfo userAuthInfo = (UserAuthInfo) obj;
                // The UserAuthInfo value is never read, so any emission triggers the message and
                // the restart.
                HomeFragment2 homeFragment2 = (HomeFragment2) obj2;
                // Android 7.1 (API 25) gets a toast wrapper with its own listener
                if (Build.VERSION.SDK_INT == 25) {
                    // Both branches show the same fixed text for a short duration.
                    CompatToast compatToast = CompatToast.create(homeFragment2.requireActivity(), "Sua assinatura terminou!");
                    compatToast.setListener(new com.applovin.impl.adview.c0_2());
                    compatToast.show();
                } else {
                    Toast.makeText(homeFragment2.requireActivity(), "Sua assinatura terminou!", Toast.LENGTH_SHORT).show();
                }
                // Starts the splash screen and finishes the hosting activity.
                homeFragment2.startActivity(new Intent(homeFragment2.requireActivity(), SplashActivity.class));
                homeFragment2.requireActivity().finish();
                return;
            case 6:
                PayPalShippingMethodsInfoView.b((PayPalShippingMethodsInfoView) obj2, (ShippingMethods) obj);
                return;
            default:
                Resume resume = (Resume) obj;
                EasyPlexMainPlayer easyPlexMainPlayer = (EasyPlexMainPlayer) obj2;
                // A null Resume leaves the position unchanged. A missing media id, a different
                // media or another device restarts playback from 0.
                if (resume != null) {
                    if (resume.getMediaId() != null) {
                        // The saved position is used only when the media id equals the view
                        // model's getSubtitlesLabel value and the saved device id equals this
                        // device's id.
                        if (resume.getMediaId().equals(((PlayerViewModel2) easyPlexMainPlayer.getViewModel()).getSubtitlesLabel()) && AppUtils.getDeviceId(easyPlexMainPlayer).equals(resume.getDeviceId())) {
                            // Negative positions are clamped. For example, -5 seeks to 0, while
                            // 90000 seeks to 90000 ms.
                            if (resume.getResumePosition().intValue() < 0) {
                                easyPlexMainPlayer.exoPlayer.seekTo(0L);
                            } else {
                                long position = resume.getResumePosition().intValue();
                                easyPlexMainPlayer.exoPlayer.seekTo(position);
                            }
                        } else {
                            easyPlexMainPlayer.exoPlayer.seekTo(0L);
                        }
                    } else {
                        easyPlexMainPlayer.exoPlayer.seekTo(0L);
                    }
                }
                return;
        }
    }
}
