/*
 * Defers one of seven single-target actions. run() casts the stored object by the case number
 * fixed at construction and then either calls a static helper or acts on the target directly, such
 * as collapsing a Toolbar's action view. A mismatched target throws ClassCastException when run()
 * executes.
 */
package com.amazon.device.ads;

import androidx.appcompat.widget.Toolbar;

import com.facebook.login.DeviceAuthDialog;
import com.ironsource.pc_2;
import com.ironsource.xj_2;
import com.paypal.pyplcheckout.ui.animation.sequences.CheckoutAnimationSequence;

public final class q_2 implements Runnable {

    public final int b;
    public final Object c;

    public q_2(final Object target, final int kind) {
        this.b = kind;
        this.c = target;
    }

    @Override
    public void run() {
        // Values outside 0 to 5 go to the Toolbar branch.
        switch (b) {
            case 0:
                DTBAdMRAIDController.a((DTBAdMRAIDController) c);
                break;
            case 1:
                ((com.applovin.impl.o_2) c).b();
                break;
            case 2:
                DeviceAuthDialog.n((DeviceAuthDialog) c);
                break;
            case 3:
                pc_2.J((pc_2) c);
                break;
            case 4:
                xj_2.f((xj_2) c);
                break;
            case 5:
                CheckoutAnimationSequence.c((CheckoutAnimationSequence) c);
                break;
            default:
                Toolbar toolbar = (Toolbar) c;
                // Collapses the expanded action view, if any; without one nothing happens.
                toolbar.collapseActionView();
                break;
        }
    }
}
