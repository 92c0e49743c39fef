/*
 * Runs once the user earns a Google Mobile Ads reward and continues the action the reward
 * unlocked. With cast set, it resolves the stream at index for the holder; otherwise it opens the
 * episode through CommentAdapter.openEpisode.
 */
package app.ui.listeners3;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import streams.StreamSource;

public final class RewardEarnedListener implements OnUserEarnedRewardListener {
    public final CommentAdapter.CommentHolder owner;
    public final boolean cast;
    public final StreamSource source;
    public final int index;
    public RewardEarnedListener(CommentAdapter.CommentHolder owner, boolean cast, StreamSource source, int index) {
        this.owner = owner;
        this.cast = cast;
        this.source = source;
        this.index = index;
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        CommentAdapter.CommentHolder holder = owner;
        boolean cast = this.cast;
        StreamSource source = this.source;

        // The flag is fixed at construction, so one listener serves only one of the two paths.
        if (cast) {
            holder.resolveStream(source, index);
        } else {
            CommentAdapter.openEpisode(holder.adapter, source);
        }
    }
}
