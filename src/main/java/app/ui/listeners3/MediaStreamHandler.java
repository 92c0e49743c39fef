package app.ui.listeners3;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import app.resolver.VideoResolver;
import comments.CommentsAdapter;
import managers.NetworkStatus;
import repository.ApiClient;
import session.AppSession;
import streams.StreamLink;
import streams.StreamSource;

/**
 * An episode list that plays streams: what its ad listeners and stream dialogs reach through a row
 * (an Owner). After an unlocking ad the row either plays (Owner.onStreamReady) or goes on to
 * startStream; a picked link plays in the app's player (launchPlayer, launchPlayerAlt).
 */
public abstract class MediaStreamHandler<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    /** A row of the list, which the ad listeners report back to. */
    public interface Owner {
        MediaStreamHandler getHandler();

        /** The ad was watched and the row asked to play: its stream choice opens. */
        void onStreamReady(StreamSource source, int index);
    }

    public Context context;
    public AppSession session;
    public ApiClient apiClient;
    /** The signed-in account, for the comments. */
    public NetworkStatus userId;
    public VideoResolver resolver;
    /** The comments of the episode whose comments dialog is open. */
    public CommentsAdapter commentsAdapter;
    /** The AdMob ad that unlocks a stream; reloaded after it was shown. */
    public RewardedAd interstitialAd;

    /** The ad was watched for another purpose than playing (the row's downloads). */
    public static void startStream(MediaStreamHandler handler, StreamSource source) {
        handler.openStream(source);
    }

    protected abstract void openStream(StreamSource source);

    /** Plays a link of an episode in the app's player. */
    public abstract void launchPlayer(StreamSource source, String url, StreamLink link);

    public void launchPlayerAlt(StreamSource source, String url, StreamLink link) {
        launchPlayer(source, url, link);
    }

    /** An item of a list that reports to this one was acted on: the rows are drawn again. */
    public void onItemAction() {
        notifyDataSetChanged();
    }

    /** Loads the next AdMob unlocking ad, when the settings name one. */
    public void loadAd() {
        String unit = session.getSettings().getAdmobRewardedId();
        if (unit == null || unit.isEmpty()) {
            return;
        }
        RewardedAd.load(context, unit, new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(RewardedAd ad) {
                interstitialAd = ad;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                interstitialAd = null;
            }
        });
    }
}
