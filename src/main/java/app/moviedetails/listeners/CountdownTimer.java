package app.moviedetails.listeners;

import android.app.Dialog;
import android.os.CountDownTimer;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.welririo.ateia.R;
import com.welririo.ateia.data.local.entity.Media;
import com.welririo.ateia.ui.moviedetails.MovieDetailsActivity;

import app.listeners.AppConfig;

/**
 * The 10-second ad web view that unlocks a movie's downloads for an account without access. The
 * ad page loads on the first tick; at the end the dialog closes and the downloads open.
 */
public final class CountdownTimer extends CountDownTimer {
    public final MovieDetailsActivity activity;
    public final Dialog dialog;
    public final Media media;

    public CountdownTimer(MovieDetailsActivity activity, Dialog dialog, Media media) {
        super(10000, 1000);
        this.activity = activity;
        this.dialog = dialog;
        this.media = media;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (!activity.isCastEnabled) {
            WebView webView = dialog.findViewById(R.id.webViewVideoBeforeAds);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setWebViewClient(new WebViewClient());
            // The configured ad page, else the backend's own one.
            String url = activity.appSettings.getSettings().getAdWebViewUrl();
            webView.loadUrl(url != null && !url.isEmpty() ? url : AppConfig.baseUrl + "webview");
            activity.isCastEnabled = true;
        }
    }

    @Override
    public void onFinish() {
        dialog.dismiss();
        activity.showDownloadsDialog(media);
        activity.isCastEnabled = false;
        if (activity.countDownTimer != null) {
            activity.countDownTimer.cancel();
            activity.countDownTimer = null;
        }
    }
}
