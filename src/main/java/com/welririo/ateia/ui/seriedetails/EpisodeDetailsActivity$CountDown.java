package com.welririo.ateia.ui.seriedetails;

import android.os.CountDownTimer;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.welririo.ateia.R;

import app.listeners.AppConfig;

/**
 * The 10-second ad web view of the episode screen: the ad page loads on the first tick, and at
 * the end the dialog closes and the episode plays.
 */
public final class EpisodeDetailsActivity$CountDown extends CountDownTimer {
    public final EpisodeDetailsActivity activity;

    public EpisodeDetailsActivity$CountDown(EpisodeDetailsActivity activity) {
        super(10000, 1000);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (!activity.adShown) {
            WebView webView = activity.adDialog.findViewById(R.id.webViewVideoBeforeAds);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setWebViewClient(new WebViewClient());
            String url = activity.settingsManager.getSettings().getAdWebViewUrl();
            webView.loadUrl(url != null && !url.isEmpty() ? url : AppConfig.baseUrl + "webview");
            activity.adShown = true;
        }
    }

    @Override
    public void onFinish() {
        activity.adDialog.dismiss();
        activity.countDownTimer = null;
        activity.startEpisode(activity.episode);
    }
}
