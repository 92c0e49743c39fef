package episodes;

import android.app.Dialog;
import android.os.CountDownTimer;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.welririo.ateia.R;
import com.welririo.ateia.data.model.episode.LatestEpisodes;

import app.listeners.AppConfig;
import app.listeners2.LatestEpisodesFragment;
import session.AppSession;

/**
 * The web-view ad shown before a latest episode plays (the episode_webview dialog): for 10 seconds
 * the dialog shows the configured ad page, loaded on the first tick, then it closes and the
 * episode plays.
 */
public final class EpisodeDialogTimer extends CountDownTimer {
    public final Dialog dialog;
    public final LatestEpisodes episode;
    public final LatestEpisodesFragment.LatestEpisodesAdapter adapter;
    // Set once the page is loaded, so later ticks leave it as it is
    public boolean webViewLoaded = false;

    public EpisodeDialogTimer(Dialog dialog, LatestEpisodes episode, LatestEpisodesFragment.LatestEpisodesAdapter adapter) {
        // Runs for 10 seconds with a tick about every second.
        super(10000, 1000);
        this.dialog = dialog;
        this.episode = episode;
        this.adapter = adapter;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (webViewLoaded) {
            return;
        }
        WebView webView = dialog.findViewById(R.id.webViewVideoBeforeAds);
        webView.setWebViewClient(new WebViewClient());
        WebSettings webSettings = webView.getSettings();
        webSettings.setSupportMultipleWindows(false);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(false);
        // A non-empty configured URL wins; otherwise the backend's "webview" page is shown.
        AppSession settings = adapter.fragment.settingsManager;
        String url = settings.getSettings().getWebViewAdUrl();
        webView.loadUrl(url != null && !url.isEmpty() ? url : AppConfig.serverUrl + "webview");
        webViewLoaded = true;
    }

    @Override
    public void onFinish() {
        dialog.dismiss();
        adapter.playEpisode(episode);
    }
}
