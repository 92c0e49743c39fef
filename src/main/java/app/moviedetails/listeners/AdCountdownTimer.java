/*
 * Runs a ten-second countdown, ticking about once a second, while an ad dialog is shown before a
 * movie plays. The first tick that finds activity.isCastEnabled false loads an ad page into the
 * dialog's WebView and sets the flag, so later ticks do nothing. onFinish then closes the dialog,
 * starts the movie, clears the flag and cancels and clears the activity's own timer.
 */
package app.moviedetails.listeners;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.CountDownTimer;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.listeners.AppConfig;

import com.welririo.ateia.R;
import com.welririo.ateia.data.local.entity.Media;
import com.welririo.ateia.ui.moviedetails.MovieDetailsActivity;

public final class AdCountdownTimer extends CountDownTimer {

    public final Dialog dialog;
    public final Media media;
    public final MovieDetailsActivity activity;

    public AdCountdownTimer(MovieDetailsActivity activity, Dialog dialog, Media media) {
        // 10000 ms in total with a 1000 ms interval, so onTick runs roughly ten times before
        // onFinish.
        super(10000, 1000);
        this.activity = activity;
        this.dialog = dialog;
        this.media = media;
    }

    @Override
    public void onFinish() {
        dialog.dismiss();
        activity.playMovie(media);
        // Resetting the flag means the first tick of the next countdown loads the ad page again.
        activity.isCastEnabled = false;

        if (activity.countDownTimer != null) {
            activity.countDownTimer.cancel();
            activity.countDownTimer = null;
        }
    }

    @SuppressLint({"SetTextI18n", "SetJavaScriptEnabled"})
    @Override
    public void onTick(long l) {
        if (!activity.isCastEnabled) {
            WebView webView = dialog.findViewById(R.id.webViewVideoBeforeAds);
            WebSettings webSettings1 = webView.getSettings();
            webSettings1.setJavaScriptEnabled(true);
            webView.setWebViewClient(new WebViewClient());

            WebSettings webSettings = webView.getSettings();

            webSettings.setSupportMultipleWindows(false);
            webSettings.setJavaScriptCanOpenWindowsAutomatically(false);
            // A configured, non-empty ad URL is used; when it is null or empty the page at
            // AppConfig.baseUrl plus "webview" is loaded instead.
            if (activity.appSettings.getSettings().getAdWebViewUrl() != null && !activity.appSettings.getSettings().getAdWebViewUrl().isEmpty()) {
                webView.loadUrl(activity.appSettings.getSettings().getAdWebViewUrl());
            } else {
                webView.loadUrl(AppConfig.baseUrl + "webview");
            }

            activity.isCastEnabled = true;
        }
    }
}
