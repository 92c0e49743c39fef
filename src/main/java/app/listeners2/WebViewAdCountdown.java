/*
 * Shows a web ad in a dialog for ten seconds, then opens the episode. The first tick sets up the
 * dialog's WebView and loads the configured ad address, or a fallback under the base URL. The
 * adapter's rewardGranted flag keeps that setup to a single run. When the time is up, the dialog
 * closes, the episode details are fetched and the adapter's timer state is reset.
 */
package app.listeners2;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.CountDownTimer;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.welririo.ateia.R;
import com.welririo.ateia.data.model.episode.LatestEpisodes;

import app.listeners.AppConfig;

/**
 * CountDownTimer specifically for handling ad display
 */
public final class WebViewAdCountdown extends CountDownTimer {

    public final LatestEpisodesAdapter.EpisodeViewHolder owner;
    public final Dialog dialog;
    public final LatestEpisodes episodes;
    public final int index;

    public WebViewAdCountdown(LatestEpisodesAdapter.EpisodeViewHolder owner, Dialog dialog, LatestEpisodes episodes, int index) {
        // Runs for 10000 ms and ticks every 1000 ms, giving about ten onTick calls.
        super(10000, 1000);
        this.owner = owner;
        this.dialog = dialog;
        this.episodes = episodes;
        this.index = index;
    }

    @Override
    public void onFinish() {
        dialog.dismiss();
        // The episode is fetched before the flag reset, and it is fetched whatever happened inside
        // the WebView.
        owner.fetchEpisodeDetails(episodes, index);

        // Reset flags after countdown
        owner.adapter.rewardGranted = false;
        // The adapter's stored timer is cancelled and dropped so that no old timer is kept.
        if (owner.adapter.countDownTimer != null) {
            owner.adapter.countDownTimer.cancel();
            owner.adapter.countDownTimer = null;
        }
    }

    @SuppressLint({"SetTextI18n", "SetJavaScriptEnabled"})
    @Override
    public void onTick(long millisUntilFinished) {
        if (!owner.adapter.rewardGranted) {
            WebView webView = dialog.findViewById(R.id.webViewVideoBeforeAds);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setWebViewClient(new WebViewClient());
            WebSettings settings = webView.getSettings();
            settings.setSupportMultipleWindows(false);
            settings.setJavaScriptCanOpenWindowsAutomatically(false);
            // A null or empty ad address from the settings both lead to the base URL followed by
            // "webview".
            if (owner.adapter.appSettings.getSettings().getAdWebViewUrl() != null) {
                if (!owner.adapter.appSettings.getSettings().getAdWebViewUrl().isEmpty()) {
                    String contentLink = owner.adapter.appSettings.getSettings().getAdWebViewUrl();
                    webView.loadUrl(contentLink);
                } else {
                    webView.loadUrl(AppConfig.BASE_URL + "webview");
                }
            } else {
                webView.loadUrl(AppConfig.BASE_URL + "webview");
            }

            owner.adapter.rewardGranted = true;
        }
    }
}
