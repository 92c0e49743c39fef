/*
 * Serves two callbacks through two untyped slots. As a Sentry scope callback, it clears the
 * scope's transaction when the transaction passed in is the tracer held in the first slot. As a
 * rewarded-ad listener, it unlocks the History in the second slot through the controller in the
 * first slot.
 */
package app.player.dialogs;

import com.welririo.ateia.data.local.entity.History;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import io.sentry.IScope;
import io.sentry.ITransaction;
import io.sentry.Scope;
import io.sentry.SentryTracer;

public final class RewardSentryListener implements OnUserEarnedRewardListener, Scope.IWithTransaction {
    public final Object first;
    public final Object second;

    /**
     * Which types the two slots hold depends on which interface the instance is used through, so
     * each callback casts them differently.
     */
    public RewardSentryListener(Object o, Object o2) {
        this.first = o;
        this.second = o2;
    }

    @Override
    public void accept(ITransaction transaction) {
        // On this path the first slot must hold a SentryTracer and the second an IScope.
        SentryTracer first = (SentryTracer) this.first;

        // Clear the scope's transaction only if it is this tracer
        if (transaction == first) {
            ((IScope) this.second).clearTransaction();
        }
    }

    @Override // com.google.android.gms.ads.OnUserEarnedRewardListener
    public void onUserEarnedReward(RewardItem rewardItem) {
        // On this path the first slot must hold the history controller and the second the History
        // to unlock.
        HistoryAdapter.ControllerDialogs controller = (HistoryAdapter.ControllerDialogs) this.first;
        controller.unlockHistory((History) this.second);
    }
}
