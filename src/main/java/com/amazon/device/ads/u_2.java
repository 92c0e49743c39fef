/*
 * Defers one of six calls on a stored target, with the case number choosing the cast and the call.
 * A second constructor builds the rollouts-subscriber case directly, so callers need not know its
 * number. Targets of the wrong type fail only when run() executes.
 */
package com.amazon.device.ads;

import com.applovin.impl.u9_2;
import com.applovin.impl.xm_2;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsState;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber;
import com.ironsource.ak_2;
import com.ironsource.q5_2;

public final class u_2 implements Runnable {

    public final int b;
    public final Object c;

    /**
     * Builds the case-5 form, which run() handles by calling a() on the subscriber with no
     * arguments.
     */
    public u_2(final RolloutsStateSubscriber subscriber, final RolloutsState state) {
        this.b = 5;
        this.c = subscriber;
    }

    public u_2(final Object target, final int kind) {
        this.b = kind;
        this.c = target;
    }

    @Override
    public void run() {
        // Values outside 0 to 4 go to the subscriber branch.
        switch (b) {
            case 0:
                DTBAdRequest.a((DTBAdRequest) c);
                break;
            case 1:
                u9_2.G((u9_2) c);
                break;
            case 2:
                xm_2.h((xm_2) c);
                break;
            case 3:
                ak_2.t((ak_2) c);
                break;
            case 4:
                q5_2.I((q5_2) c);
                break;
            default:
                ((RolloutsStateSubscriber) c).a();
                break;
        }
    }
}
