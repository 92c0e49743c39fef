/*
 * Grows a view's height from 0 toward targetHeight in step with the animation's interpolated time
 * and requests a layout on each frame.
 */
package app.listeners;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public final class ExpandAnimation extends Animation {
    public final View view;
    public final int targetHeight;

    public ExpandAnimation(View view, int targetHeight) {
        this.view = view;
        this.targetHeight = targetHeight;
    }

    @Override
    public final void applyTransformation(float interpolatedTime, Transformation t) {
        // On the last frame the height switches to WRAP_CONTENT so the view settles at its natural
        // size; at time 0.5 with targetHeight 400 it is 200 px.
        view.getLayoutParams().height = interpolatedTime == 1
                ? ViewGroup.LayoutParams.WRAP_CONTENT
                : (int)(targetHeight * interpolatedTime);
        view.requestLayout();
    }

    @Override
    public final boolean willChangeBounds() {
        // Reports that the animation alters the view's bounds.
        return true;
    }
}
