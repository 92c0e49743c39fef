/*
 * Handles a click in a choice dialog, where mode decides how the untyped holder, list and media
 * are cast and what follows. Mode 0 launches the first quality option's url with the first stream
 * of a SourceInfo and the session, then hides the dialog. Mode 1 shows a rewarded ad from the
 * network named in the activity's settings, hands the History and Media to that network's
 * listener, then dismisses the dialog. Any other mode launches the first quality url with the
 * first stream of a Media's first episode source, then hides the dialog.
 */
package app.player.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.welririo.ateia.data.local.entity.History;
import com.welririo.ateia.data.local.entity.Media;
import com.welririo.ateia.ui.animes.AnimeDetailsActivity;
import com.appodeal.ads.Appodeal;
import com.facebook.ads.InterstitialAd;
import com.unity3d.ads.UnityAds;

import java.util.ArrayList;

import app.listeners.AppUtils;
import app.ui.listeners2.InterstitialAdHandler;
import app.ui.listeners2.RewardEarnedListener2;
import app.ui.listeners2.RewardedAdFullScreenCallback;
import app.ui.listeners2.RewardedVideoListener;
import app.ui.listeners2.UnityAdsShowListener;
import sources.SourceInfo;
import app.listeners2.CastDialogController.CastDialogCallback;
import app.listeners2.CastDialogController.CastDialogCallback.ResolverHolder;
import app.quality.QualityOption;
import streams.StreamSource;
import session.AppSession;

public final class AdChoiceClickListener implements View.OnClickListener {

    public final Dialog dialog;
    public final Object media;
    public final Object list;
    public final Object holder;
    /**
     * Only 0 and 1 have their own cases; every other value takes the default case, and each case
     * expects different runtime types in holder, list and media, so a mismatch throws
     * ClassCastException on click.
     */
    public final int mode;

    public AdChoiceClickListener(Object holder, Object list, Object media, Dialog dialog, int mode) {
        this.mode = mode;
        this.holder = holder;
        this.list = list;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {

        AppSession session;
        switch (mode) {
            case 0:
                // Context and session are both reached through the QualityLoadCallback's
                // holder.this$1.this$0 chain.
                session  = ((QualityLoadCallback) holder).holder.this$1.this$0.session;
                // Only element 0 of the quality list and of the streams is used, so an empty list
                // throws IndexOutOfBoundsException here.
                AppUtils.launchStreamWithSession(((QualityLoadCallback) holder).holder.this$1.this$0.context, ((QualityOption) ((ArrayList) list).get(0)).url, ((SourceInfo) media).getStreams().get(0), session);
                // hide keeps the dialog object alive, while the ad branch below dismisses it.
                this.dialog.hide();
                break;
            case 1:
                AnimeDetailsActivity activity = ((AnimeDetailsActivity) holder);
                String adNetwork =  activity.settings.getSettings().getRewardedAdNetwork();
                // The network names are compared exactly and case-sensitively, so a null or
                // unknown name shows no ad but still reaches the dismiss below.
                boolean isUnity = "UnityAds".equals(adNetwork);
                History history = (History) list;
                Media mediaItem = (Media) media;
                if (isUnity) {
                    // The Unity placement id comes from settings, and the show listener receives
                    // the history entry and media.
                    UnityAds.show(activity, activity.settings.getSettings().getUnityPlacementId(), new UnityAdsShowListener(activity, history, mediaItem));
                } else if ("Admob".equals(adNetwork)) {
                    /*Admob*/
                    {
                        // A rewarded ad that has not loaded gives a short toast, and nothing is
                        // opened.
                        if (activity.rewardedAd == null) {
                            Toast.makeText(activity, "O anúncio não apareceu", Toast.LENGTH_SHORT).show();
                        } else {
                            // The full-screen callback is attached before show so that the ad's
                            // screen events reach the activity.
                            activity.rewardedAd.setFullScreenContentCallback(new RewardedAdFullScreenCallback(activity));
                            activity.rewardedAd.show(activity, new RewardEarnedListener2(activity, history, mediaItem));
                        }
                    }
                } else if ("Facebook".equals(adNetwork)) {
                    /*facebook*/
                    InterstitialAd interstitialAd = new InterstitialAd(activity, activity.settings.getSettings().getFacebookInterstitialId());
                    InterstitialAdHandler interstitialAdHandler = new InterstitialAdHandler(activity, interstitialAd, history, mediaItem);
                    // The Facebook ad is only loaded here; showing it and opening the media happen
                    // later in the handler attached as the ad listener.
                    interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdHandler).build());
                } else if ("Appodeal".equals(adNetwork)) {
                    /*Appodeal*/
                    Appodeal.show(activity, 128);
                    // The rewarded-video listener carries the history entry and media.
                    Appodeal.setRewardedVideoCallbacks(new RewardedVideoListener(activity, history, mediaItem));
                }

                // The dialog is dismissed right after the request, whichever network matched and
                // whether or not an ad appears.
                this.dialog.dismiss();
                break;
            default:
                CastDialogCallback holder = ((ResolverHolder) this.holder).this$1;
                Context context = holder.this$0.context;
                String url = ((QualityOption) ((ArrayList) list).get(0)).url;
                // Requires media to be a Media whose first episode source has at least one stream.
                StreamSource src = ((Media) media).getEpisodeSources().get(0).getStreams().get(0);
                AppSession session2 = holder.this$0.session;
                // Unlike mode 0, this launch takes no session.
                AppUtils.launchStream(context, url, src);
                this.dialog.hide();
                break;
        }

    }

}
