/*
 * Defers one of eight actions on a stored target. The case number selects both the cast and the
 * call: for example, case 1 expects an AppLovinCommunicatorMessage and case 6 a Toolbar.
 * Mismatched targets throw ClassCastException only when run() executes.
 */
package com.amazon.device.ads;

import androidx.appcompat.widget.Toolbar;

import com.applovin.communicator.AppLovinCommunicatorMessage;
import com.applovin.impl.communicator.MessagingServiceImpl;
import com.inmobi.media.m1_2;
import com.inmobi.media.v1_2;
import com.ironsource.ak_2;
import com.ironsource.pc_2;

import io.bidmachine.analytics.tracker.a_2;

public final class r_2 implements Runnable {

    public final int b;
    public final Object c;

    public r_2(final Object target, final int kind) {
        this.b = kind;
        this.c = target;
    }

    @Override
    public void run() {
        // Values outside 0 to 6 go to the bidmachine a_2 branch.
        switch (b) {
            case 0:
                DTBAdMRAIDController.c((DTBAdMRAIDController) c);
                break;
            case 1:
                // The target here is the message, passed to MessagingServiceImpl's static c.
                MessagingServiceImpl.c((AppLovinCommunicatorMessage) c);
                break;
            case 2:
                ak_2.y((ak_2) c);
                break;
            case 3:
                pc_2.I((pc_2) c);
                break;
            case 4:
                m1_2.f((m1_2) c);
                break;
            case 5:
                v1_2.a((v1_2) c);
                break;
            case 6:
                ((Toolbar) c).showOverflowMenu();
                break;
            default:
                a_2.a((a_2) c);
                break;
        }
    }
}
