/*
 * Touch listener that holds only a kind. Kind 0 delegates to SnappingRecyclerView.b, and any other
 * kind to a static method of the bottom-sheet callback class. The boolean returned is passed back
 * unchanged and tells the view whether the touch was consumed.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.view.MotionEvent;
import android.view.View;

import com.paypal.pyplcheckout.ui.feature.threeds.PYPLThreeDSV1Fragment$addBottomSheetCallbacks$1;

public final class TouchEventListener implements View.OnTouchListener {
    public final int kind;

    public TouchEventListener(int i) {
        this.kind = i;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.kind) {
            case 0:
                return SnappingRecyclerView.b(view, motionEvent);
            default:
                return PYPLThreeDSV1Fragment$addBottomSheetCallbacks$1.a(view, motionEvent);
        }
    }
}
