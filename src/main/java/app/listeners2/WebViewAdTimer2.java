/*
 * Ten-second countdown, ticking each second, that shows a web ad in a dialog before download
 * options open. A tick loads the ad page into the dialog's WebView only while the outer
 * controller's webViewLoaded flag is false; on finish the dialog closes, download options start
 * for the movie, the flag is reset and the controller's adsTimer is cancelled and cleared.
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

// Countdown timer for ad display
public final class WebViewAdTimer2 extends CountDownTimer {
    public final WebViewAdClickListener parent;
    public final Dialog dialog;
    public final Media movie;

    public WebViewAdTimer2(
            WebViewAdClickListener p,
            Dialog d,
            Media m) {

        // 10000 ms in total with 1000 ms steps gives about ten onTick calls, and the flag lets
        // only one of them load the page.
        super(10000, 1000);
        this.parent = p;
        this.dialog = d;
        this.movie = m;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onTick(long millisUntilFinished) {
        CastDialogController.CastDialogCallback holder = parent.holder;

        // The flag lives on the shared controller, so a timer started while it is still true never
        // loads the page.
        if (!holder.outer.webViewLoaded) {
            WebView webView = dialog.findViewById(R.id.webViewVideoBeforeAds);
            webView.setWebViewClient(new WebViewClient());
            WebSettings webSettings = webView.getSettings();
            // Script is not allowed to open extra windows from the ad page.
            webSettings.setSupportMultipleWindows(false);
            webSettings.setJavaScriptCanOpenWindowsAutomatically(false);
            // A non-empty configured URL wins; otherwise the server URL plus "webview" is loaded,
            // so a base of "x/" gives "x/webview" and a base without a trailing slash joins
            // straight onto the word.
            if (holder.outer.settingsManager.getSettings().getWebViewAdUrl() != null && !holder.outer.settingsManager.getSettings().getWebViewAdUrl().isEmpty()) {

                webView.loadUrl(holder.outer.settingsManager.getSettings().getWebViewAdUrl());
            } else {
                String url = AppConfig.serverUrl + "webview";
                webView.loadUrl(url);
            }

            // Set after the load call so later ticks skip this whole block.
            holder.outer.webViewLoaded = true;
        }
    }

    @Override
    public void onFinish() {
        dialog.dismiss();

        // start server download options
        CastDialogController.CastDialogCallback holder = parent.holder;
        holder.startDownloadOptions(movie);

        // Reset so the next countdown loads the page again.
        holder.outer.webViewLoaded = false;
        // clear ads timer
        if (holder.outer.adsTimer != null) {
            // The null check covers a controller with no stored timer; nulling the field
            // afterwards makes a repeated finish skip this step.
            holder.outer.adsTimer.cancel();
            holder.outer.adsTimer = null;
        }
    }
}
