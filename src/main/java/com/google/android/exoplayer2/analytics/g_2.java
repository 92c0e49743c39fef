/*
 * Groups unrelated stateless helpers under three interface roles. The static methods sum ints,
 * append a formatted long and a suffix, set a Uri before starting an activity, and log a joined
 * string. The instance maps encoded sRGB values to linear ones, builds a scheduled executor as a
 * component factory, and does nothing as a ListenerSet event. Since the class has no fields, one
 * instance can serve every role.
 */
package com.google.android.exoplayer2.analytics;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;

import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.ironsource.mediationsdk.logger.IronLog;

import java.util.concurrent.ScheduledExecutorService;

public final class g_2 implements ListenerSet.Event, ComponentFactory, colors.TransferFunction {
    /**
     * Plain int addition: 1, 2, 3 and 4 give 10, and a sum past Integer.MAX_VALUE wraps to a
     * negative number.
     */
    public static int d(int first, int second, int third, int fourth) {
        return first + second + third + fourth;
    }

    /**
     * Appends the formatted value and then the suffix, in that order, to the caller's builder.
     */
    public static void e(long value, String str, StringBuilder builder) {
        builder.append((Object) formatting.ValueFormat.format(value));
        builder.append(str);
    }

    /**
     * Uri.parse does not validate, so a malformed string still yields a Uri; nothing happens if
     * nothing handles intent2.
     */
    public static void f(String str, Intent intent, Context context, Intent intent2) {
        Uri parse = Uri.parse(str);
        // Only intent receives the parsed Uri, while intent2 is launched as given.
        intent.setData(parse);
        try {
            context.startActivity(intent2);
        } catch (ActivityNotFoundException ignored) {
        }
    }

    /**
     * Joins the two strings first so the logger gets a single verbose message.
     */
    public static void g(String str, String str2, IronLog ironLog) {
        ironLog.verbose(new StringBuilder(str).append(str2).toString());
    }

    @Override
    public Object create(ComponentContainer container) {
        // Firebase keeps its scheduler package-private, so a single-thread scheduler stands in.
        return java.util.concurrent.Executors.newSingleThreadScheduledExecutor();
    }

    // Sign-preserving sRGB transfer from encoded to linear values.
    @Override
    public double apply(double value) {
        double magnitude;
        // Works on the magnitude and restores the sign with copySign, so -0.5 maps to the negative
        // of the result for 0.5.
        if (value < 0.0) {
            magnitude = -value;
        } else {
            magnitude = value;
        }
        // 0.5 is above the 0.04045 threshold and takes the power branch: 0.94787 × 0.5 + 0.05213 ≈
        // 0.52607, raised to 2.4 ≈ 0.2140. 0.02 is below the threshold and gives 0.02 × 0.0774 ≈
        // 0.00155.
        return Math.copySign(magnitude >= 0.04045 ? Math.pow(0.9478672985781991 * magnitude + 0.05213270142180095, 2.4)
                : magnitude * 0.07739938080495357, value);
    }

    /**
     * A null Editable counts as length 0 instead of throwing.
     */
    public int countLength(Editable editable) {
        return editable != null ? editable.length() : 0;
    }

    @Override
    public void invoke(Object obj) {
        // No listener callback is dispatched for this event.
    }
}
