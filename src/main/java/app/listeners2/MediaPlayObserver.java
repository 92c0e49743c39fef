/*
 * Decides how to play the first episode of a series once the media arrives from an observable:
 * external media player, embed page, countdown dialog, ad first, direct playback or a
 * premium-required toast. The branches are tried in order and the first match wins, so streaming
 * mode and the embed setting come before any subscription or premium check. Settings, shared
 * preferences, auth manager and playback helper are read from the holder's adapter, and direct
 * playback is handed back to the holder.
 */
package app.listeners2;

import android.app.Dialog;
import android.content.Intent;
import android.view.Window;
import android.view.WindowManager;
import android.view.Gravity;
import android.graphics.Color;

import access.AccessChecker;
import app.listeners.AppUtils;
import app.listeners.DeviceIdUtils;
import app.listeners.ToastUtils;
import app.util.UrlBuilder;
import com.welririo.ateia.R;
import com.welririo.ateia.data.local.entity.Media;
import com.welririo.ateia.ui.player.activities.EmbedActivity;
import io.reactivex.disposables.Disposable;
import java.util.Objects;
import timber.log.Timber;
import org.jetbrains.annotations.NotNull;
import io.reactivex.Observer;

public final class MediaPlayObserver implements Observer {
    public final CastDialogController.CastDialogCallback holder;

    public MediaPlayObserver(CastDialogController.CastDialogCallback holder) {
        this.holder = holder;
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(@NotNull Throwable e) {
    }

    @Override
    public void onNext(@NotNull Object value) {
        final Media media = (Media) value;
        // Streaming mode 1 skips every premium and ad check below.
        if (this.holder.adapter.settingsManager.getSettings().getStreamingMode() == 1) {
            // With the wifi_check preference on (its default is false) and the device on mobile
            // data, playback is refused with a toast; otherwise the player starts with the media's
            // video link.
            if (this.holder.adapter.sharedPreferences.getBoolean("wifi_check", false) && DeviceIdUtils.isOnMobileData(this.holder.adapter.context)) {
                ToastUtils.showWifiRequired(this.holder.adapter.context);
            } else {
                AppUtils.startMediaPlayer(this.holder.adapter.context, media.getVideoLink(), media.getName(), media.getBackdropPath(), this.holder.adapter.settingsManager, media.getPreviewPath());
            }
        } else if (this.holder.adapter.settingsManager.getSettings().getVidsrcEnabled() == 1) {
            // The embed URL carries the IMDb id and the first season and episode numbers; for
            // example id tt1, season 1, episode 1 gives a path ending in
            // tv?imdb=tt1&season=1&episode=1. Empty season or episode lists throw
            // IndexOutOfBoundsException.
            String url = UrlBuilder.concat("https://vidsrc.xyz/embed/", "tv?imdb=" + media.getImdbId() + "&season=" + media.getSeasons().get(0).getSeasonNumber() + "&episode=" + media.getSeasons().get(0).getEpisodes().get(0).getEpisodeNumber());
            Timber.d(url, new Object[0]);
            Intent intentFromNative = new Intent(this.holder.adapter.context, EmbedActivity.class);
            intentFromNative.putExtra("link", url);
            this.holder.adapter.context.startActivity(intentFromNative);
        } else if (media.getSeasons().get(0).getEpisodes().get(0).getVideos() != null && media.getSeasons().get(0).getEpisodes().get(0).getVideos().isEmpty()) {
            ToastUtils.showNoStreams(this.holder.adapter.context);
        } else if (media.getPremium() == 1 && AccessChecker.getSubscriptionStatus(this.holder.adapter.authManager) == 1) {
            this.holder.adapter.playbackHelper.prepare();
            this.holder.playMedia(media);
        } else if (media.getPremium() == 0 && AccessChecker.getSubscriptionStatus(this.holder.adapter.authManager) == 1) {
            this.holder.adapter.playbackHelper.prepare();
            this.holder.playMedia(media);
        } else if (this.holder.adapter.settingsManager.getSettings().getEpisodeWebviewEnabled() == 1) {
            Dialog dialog = new Dialog(this.holder.adapter.context);
            // FEATURE_NO_TITLE has to be requested before setContentView.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.episode_webview);
            dialog.setCancelable(false);
            Window window = dialog.getWindow();
            Objects.requireNonNull(window);
            WindowManager.LayoutParams params = androidx.datastore.preferences.protobuf.e_2.setBackground(window, Color.TRANSPARENT);
            com.unity3d.services.core.webview.bridge.a_2.copyWindowAttributes(dialog, params);
            // The dialog fills the screen from the bottom.
            params.gravity = Gravity.BOTTOM;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            // The timer gets this observer, the dialog and the media; it is started before the
            // dialog is shown and stored on the adapter, replacing any earlier reference.
            this.holder.adapter.countDownTimer = new ServerCountdownTimer(this, dialog, media).start();
            dialog.show();
            // The layout params built above take effect only here, after the dialog is shown.
            dialog.getWindow().setAttributes(params);
        } else if (this.holder.adapter.settingsManager.getSettings().getAdsBeforePlay() == 1 && media.getPremium() != 1 && AccessChecker.getSubscriptionStatus(this.holder.adapter.authManager) == 0) {
            CastDialogController.CastDialogCallback.loadAdThenPlay(media, "serie", this.holder);
        } else if (this.holder.adapter.settingsManager.getSettings().getAdsBeforePlay() == 0 && media.getPremium() == 0) {
            this.holder.playMedia(media);
        } else if (AccessChecker.getSubscriptionStatus(this.holder.adapter.authManager) == 1 && media.getPremium() == 0) {
            this.holder.playMedia(media);
        } else {
            // Anything no branch took, such as premium media for status 0 when the episode webview
            // setting is off, ends in the premium-required toast.
            ToastUtils.showPremiumRequired(this.holder.adapter.context);
        }

    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {
    }

}
