/*
 * Shows a web ad in a dialog for ten seconds, then plays the media. The first tick loads the ad
 * page into the dialog's WebView and sets a loaded flag on the holder's outer object, so later
 * ticks skip the load. On finish it closes the dialog, starts playback, resets the flag for the
 * next countdown, and cancels and clears the outer adTimer reference.
 */
package app.listeners2;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.CountDownTimer;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.welririo.ateia.R;
import com.welririo.ateia.data.local.entity.Media;

import app.listeners.AppConfig;

public final class AdWebViewTimer extends CountDownTimer {
    public final MediaObserver2 outer;
    public final Dialog dialog;
    public final Media media;

    public AdWebViewTimer(MediaObserver2 outer, Dialog dialog, Media media) {
        // Counts down 10,000 ms with a tick every 1,000 ms, so onTick runs about ten times before
        // onFinish.
        super(10000L, 1000L);
        this.outer = outer;
        this.dialog = dialog;
        this.media = media;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onTick(long millisUntilFinished) {
        MediaObserver2 mediaObserver2 = outer;
        // The ad page is loaded only once per countdown
        if (!mediaObserver2.holder.outer.adWebViewLoaded) {
            final WebView webContentAds = dialog.findViewById(R.id.webViewVideoBeforeAds);
            webContentAds.setWebViewClient(new WebViewClient());

            final WebSettings webSettings = webContentAds.getSettings();
            webSettings.setSupportMultipleWindows(false);
            webSettings.setJavaScriptCanOpenWindowsAutomatically(false);

            // A null or empty ad URL in the settings falls back to the "webview" page under the
            // base URL.
            if (mediaObserver2.holder.outer.settingsManager.getSettings().getVideoAdUrl() == null || mediaObserver2.holder.outer.settingsManager.getSettings().getVideoAdUrl().isEmpty()) {
                webContentAds.loadUrl(AppConfig.baseUrl + "webview");
            }else {
                webContentAds.loadUrl(mediaObserver2.holder.outer.settingsManager.getSettings().getVideoAdUrl());
            }
            mediaObserver2.holder.outer.adWebViewLoaded = true;
        }
    }

    @Override
    public void onFinish() {
        dialog.dismiss();
        MediaObserver2 mediaObserver2 = outer;
        mediaObserver2.holder.playMedia(media);
        // Reset so that the next countdown loads its ad page again.
        mediaObserver2.holder.outer.adWebViewLoaded = false;
        if (mediaObserver2.holder.outer.adTimer != null) {
            mediaObserver2.holder.outer.adTimer.cancel();
            mediaObserver2.holder.outer.adTimer = null;
        }
    }
}
