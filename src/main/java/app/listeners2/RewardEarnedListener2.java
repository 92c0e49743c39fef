/*
 * Once the user earns an ad reward, picks the playback method from the type string and hands it
 * the media.
 */
package app.listeners2;

import com.welririo.ateia.data.local.entity.Media;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

/**
 * Listener for earned rewards
 */
public final class RewardEarnedListener2 implements OnUserEarnedRewardListener {

    public final CastDialogController.CastDialogCallback owner;
    /**
     * Must be "movie", "serie", "anime" or "streaming"; a null value throws a NullPointerException
     * on the switch.
     */
    public final String type;
    public final Media media;

    public RewardEarnedListener2(Media media, String type, CastDialogController.CastDialogCallback owner) {
        this.owner = owner;
        this.type = type;
        this.media = media;
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        switch (type) {
            case "movie": owner.playMovie(media); break;
            case "serie": owner.playSerie(media); break;
            case "anime": owner.playAnime(media); break;
            case "streaming": owner.playStreaming(media); break;
            // Any other type throws inside the ad SDK's reward callback, and nothing plays.
            default: throw new IllegalStateException("Unexpected value: " + type);
        }
    }
}
