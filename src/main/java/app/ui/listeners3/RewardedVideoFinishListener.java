/*
 * Appodeal rewarded-video callbacks whose only active event is the finish. The stored stream
 * source and index decide what follows then. Load, show, click, close, expiry and failure events
 * do nothing, so if the video never finishes, neither onStreamReady nor startStream runs.
 */
package app.ui.listeners3;

import com.appodeal.ads.RewardedVideoCallbacks;

import streams.StreamSource;

/** Appodeal rewarded-video callback: once the video finishes it either continues with
 *  the chosen stream at the given index or starts the stream directly. */
public final class RewardedVideoFinishListener implements RewardedVideoCallbacks {
    public final MediaStreamHandler.Owner owner;
    public final boolean hasReward;
    public final StreamSource source;
    public final int index;

    public RewardedVideoFinishListener(MediaStreamHandler.Owner owner, boolean hasReward,
                                       StreamSource source, int index) {
        this.owner = owner;
        this.hasReward = hasReward;
        this.source = source;
        this.index = index;
    }

    @Override
    public void onRewardedVideoLoaded(boolean b) { }

    @Override
    public void onRewardedVideoFailedToLoad() { }

    @Override
    public void onRewardedVideoShown() { }

    @Override
    public void onRewardedVideoClicked() { }

    @Override
    public void onRewardedVideoShowFailed() { }

    @Override
    public void onRewardedVideoClosed(boolean b) { }

    @Override
    public void onRewardedVideoExpired() { }

    @Override
    public void onRewardedVideoFinished(double amount, String name) {
        // hasReward chooses between handing the source and index back to the owner and starting
        // the source straight away on the owner's handler; the reward amount and name are not
        // used.
        if (hasReward) owner.onStreamReady(source, index);
        else MediaStreamHandler.startStream(owner.getHandler(), source);
    }
}
