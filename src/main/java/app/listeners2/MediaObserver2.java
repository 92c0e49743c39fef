/*
 * RxJava observer that decides how to start playback for a Media item it receives, reading
 * settings, preferences and the access level through the holder's CastDialogController. onNext
 * runs an ordered chain of checks: external streaming, stream availability and the embed player,
 * then, for media with videos, access level, web-view ads, ads-before-play and premium gating.
 * Each branch ends in a toast, an activity launch, an ad flow or holder.loadStream. Errors only
 * show a stream-unavailable toast, and subscription and completion do nothing.
 */
package app.listeners2;

import android.app.Dialog;
import android.content.Intent;
import android.view.WindowManager;
import android.widget.Toast;
import android.view.Gravity;
import android.view.Window;
import android.graphics.Color;

import com.welririo.ateia.R;
import com.welririo.ateia.data.local.entity.Media;
import com.welririo.ateia.ui.player.activities.EmbedActivity;

import access.AccessChecker;
import app.listeners.AppUtils;
import app.listeners.DeviceIdUtils;
import app.listeners.ToastUtils;

import org.jetbrains.annotations.NotNull;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class MediaObserver2 implements Observer {
   public final CastDialogController.CastDialogCallback holder;

   public MediaObserver2(CastDialogController.CastDialogCallback holder) {
      this.holder = holder;
   }

   @Override
   public final void onComplete() {
   }

   @Override
   public final void onError(Throwable error) {
      // The toast uses the controller's context, so it needs no value from the failed source.
      ToastUtils.showStreamUnavailable(this.holder.controller.context);
   }

   @Override
   public final void onNext(Object value) {
      Media media = (Media) value;
      CastDialogController.CastDialogCallback holder = this.holder;
      // A value of 1 returns early, ahead of every later check, including stream availability, and
      // hands the external link to AppUtils.openExternalStream.
      int externalStreaming = holder.controller.settingsManager.getSettings().getExternalStreaming();
      CastDialogController controller = holder.controller;
      if (externalStreaming == 1) {
         // Playback is blocked only when the wifi_check preference is on and the device is on
         // mobile data; otherwise the external stream opens.
         if (controller.preferences.getBoolean("wifi_check", false) && DeviceIdUtils.isOnMobileData(controller.context)) {
            ToastUtils.showWifiWarning(controller.context);
         } else {
            AppUtils.openExternalStream(controller.context, media.getId(), media.getName(), media.getBackdropPath(), controller.settingsManager, media.getExternalLink());
         }
         return;
      }

      if (media.getStreamEnabled() != 1) {
         Toast.makeText(controller.context, R.string.stream_is_currently_not_available_for_this_media, Toast.LENGTH_SHORT).show();
         return;
      }

      if (controller.settingsManager.getSettings().getEmbedPlayer() == 1) {
         // The embed URL is built from the TMDB id rather than from the media's videos, so this
         // branch runs even when getVideos is null or empty.
         String link = "https://vidsrc.xyz/embed/movie/" + media.getTmdbId();
         Intent intent = new Intent(controller.context, EmbedActivity.class);
         intent.putExtra("link", link);
         controller.context.startActivity(intent);
         return;
      }

      if (media.getVideos() != null && !media.getVideos().isEmpty()) {
         // Access level 1 plays at once for premium values 1 and 0, skipping every ad setting; any
         // other premium value falls through to the ad checks.
         if (media.getPremium() == 1 && AccessChecker.getAccessLevel(controller.authManager) == 1) {
            controller.playbackHelper.prepare();
            holder.loadStream(media);
            return;
         }

         if (media.getPremium() == 0 && AccessChecker.getAccessLevel(controller.authManager) == 1) {
            controller.playbackHelper.prepare();
            holder.loadStream(media);
            return;
         }

         // show the web view dialog and start the countdown before playback
         if (controller.settingsManager.getSettings().getWebviewAds() == 1) {
            final Dialog dialog = new Dialog(controller.context);
            WindowManager.LayoutParams layoutParams = androidx.datastore.preferences.protobuf.e_2.setBackground(com.applovin.impl.adview.h0_2.setUpDialog(dialog,
                  Window.FEATURE_NO_TITLE, R.layout.episode_webview, false), Color.TRANSPARENT);
            com.unity3d.services.core.webview.bridge.a_2.copyWindowAttributes(dialog, layoutParams);
            layoutParams.gravity = Gravity.BOTTOM;
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
            // The started timer is given this observer, the dialog and the media, and it replaces
            // whatever timer controller.adTimer held before.
            controller.adTimer = new AdWebViewTimer(this, dialog, media).start();
            dialog.show();
            dialog.getWindow().setAttributes(layoutParams);
            return;
         }

         // Ads play first only when adsBeforePlay is 1, premium is not 1 and access level is 0;
         // for example adsBeforePlay 1, premium 0 and access 0 reach showAdBeforePlay.
         if (controller.settingsManager.getSettings().getAdsBeforePlay() != 1 || media.getPremium() == 1 || AccessChecker.getAccessLevel(controller.authManager) != 0) {
            // Free media plays when ads are off, or when access level is 1. Anything else gets the
            // premium-required toast, such as premium media at access level 0 with ads off.
            if (controller.settingsManager.getSettings().getAdsBeforePlay() == 0 && media.getPremium() == 0) {
               holder.loadStream(media);
               return;
            }

            if (AccessChecker.getAccessLevel(controller.authManager) == 1 && media.getPremium() == 0) {
               holder.loadStream(media);
               return;
            }

            ToastUtils.showPremiumRequired(controller.context);
            return;
         }

         CastDialogController.CastDialogCallback.showAdBeforePlay(media, "movie", holder);
         return;
      }

      // Reached when getVideos is null or empty.
      ToastUtils.showStreamUnavailable(controller.context);
   }

   @Override
   public final void onSubscribe(@NotNull Disposable disposable) {
   }
}
