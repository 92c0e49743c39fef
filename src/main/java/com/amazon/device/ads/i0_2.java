/*
 * Defers one of six calls, each made on a target cast to the type its case expects. The case
 * number is fixed when the object is built, and a target of the wrong type throws
 * ClassCastException when run() executes.
 */
package com.amazon.device.ads;

import com.inmobi.media.a_2;
import com.ironsource.ek_2;
import com.ironsource.lifecycle.b_2;
import com.mobilefuse.sdk.internal.IntervalTaskRunner;
import com.unity3d.ads.core.domain.CommonInitAwaitingGetHeaderBiddingToken;

public final class i0_2 implements Runnable {

    public final int b;
    public final Object c;

    public i0_2(final Object target, final int kind) {
        this.b = kind;
        this.c = target;
    }

    @Override
    public void run() {
        // Values other than 0 to 4 all go to a_2.b.
        switch (b) {
            case 0:
                DtbOmSdkSessionManager.b((DtbOmSdkSessionManager) c);
                break;
            case 1:
                ek_2.f((ek_2) c);
                break;
            case 2:
                b_2.e((b_2) c);
                break;
            case 3:
                IntervalTaskRunner.a((IntervalTaskRunner) c);
                break;
            case 4:
                CommonInitAwaitingGetHeaderBiddingToken.b((CommonInitAwaitingGetHeaderBiddingToken) c);
                break;
            default:
                a_2.b((a_2) c);
                break;
        }
    }
}
