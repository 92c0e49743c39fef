/*
 * Defers one of seven actions on a stored target. run() casts it by the case number fixed at
 * construction, then calls a static helper or a method on the target itself. A target that does
 * not match its case throws ClassCastException when run() executes.
 */
package com.amazon.device.ads;

import com.applovin.impl.dc_2;
import com.appodeal.ads.utils.g_2;
import com.facebook.appevents.suggestedevents.ViewObserver;
import com.google.firebase.installations.FirebaseInstallations;
import com.inmobi.media.m8_2;
import com.ironsource.at_2;

import java.lang.ref.WeakReference;

public final class w_2 implements Runnable {

    public final int b;
    public final Object c;

    public w_2(final Object target, final int kind) {
        this.b = kind;
        this.c = target;
    }

    @Override
    public void run() {
        // Anything outside 0 to 5 treats the target as a WeakReference for m8_2.b.
        switch (b) {
            case 0:
                DTBMetricsConfiguration.a((DTBMetricsConfiguration) c);
                break;
            case 1:
                ((dc_2) c).notifyDataSetChanged();
                break;
            case 2:
                ((g_2.a_2) c).b();
                break;
            case 3:
                FirebaseInstallations firebaseInstallations = (FirebaseInstallations) c;
                // getId() returns a Task that is dropped here, so run() starts the lookup but does
                // not wait for the ID.
                firebaseInstallations.getId();
                break;
            case 4:
                at_2.i((at_2) c);
                break;
            case 5:
                ViewObserver.a((ViewObserver) c);
                break;
            default:
                m8_2.b((WeakReference) c);
                break;
        }
    }
}
