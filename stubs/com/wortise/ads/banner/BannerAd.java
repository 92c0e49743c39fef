// Stand-in for the Wortise ad SDK (com.wortise.ads), which no registry serves.
package com.wortise.ads.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The view a banner is shown in; it stays empty. */
public class BannerAd extends FrameLayout {

    public BannerAd(Context context) {
        super(context);
    }

    public BannerAd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
