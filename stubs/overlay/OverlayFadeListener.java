// Stand-in for the fade listener of an overlay, named only by a merged-lambda branch (com.amazon.device.ads.h0_2, kind 5) that nothing builds.
package overlay;

import android.view.View;
import android.view.animation.Animation;

/** Hides the overlay's root view once its fade-out animation ends. */
public class OverlayFadeListener implements Animation.AnimationListener {
    public final OverlayController controller;

    public OverlayFadeListener(OverlayController controller) {
        this.controller = controller;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (controller.binding.rootView != null) {
            controller.binding.rootView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
