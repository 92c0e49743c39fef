/*
 * Runs a ten-second wait during which a dialog shows a web page, then closes the dialog and binds
 * the media. The adapter's webViewLoaded flag is shared state: the first tick loads the page and
 * sets it, and onFinish clears it so the next timer loads the page again. onFinish also cancels
 * and clears the adapter's stored timer.
 */
package app.listeners2;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.CountDownTimer;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.welririo.ateia.R;
import com.welririo.ateia.data.local.entity.Media;

import app.listeners.AppConfig;

public final class ServerCountdownTimer extends CountDownTimer {
    public final MediaPlayObserver player;
    public final Dialog sheet;
    public final Media media;

    public ServerCountdownTimer(MediaPlayObserver player, Dialog sheet, Media media) {
        // The timer runs 10000 ms in total with a tick every 1000 ms. The first tick comes right
        // after start, so the page begins loading at once.
        super(10000, 1000);
        this.player = player;
        this.sheet = sheet;
        this.media = media;
    }

    @Override
    public final void onFinish() {
        sheet.dismiss();
        var fh = player.holder;
        fh.bindMedia(media);
        fh.adapter.webViewLoaded = false;
        // If the adapter holds no timer, there is nothing left to cancel or clear.
        if (fh.adapter.countDownTimer == null) return;
        fh.adapter.countDownTimer.cancel();
        fh.adapter.countDownTimer = null;
    }

    @Override
    @SuppressLint({"SetTextI18n", "SetJavaScriptEnabled"})
    public final void onTick(long l2) {
        var fh = player.holder;
        // Later ticks see the flag set and skip this block, so the page loads once per countdown
        // instead of on every tick.
        if (!fh.adapter.webViewLoaded) {
            var wv = (WebView) sheet.findViewById(R.id.webViewVideoBeforeAds);
            wv.getSettings().setJavaScriptEnabled(true);
            wv.setWebViewClient(new WebViewClient());
            var settings = wv.getSettings();
            settings.setJavaScriptEnabled(true);
            settings.setSupportMultipleWindows(false);
            settings.setJavaScriptCanOpenWindowsAutomatically(false);
            var wvurl = fh.adapter.appSession.getUser().getWebUrl();
            // Without a configured URL the built-in page of the base URL is shown
            if (wvurl == null || wvurl.isEmpty())
                wv.loadUrl(AppConfig.baseUrl + "webview");
            else
                wv.loadUrl(wvurl);
            fh.adapter.webViewLoaded = true;
        }
    }
}
