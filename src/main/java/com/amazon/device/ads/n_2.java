/*
 * Defers one of twelve calls, each made on a target cast to its case's type and handed to a static
 * method. The case number chosen at construction fixes which cast and call run() performs. A
 * target whose type does not fit its case throws ClassCastException when run() executes, not when
 * the object is built.
 */
package com.amazon.device.ads;

import com.applovin.impl.adview.a_2;
import com.applovin.impl.jb_2;
import com.applovin.impl.u9_2;
import com.inmobi.media.u7_2;
import com.ironsource.ak_2;
import com.ironsource.js_2;
import com.ironsource.pc_2;
import com.ironsource.qk_2;
import com.paypal.pyplcheckout.ui.animation.sequences.CheckoutAnimationSequence;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalSnappingRecyclerView;
import com.unity3d.ironsourceads.rewarded.RewardedAdLoader;

public final class n_2 implements Runnable {

    public final int b;
    public final Object c;

    public n_2(final Object target, final int kind) {
        this.b = kind;
        this.c = target;
    }

    @Override
    public void run() {
        // Anything other than 0 to 10 goes to the gam k_2 branch.
        switch (b) {
            case 0:
                DTBAdMRAIDBannerController.i((DTBAdMRAIDBannerController) c);
                break;
            case 1:
                a_2.q((a_2) c);
                break;
            case 2:
                jb_2.d((jb_2) c);
                break;
            case 3:
                u9_2.B((u9_2) c);
                break;
            case 4:
                ak_2.n((ak_2) c);
                break;
            case 5:
                js_2.b((js_2) c);
                break;
            case 6:
                pc_2.G((pc_2) c);
                break;
            case 7:
                CheckoutAnimationSequence.d((CheckoutAnimationSequence) c);
                break;
            case 8:
                PayPalSnappingRecyclerView.o((PayPalSnappingRecyclerView) c);
                break;
            case 9:
                // The target is cast to qk_2, not RewardedAdLoader, and passed to
                // RewardedAdLoader's static b.
                RewardedAdLoader.b((qk_2) c);
                break;
            case 10:
                u7_2.a((u7_2) c);
                break;
            default:
                io.bidmachine.ads.networks.gam.k_2.b((io.bidmachine.ads.networks.gam.k_2) c);
                break;
        }
    }
}
