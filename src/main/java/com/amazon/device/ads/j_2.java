/*
 * Defers one of eleven actions that each need two objects, a target c and an extra d, cast per
 * case before use. Most cases pass both objects to a static helper. The last branch switches the
 * player's subtitle source and restarts playback with a rebuilt request. The second constructor
 * fixes the case at 4 and stores its views in swapped fields, so field order and argument order
 * must be read together.
 */
package com.amazon.device.ads;

import android.net.Uri;
import android.view.View;

import app.listeners.AppUtils;

import com.applovin.impl.fc_2;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAd;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdEventListener;
import com.appsflyer.internal.AFh1nSDK;
import com.inmobi.ads.AdMetaInfo;
import com.inmobi.media.a9_2;
import com.inmobi.media.c9_2;
import com.inmobi.media.j9_2;
import com.inmobi.media.z8_2;
import com.ironsource.oi_2;
import com.ironsource.zp_2;
import com.paypal.pyplcheckout.ui.animation.base.AnimationUtils;
import com.unity3d.ironsourceads.InitListener;

import app.playback.PlaybackRequest;
import app.player.SubtitleManager;
import app.player2.PlayerViewModel2;
import subtitles.SubtitleItem;

import io.sentry.android.core.a_2;
import io.sentry.cache.f_2;

import java.util.List;

public final class j_2 implements Runnable {

    public final int b;
    public final Object c;
    /**
     * Second object for the selected case; its expected type varies by case, for example View,
     * Runnable, byte[], String or a List.
     */
    public final Object d;

    public j_2(final int kind, final Object target, final Object extra) {
        this.b = kind;
        this.c = target;
        this.d = extra;
    }

    /**
     * Fixes the case at 4 and stores view in d and otherView in c. Case 4 calls
     * AnimationUtils.c(d, c), so the helper receives the views in the same order this constructor
     * got them.
     */
    public j_2(final View view, final View otherView) {
        this.b = 4;
        this.d = view;
        this.c = otherView;
    }

    @Override
    public void run() {
        // Values 0 to 9 are matched one by one, and every other value runs the subtitle branch.
        switch (b) {
            case 0:
                DTBAdMRAIDBannerController.q(
                    (DTBAdMRAIDBannerController) c, (View) d);
                break;
            case 1:
                fc_2.c(
                    (AppLovinNativeAdEventListener) c, (AppLovinNativeAd) d);
                break;
            case 2:
                AFh1nSDK.a((AFh1nSDK) c, (Runnable) d);
                break;
            case 3:
                oi_2.b(
                    (InitListener) c, (zp_2) d);
                break;
            case 4:
                AnimationUtils.c((View) d, (View) c);
                break;
            case 5:
                com.inmobi.ads.controllers.e_2.q(
                    (com.inmobi.ads.controllers.e_2) c, (byte[]) d);
                break;
            case 6:
                c9_2.z((c9_2) c, (AdMetaInfo) d);
                break;
            case 7:
                j9_2.a((z8_2) c, (a9_2) d);
                break;
            case 8:
                a_2 owner = (a_2) c;
                io.sentry.transport.e_2 provider = (io.sentry.transport.e_2) d;
                // j is assigned from the provider before k is cleared, so by the time k reads
                // false, j already holds the provider's value.
                owner.j = provider.a();
                owner.k.set(false);
                break;
            case 9:
                f_2 optionsCache = (f_2) c;
                String distribution = (String) d;
                // A null distribution is never written. It takes a separate c_2.a call on the
                // ".options-cache" directory's dist.json entry, while a non-null string goes to h
                // with the same file name.
                if (distribution == null) {
                    io.sentry.cache.c_2.a(optionsCache.a, ".options-cache", "dist.json");
                } else {
                    optionsCache.h(distribution, "dist.json");
                }
                break;
            default:
                // Only the list's first element is read, so an empty list throws
                // IndexOutOfBoundsException and a null list throws NullPointerException.
                SubtitleManager subtitleSelectionObserver = (SubtitleManager) c;
                List<SubtitleItem> types = (List<SubtitleItem>) d;

                // The first item's type chooses the extension by exact, case-sensitive match.
                // "ass" gives 1.ass and "vtt" gives 1.vtt, while null, "", "srt" or "VTT" all give
                // 1.srt. The null and isEmpty checks run first so that getType() returning null
                // cannot throw.
                if (types.get(0).getType() != null && !types.get(0).getType().isEmpty() && types.get(0).getType().equals("ass")) {
                    // The path sits under the app's own data directory on primary storage, ending
                    // in files/data/1 plus the chosen extension.
                    subtitleSelectionObserver.player.sourceTitle = "file:///storage/emulated/0/Android/data/" + subtitleSelectionObserver.player.getPackageName() + "/files/data/1.ass";
                } else if (types.get(0).getType() != null && !types.get(0).getType().isEmpty() && types.get(0).getType().equals("vtt")) {
                    subtitleSelectionObserver.player.sourceTitle = "file:///storage/emulated/0/Android/data/" + subtitleSelectionObserver.player.getPackageName() + "/files/data/1.vtt";
                } else {
                    subtitleSelectionObserver.player.sourceTitle = "file:///storage/emulated/0/Android/data/" + subtitleSelectionObserver.player.getPackageName() + "/files/data/1.srt";
                }
                // Builds a new request from the controller's current values, swapping in the first
                // item's label and the resolved subtitle URI, and stores it in currentRequest
                // before restarting playback with it. String.valueOf turns a null poster or video
                // URI into the text "null" rather than a null argument. Every
                // getPlayerController() result is cast to PlayerViewModel2, so another controller
                // type throws ClassCastException.
                subtitleSelectionObserver.player.restartPlayback(subtitleSelectionObserver.player.currentRequest = PlaybackRequest.create(
                        ((PlayerViewModel2) subtitleSelectionObserver.player.getPlayerController()).getServerLabel(),
                        types.get(0).getLabel(),
                        ((PlayerViewModel2) subtitleSelectionObserver.player.getPlayerController()).getSelectSubsLabel(),
                        ((PlayerViewModel2) subtitleSelectionObserver.player.getPlayerController()).getSourceLabel(),
                        ((PlayerViewModel2) subtitleSelectionObserver.player.getPlayerController()).getSubtitleText(),
                        String.valueOf(((PlayerViewModel2) subtitleSelectionObserver.player.getPlayerController()).getPosterUri()),
                        String.valueOf(((PlayerViewModel2) subtitleSelectionObserver.player.getPlayerController()).getVideoUri()),
                        String.valueOf(AppUtils.resolveUri(subtitleSelectionObserver.player, Uri.parse(subtitleSelectionObserver.player.sourceTitle))),
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        ((PlayerViewModel2) subtitleSelectionObserver.player.getPlayerController()).getVideoWidth(),
                        ((PlayerViewModel2) subtitleSelectionObserver.player.getPlayerController()).bufferedState.get(),
                        ((PlayerViewModel2) subtitleSelectionObserver.player.getPlayerController()).getCastName(),
                        ((PlayerViewModel2) subtitleSelectionObserver.player.getPlayerController()).getErrorText(),
                        ((PlayerViewModel2) subtitleSelectionObserver.player.getPlayerController()).chapterIndex.get(),
                        ((PlayerViewModel2) subtitleSelectionObserver.player.getPlayerController()).chapterCount.get(),
                        ((PlayerViewModel2) subtitleSelectionObserver.player.getPlayerController()).getTitleLabel(),
                        null,
                        ((PlayerViewModel2) subtitleSelectionObserver.player.getPlayerController()).seekProgress.get(),
                        ((PlayerViewModel2) subtitleSelectionObserver.player.getPlayerController()).getHeaderText(),
                        ((PlayerViewModel2) subtitleSelectionObserver.player.getPlayerController()).getSeekState(),
                        ((PlayerViewModel2) subtitleSelectionObserver.player.getPlayerController()).playbackStateObs.get()
                ));
                ((PlayerViewModel2) subtitleSelectionObserver.player.getPlayerController()).toggleFullscreen();
                // self can be null here; the progress dialog is hidden only when it is present.
                if (subtitleSelectionObserver.player.self != null) {
                    subtitleSelectionObserver.player.self.hideProgressDialog();
                }
                ((PlayerViewModel2) subtitleSelectionObserver.player.getPlayerController()).setQualityLabel(types.get(0).getLabel());
                break;
        }
    }
}
