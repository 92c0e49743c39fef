/*
 * Runs a ten-second countdown while a dialog shows a web page whose address comes from the app
 * settings, then closes the dialog and marks the history entry watched. The fragment's webLoaded
 * flag is state shared across timers: onTick loads the page only while the flag is false and then
 * sets it, so the page loads once per countdown. onFinish clears the flag so the next countdown
 * loads the page again.
 */
package app.player.dialogs;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.CountDownTimer;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.welririo.ateia.R;
import com.welririo.ateia.data.local.entity.History;

public final class AdCountdownTimer extends CountDownTimer {
    public final PlayerFragment.PlayerFragmentHelper helper;
    public final Dialog dialog;
    public final History history;

    public AdCountdownTimer(PlayerFragment.PlayerFragmentHelper playerFragmentHelper, Dialog dialog, History history) {
        // 10000 ms in total, with a tick every 1000 ms.
        super(10000, 1000);
        this.helper = playerFragmentHelper;
        this.dialog = dialog;
        this.history = history;
    }

    @Override
    public final void onFinish() {
        this.dialog.dismiss();
        this.helper.markWatched(this.history);
        // Without this reset, later countdowns would skip loading the page.
        this.helper.fragment.webLoaded = false;
        // Cancels and clears whatever timer the fragment holds in countDownTimer, so that field is
        // null once this countdown ends.
        CountDownTimer countDownTimer = this.helper.fragment.countDownTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
            this.helper.fragment.countDownTimer = null;
        }
    }

    @Override
    @SuppressLint({"SetTextI18n"})
    public final void onTick(long j) {
        if (!this.helper.fragment.webLoaded) {
            WebView webView = (WebView) this.dialog.findViewById(R.id.webViewVideoBeforeAds);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setWebViewClient(new WebViewClient());
            WebSettings settings = webView.getSettings();
            settings.setSupportMultipleWindows(false);
            settings.setJavaScriptCanOpenWindowsAutomatically(false);
            webView.loadUrl(this.helper.fragment.appContext.getSettings().getVideoBeforeAdsUrl());
            this.helper.fragment.webLoaded = true;
        }
    }
}
