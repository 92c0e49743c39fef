/*
 * Tints the toolbar background as the NestedScrollView scrolls, using the colour #E6070707. While
 * the scroll offset is below 256 px, the offset itself becomes the background's alpha. At 256 px
 * and beyond, the colour's own 0xE6 alpha is used.
 */
package app.listeners;

import android.graphics.Color;
import android.view.ViewTreeObserver;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

public final class ScrollToolbarListener 
    implements ViewTreeObserver.OnScrollChangedListener {
    public final Toolbar toolbar;
    public final NestedScrollView scrollView;

    public ScrollToolbarListener(
            NestedScrollView scroll,
            Toolbar toolbar
    ) {
        this.scrollView = scroll;
        this.toolbar = toolbar;
    }

    @Override
    public void onScrollChanged() {
        int originalScroll = scrollView.getScrollY(), scroll = originalScroll;
        String rgb = "070707";
        int alphaBit = 0xFF00_0000, rgbBit = 0x00FF_FFFF;

        // Below 256 px the scroll offset becomes the toolbar's alpha.
        String color = "#E6" + rgb;
        // From 256 px on, the fixed alpha 0xE6 (230) applies, so opacity is 255 at 255 px and 230
        // from 256 px.
        if (scroll >= 0x100) {
            toolbar.setBackgroundColor(Color.parseColor(color));
        } else {
            // Masking keeps the 070707 colour bits and puts the shifted offset into the alpha
            // byte; a scroll of 100 (0x64) gives 0x64070707.
            toolbar.setBackgroundColor((
                    (Color.parseColor(color) & rgbBit)) | (scroll << 24 & alphaBit));
        }
    }
}
