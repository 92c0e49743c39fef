/*
 * Defers one of six two-object actions. Field c holds the primary target and field d holds the
 * argument that the selected case pairs with it. Cases range from ad-controller calls to a DRM
 * event notice and a write to a scope cache. Both casts happen inside run(), so type mismatches
 * appear only when it executes.
 */
package com.amazon.device.ads;

import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.ironsource.ak_2;
import com.ironsource.js_2;
import com.ironsource.mediationsdk.testSuite.TestSuiteActivity;
import com.ironsource.xj_2;
import com.unity3d.mediation.LevelPlayAdInfo;

import io.sentry.cache.g_2;

public final class o_2 implements Runnable {

    public final int b;
    public final Object c;
    public final Object d;

    public o_2(final int kind, final Object target, final Object extra) {
        this.b = kind;
        this.c = target;
        this.d = extra;
    }

    @Override
    public void run() {
        // Numbers 0 to 4 are matched; all others treat c as a g_2 scope cache and d as a String.
        switch (b) {
            case 0:
                DTBAdMRAIDController.b((DTBAdMRAIDController) c, (String) d);
                break;
            case 1:
                DrmSessionEventListener.EventDispatcher eventDispatcher =
                        (DrmSessionEventListener.EventDispatcher) c;
                ((DrmSessionEventListener) d)
                        .onDrmKeysLoaded(eventDispatcher.windowIndex, eventDispatcher.mediaPeriodId);
                break;
            case 2:
                ak_2.p((ak_2) c, (LevelPlayAdInfo) d);
                break;
            case 3:
                js_2.c((js_2) c, (TestSuiteActivity) d);
                break;
            case 4:
                xj_2.e((xj_2) c, (String) d);
                break;
            default:
                g_2 scopeCache = (g_2) c;
                String transaction = (String) d;
                // A null transaction takes c_2.a on the ".scope-cache" directory's
                // transaction.json entry, while a non-null one is passed to c_2.c together with
                // the same directory and file name.
                if (transaction == null) {
                    io.sentry.cache.c_2.a(scopeCache.a, ".scope-cache", "transaction.json");
                } else {
                    io.sentry.cache.c_2.c(scopeCache.a, transaction, ".scope-cache", "transaction.json");
                }
                break;
        }
    }
}
