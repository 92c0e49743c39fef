/*
 * Defers one of ten actions behind a Runnable. run() casts the stored target according to the case
 * number chosen at construction, then either calls a static helper or acts on the target itself.
 * Acting on the target itself covers quitting a HandlerThread and invoking a Kotlin Function0. A
 * target of the wrong type for its case throws ClassCastException when run() executes.
 */
package com.amazon.device.ads;

import android.os.HandlerThread;

import com.appodeal.ads.s_2;
import com.criteo.publisher.advancednative.CriteoNativeLoader;
import com.inmobi.ads.controllers.a_2;
import com.inmobi.media.a1_2;
import com.inmobi.media.g_2;
import com.ironsource.lifecycle.b_2;
import com.ironsource.sl_2;

import kotlin.jvm.functions.Function0;

public final class j0_2 implements Runnable {

    public final int b;
    public final Object c;

    public j0_2(final Object target, final int kind) {
        this.b = kind;
        this.c = target;
    }

    @Override
    public void run() {
        // Every value other than 0 to 8 reaches the last branch, which expects a g_2.
        switch (b) {
            case 0:
                DtbOmSdkSessionManager.g((DtbOmSdkSessionManager) c);
                break;
            case 1:
                s_2.d_2.a((s_2.d_2) c);
                break;
            case 2:
                CriteoNativeLoader.b((CriteoNativeLoader) c);
                break;
            case 3:
                ((HandlerThread) c).quit();
                break;
            case 4:
                b_2.d((b_2) c);
                break;
            case 5:
                sl_2.P((sl_2) c);
                break;
            case 6:
                com.wortise.ads.banner.modules.c_2.a((com.wortise.ads.banner.modules.c_2) c);
                break;
            case 7:
                a_2.f.a((a_2) c);
                break;
            case 8:
                ((Function0) c).invoke();
                break;
            default:
                // The target is cast to g_2 but handed to a static method on a1_2.
                a1_2.b((g_2) c);
                break;
        }
    }
}
