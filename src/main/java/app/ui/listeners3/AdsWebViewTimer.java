/*
 * Runs a ten-second countdown while a dialog shows a web page before a stream starts, then
 * dismisses the dialog and starts the chosen server's stream through the comment holder. The first
 * tick loads the page into the dialog's web view and sets the adapter's adsWebviewLoaded flag, so
 * later ticks skip the load. onFinish clears that flag and cancels and drops the adapter's
 * adsTimer, so the next run starts fresh.
 */
package app.ui.listeners3;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.CountDownTimer;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.welririo.ateia.R;

import app.listeners.AppConfig;
import streams.StreamSource;

public final class AdsWebViewTimer extends CountDownTimer {
    public final CommentAdapter.CommentHolder holder;
    public final Dialog dialog;
    public final StreamSource server;
    public final int index;

    public AdsWebViewTimer(int index, Dialog dialog, StreamSource server, CommentAdapter.CommentHolder holder) {
        // 10000 ms in total with a 1000 ms interval, so about ten ticks arrive before onFinish.
        super(10000, 1000);
        this.holder = holder;
        this.dialog = dialog;
        this.server = server;
        this.index = index;
    }

    @Override
    public void onFinish() {
        dialog.dismiss();
        holder.startStream(server, index);
        // Reset here so that the next timer loads the page again on its first tick.
        holder.adapter.adsWebviewLoaded = false;
        CountDownTimer t = holder.adapter.adsTimer;
        if (t != null) {
            t.cancel();
            holder.adapter.adsTimer = null;
        }
    }

    @SuppressLint({"SetTextI18n", "SetJavaScriptEnabled"})
    @Override
    public void onTick(long millisUntilFinished) {
        if (!holder.adapter.adsWebviewLoaded) {
            WebView webView = (WebView) dialog.findViewById(R.id.webViewVideoBeforeAds);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setWebViewClient(new WebViewClient());
            WebSettings settings = webView.getSettings();
            settings.setSupportMultipleWindows(false);
            settings.setJavaScriptCanOpenWindowsAutomatically(false);

            // A configured URL is used only when it is non-null and non-empty; otherwise the page
            // is BASE_URL followed by "webview".
            if (holder.adapter.settingsManager.getSettings().getAdsWebviewUrl() != null && !holder.adapter.settingsManager.getSettings().getAdsWebviewUrl().isEmpty()) {
                webView.loadUrl(holder.adapter.settingsManager.getSettings().getAdsWebviewUrl());
            } else {
                webView.loadUrl(AppConfig.BASE_URL + "webview");
            }
            holder.adapter.adsWebviewLoaded = true;
        }
    }
}
