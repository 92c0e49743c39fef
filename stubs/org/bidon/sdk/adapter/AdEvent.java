// Stand-in for a Bidon SDK class (ad events), named by the app's merged lambdas; only the members they call.
package org.bidon.sdk.adapter;

/** Ad event. */
public class AdEvent {
    /** The user earned a reward. */
    public static class OnReward extends AdEvent {
        public OnReward(Object ad, Object reward) {
        }
    }
}
