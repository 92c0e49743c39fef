/*
 * Wraps one of twelve deferred calls in a Runnable. Some cases cast the target to an instance of
 * the class they call into, while others cast it to a framework or listener type, such as WebView,
 * View, Context, InitListener or SdkInitListener, and pass it to a static method. Pairing a case
 * with a target of the wrong type fails only when run() executes.
 */
package com.amazon.device.ads;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;

import com.applovin.impl.adview.a_2;
import com.applovin.impl.tr_2;
import com.inmobi.media.c9_2;
import com.inmobi.media.s0_2;
import com.ironsource.oi_2;
import com.ironsource.xj_2;
import com.mobilefuse.sdk.MobileFuse;
import com.mobilefuse.sdk.SdkInitListener;
import com.paypal.pyplcheckout.ui.utils.AccessibilityUtilsKt;
import com.unity3d.ironsourceads.InitListener;
import com.wortise.ads.n6_2;

import io.bidmachine.UserAgentProvider;

public final class i_2 implements Runnable {

    public final int b;
    public final Object c;

    public i_2(final Object target, final int kind) {
        this.b = kind;
        this.c = target;
    }

    @Override
    public void run() {
        // Values 0 to 10 are matched one by one; anything else, negatives included, treats the
        // target as a Context.
        switch (b) {
            case 0:
                DTBAdMRAIDBannerController.p((DTBAdMRAIDBannerController) c);
                break;
            case 1:
                a_2.l((a_2) c);
                break;
            case 2:
                com.applovin.impl.sdk.k_2.b((com.applovin.impl.sdk.k_2) c);
                break;
            case 3:
                // Here the target must be a WebView, not a tr_2; the WebView is handed to the
                // static tr_2.e.
                tr_2.e((WebView) c);
                break;
            case 4:
                // The listener is passed in as the call's argument rather than being invoked
                // directly.
                oi_2.c((InitListener) c);
                break;
            case 5:
                xj_2.k((xj_2) c);
                break;
            case 6:
                MobileFuse.a((SdkInitListener) c);
                break;
            case 7:
                AccessibilityUtilsKt.a((View) c);
                break;
            case 8:
                n6_2.b((n6_2) c);
                break;
            case 9:
                c9_2.B((c9_2) c);
                break;
            case 10:
                s0_2.a((s0_2) c);
                break;
            default:
                UserAgentProvider.a((Context) c);
                break;
        }
    }
}
