/*
 * Clears any render effect on the RenderNode by setting it to null.
 */
package com.google.android.exoplayer2.analytics;

import android.graphics.RenderNode;

public final class j0_2 {
    public static void d(RenderNode renderNode) {
        renderNode.setRenderEffect(null);
    }
}
