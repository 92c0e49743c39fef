/*
 * Runs one of six deferred actions on a stored target. The constructor records the target and a
 * case number, and run() casts the target to the type that case expects before making the matching
 * call. A target whose type does not fit its case throws ClassCastException when run() executes,
 * not when the object is built.
 */
package com.amazon.device.ads;

import android.view.View;

import com.welririo.ateia.ui.seriedetails.SerieDetailsActivity;
import com.facebook.login.widget.ToolTipPopup;
import com.ironsource.ek_2;
import com.ironsource.lifecycle.b_2;

public final class g0_2 implements Runnable {

    public final int b;
    public final Object c;

    public g0_2(final Object target, final int kind) {
        this.b = kind;
        this.c = target;
    }

    @Override
    public void run() {
        // Any number outside 0 to 4, negative ones included, reaches the last branch, which needs
        // the target to be a SerieDetailsActivity.
        switch (b) {
            case 0:
                DtbOmSdkSessionManager.a((DtbOmSdkSessionManager) c);
                break;
            case 1:
                ToolTipPopup.b((ToolTipPopup) c);
                break;
            case 2:
                ek_2.h((ek_2) c);
                break;
            case 3:
                b_2.b((b_2) c);
                break;
            case 4:
                com.wortise.ads.appopen.modules.c_2.a((com.wortise.ads.appopen.modules.c_2) c);
                break;
            default:
                SerieDetailsActivity serieDetailsActivity = ((SerieDetailsActivity) c);
                // The loading layout is hidden in the same step that reveals the content layout,
                // so the two are never left visible together.
                serieDetailsActivity.binding.loadingLayout.setVisibility(View.GONE);
                serieDetailsActivity.binding.contentLayout.setVisibility(View.VISIBLE);
                break;
        }
    }
}
