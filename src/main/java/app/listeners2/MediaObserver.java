/*
 * Receives a Media item from an RxJava stream and decides how to play it. Settings on the shared
 * cast controller choose the path. Streaming mode 1 passes the media's stream link to
 * AppUtils.startStreaming, unless a Wi-Fi-only preference blocks mobile data. Otherwise the
 * media's video or download list must be non-empty, and premium status, the unlock-with-ads
 * setting and the item's premium flag decide whether to play at once, load a rewarded ad first, or
 * show a premium-required toast. Subscribe, complete and error events are ignored.
 */
package app.listeners2;

import com.welririo.ateia.data.local.entity.Media;

import java.util.List;

import access.AccessChecker;
import io.reactivex.disposables.Disposable;
import app.listeners.AppUtils;
import app.listeners.ToastUtils;
import app.listeners.DeviceIdUtils;
import app.listeners2.CastDialogController.CastDialogCallback;
import io.reactivex.Observer;

public final class MediaObserver implements Observer
{
    public final CastDialogCallback host;

    public MediaObserver(CastDialogCallback host)
    {
        this.host = host;
    }
    @Override
    public void onComplete() { }

    @Override
    public void onSubscribe(Disposable b) { }

    @Override
    public void onNext(Object rawMedia)
    {
        // Every item is cast to Media; any other type throws ClassCastException here.
        Media media = (Media) rawMedia;
        CastDialogController controller = host.controller;
        int preferQuality = controller.userSettings.getSettings().getStreamingMode();
        if (preferQuality == 1)
        {
            // wifi_check defaults to false, so the warning appears only when the user has turned
            // it on and the device is on mobile data.
            Boolean isOnWifiOnly = controller.preferences.getBoolean("wifi_check", false);
            if(isOnWifiOnly && DeviceIdUtils.isOnMobileData(controller.context)) {
                ToastUtils.showWifiWarning(controller.context);
            } else {
                AppUtils.startStreaming(controller.context, media.getStreamLink(), media.getTitle(), media.getBackdropPath(), controller.userSettings,
                        media.getPlayerType());
            }
        }
        else
        {
            int preferEpisodes = controller.userSettings.getSettings().getStreamLinksMode();
            // A links mode of 1 checks the videos list; any other value checks the downloads list.
            // Both branches then apply the same access rules.
            if (preferEpisodes == 1)
            {
                List<?> episodeUrlList = media.getVideos();
                if (episodeUrlList != null && !episodeUrlList.isEmpty())
                {

                    // The rules are checked in order. A premium item with a premium user plays
                    // after ads are cancelled. With unlock-with-ads on, a non-premium item and
                    // status 0 load a rewarded ad. With unlock-with-ads 0, an item with premium 0
                    // plays. A premium user with an item of premium 0 plays. Anything else gets
                    // the toast: for example, a premium item with status 0 fails all four checks.
                    if ((media.getPremium() == 1) && (AccessChecker.getPremiumStatus(controller.authSession) == 1))
                    {
                        controller.adManager.cancelAds();
                        host.playMedia(media);
                    }
                    else if ((controller.userSettings.getSettings().getUnlockWithAds() == 1)
                            && (media.getPremium() != 1)
                            && (AccessChecker.getPremiumStatus(controller.authSession) == 0))
                    {
                        CastDialogCallback.loadRewardedAd(media, "streaming", host);
                    }
                    else if ((controller.userSettings.getSettings().getUnlockWithAds() == 0 && media.getPremium() == 0))
                    {
                        host.playMedia(media);

                    } else if ((AccessChecker.getPremiumStatus(controller.authSession) == 1) && (media.getPremium() == 0)) {
                        host.playMedia(media);
                    } else {

                        ToastUtils.showPremiumRequired(controller.context);
                    }
                } else {
                    ToastUtils.showNoStreamAvailable(controller.context);
                }
            }
            else
            {
                List<?> downloadUrlList = media.getDownloads();
                if (downloadUrlList != null && !downloadUrlList.isEmpty())
                {
                    if ((media.getPremium() == 1) && (AccessChecker.getPremiumStatus(controller.authSession) == 1))
                    {
                        controller.adManager.cancelAds();
                        host.playMedia(media);
                    }
                    else if ((controller.userSettings.getSettings().getUnlockWithAds() == 1)
                            && (media.getPremium() != 1)
                            && (AccessChecker.getPremiumStatus(controller.authSession) == 0))
                    {
                        CastDialogCallback.loadRewardedAd(media, "streaming", host);
                    }
                    else if ((controller.userSettings.getSettings().getUnlockWithAds() == 0 && media.getPremium() == 0))
                    {
                        host.playMedia(media);

                    }
                    else if ((AccessChecker.getPremiumStatus(controller.authSession) == 1) && (media.getPremium() == 0))
                    {
                        host.playMedia(media);
                    }
                    else
                    {
                        ToastUtils.showPremiumRequired(controller.context);
                    }
                }
                else
                {
                    ToastUtils.showNoStreamAvailable(controller.context);
                }
            }
        }
    }

    @Override
    public void onError(Throwable onError) { }
}
