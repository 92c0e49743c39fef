/*
 * Click listener that takes one of three actions, picked by type. Type 0 launches a latest episode
 * externally with the first quality URL and hides the dialog. Type 1 posts a series comment, or
 * shows a prompt when the input is empty. Any other type shows a rewarded ad on the network named
 * in the series details settings, registers a callback carrying the history entry and media, and
 * dismisses the dialog. Untyped fields are cast per branch, so the arguments must match the chosen
 * type.
 */
package app.listeners2;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.welririo.ateia.R;
import com.welririo.ateia.data.local.entity.History;
import com.welririo.ateia.data.local.entity.Media;
import com.welririo.ateia.data.model.episode.LatestEpisodes;
import com.welririo.ateia.ui.seriedetails.SerieDetailsActivity;
import com.appodeal.ads.Appodeal;
import com.facebook.ads.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import app.quality.QualityOption;
import app.ui.listeners3.AdmobRewardListener;
import app.ui.listeners3.CommentAdapter;
import app.ui.listeners3.CommentPostSubscriber;
import app.ui.listeners3.CommentsObserver;
import app.ui.listeners3.HistoryRewardedAdListener;
import app.ui.listeners3.RewardedAdListener2;
import app.ui.listeners3.SerieAdCallback;
import app.ui.listeners3.SerieAdShowListener;
import app.ui.listeners3.SerieFullScreenCallback;
import app.ui.listeners3.SerieInterstitialListener;
import app.ui.listeners3.SerieRewardedVideoCallback;
import app.ui.listeners3.VungleAdCallback;
import app.listeners.AppUtils;

import java.util.ArrayList;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class RewardAdClickListener2 implements View.OnClickListener {
    public final int type;
    public final Object callback;
    public final Object target;
    public final Object data;
    /**
     * Held as KeyEvent.Callback so it can be either a Dialog or a RecyclerView; each branch casts
     * it to the type it needs.
     */
    public final KeyEvent.Callback extra;

    public RewardAdClickListener2(Object callback, Object target, Object data, KeyEvent.Callback extra, int type) {
        this.type = type;
        this.callback = callback;
        this.target = target;
        this.data = data;
        this.extra = extra;
    }

    @Override
    public void onClick(View v) {

        switch (this.type) {
            case 0: {
                LatestEpisodesFragment.LatestEpisodesAdapter cb = ((StreamSelectionListener) this.callback).host;
                // Only the first quality entry is used, so the list must not be empty.
                AppUtils.launchEpisodeExternally(cb.outer.context, ((QualityOption) ((ArrayList) this.target).get(0)).url, (LatestEpisodes) this.data);
                ((Dialog) this.extra).hide();
                return;
            }
            case 1: {
                final CommentsObserver callback = (CommentsObserver) this.callback;
                if (!TextUtils.isEmpty(((EditText) this.target).getText())) {
                    CommentAdapter presenter = callback.presenter;
                    // The Integer in data is sent as its string form and passed unchanged to
                    // CommentPostSubscriber. The request runs on the io scheduler and its result
                    // arrives on the main thread.
                    presenter.resumeStore.api.postSerieComment(((EditText)this.target).getText().toString(), String.valueOf((Integer) this.data)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CommentPostSubscriber(callback, (EditText) this.target, (Integer) this.data, (RecyclerView) this.extra));
                }
                else {
                    Toast.makeText(callback.presenter.context, R.string.type_to_comment, Toast.LENGTH_SHORT).show();
                }
                return;
            }
            default: {
                final SerieDetailsActivity serieDetailsActivity = (SerieDetailsActivity) this.callback;
                // The network name is compared with string resources in order. A value that
                // matches none of them shows no ad, but the dialog is still dismissed below.
                String appName = serieDetailsActivity.settings.getSettings().getRewardedNetwork();
                if (serieDetailsActivity.getString(R.string.applovin).equals(appName)) {
                    // If the ad is not ready nothing is shown, but the listener is set either way.
                    if (serieDetailsActivity.rewardedAd.isReady()) {
                        serieDetailsActivity.rewardedAd.showAd();
                    }
                    serieDetailsActivity.rewardedAd.setListener(new RewardedAdListener2(serieDetailsActivity, (History) this.target, (Media) this.data));
                }
                else if (serieDetailsActivity.getString(R.string.vungle).equals(appName)) {
                    Vungle.loadAd(serieDetailsActivity.settings.getSettings().getVunglePlacementId(), new VungleAdCallback(1));
                    // The same placement id is loaded and then played straight away;
                    // SerieAdCallback gets the history entry and media.
                    Vungle.playAd(serieDetailsActivity.settings.getSettings().getVunglePlacementId(), new AdConfig(), new SerieAdCallback(serieDetailsActivity, (History) this.target, (Media) this.data));
                }
                else if (serieDetailsActivity.getString(R.string.ironsource).equals(appName)) {
                    IronSource.showRewardedVideo(serieDetailsActivity.settings.getSettings().getIronsourcePlacementName());
                    // The listener is registered after showRewardedVideo is called, the same order
                    // as the AppLovin branch.
                    IronSource.setLevelPlayRewardedVideoListener(new HistoryRewardedAdListener(serieDetailsActivity, (History) this.target, (Media) this.data));
                }
                else if (serieDetailsActivity.getString(R.string.unityads).equals(appName)) {
                    UnityAds.show(serieDetailsActivity, serieDetailsActivity.settings.getSettings().getUnityPlacementId(), new SerieAdShowListener(serieDetailsActivity, (History) this.target, (Media) this.data));
                }
                else if (serieDetailsActivity.getString(R.string.admob).equals(appName)) {
                    // A null Google rewarded ad shows a toast instead of an ad.
                    if (serieDetailsActivity.googleRewardedAd == null) {
                        AppUtils.showToast(serieDetailsActivity.getApplicationContext(), "N\u00e3o foi poss\u00edvel carrega o an\u00fancio!");
                    }
                    else {
                        // The full-screen callback is set before show() so it receives display
                        // events; the reward listener carries the history entry and media.
                        serieDetailsActivity.googleRewardedAd.setFullScreenContentCallback(new SerieFullScreenCallback(serieDetailsActivity));
                        serieDetailsActivity.googleRewardedAd.show(serieDetailsActivity, new AdmobRewardListener(serieDetailsActivity, (History) this.target, (Media) this.data));
                    }
                }
                else if (serieDetailsActivity.getString(R.string.facebook).equals(appName)) {
                    // A new interstitial is created on each click, and its load listener receives
                    // the ad object along with the history entry and media.
                    final InterstitialAd interstitialAd = new InterstitialAd(serieDetailsActivity, serieDetailsActivity.settings.getSettings().getFacebookPlacementId());
                    interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(new SerieInterstitialListener(serieDetailsActivity, interstitialAd, (History) this.target, (Media) this.data)).build());
                }
                else if (serieDetailsActivity.getString(R.string.appodeal).equals(appName)) {
                    Appodeal.show(serieDetailsActivity, 128);
                    // The callbacks are set after Appodeal.show is called, as in the other
                    // branches that show first and then register.
                    Appodeal.setRewardedVideoCallbacks(new SerieRewardedVideoCallback(serieDetailsActivity, (History) this.target, (Media) this.data));
                }
                ((Dialog) this.extra).dismiss();
                return;
            }
        }
    }
}
