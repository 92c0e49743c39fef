/*
 * Defers one of six calls on a stored target, with the case number choosing the cast and the call.
 * A target of the wrong type for its case throws ClassCastException when run() executes.
 */
package com.amazon.device.ads;

import com.applovin.impl.u9_2;
import com.inmobi.media.m1_2;
import com.inmobi.media.w5_2;
import com.ironsource.q5_2;

import state.StateHolder;

public final class t_2 implements Runnable {

    public final int b;
    public final Object c;

    public t_2(final Object target, final int kind) {
        this.b = kind;
        this.c = target;
    }

    @Override
    public void run() {
        // Values outside 0 to 4 all reach the StateHolder branch.
        switch (b) {
            case 0:
                DTBAdMRAIDInterstitialController.g((DTBAdMRAIDInterstitialController) c);
                break;
            case 1:
                u9_2.H((u9_2) c);
                break;
            case 2:
                q5_2.K((q5_2) c);
                break;
            case 3:
                m1_2.c((m1_2) c);
                break;
            case 4:
                w5_2.a((w5_2) c);
                break;
            default:
                ((StateHolder) c).setActive(false);
                break;
        }
    }
}
