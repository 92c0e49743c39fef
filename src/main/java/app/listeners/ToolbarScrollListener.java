package app.listeners;

import android.graphics.Color;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

/**
 * Darkens a screen's toolbar as its content scrolls under it: transparent at the top, opaque once
 * the content has moved by the toolbar's height.
 */
public final class ToolbarScrollListener implements ViewTreeObserver.OnScrollChangedListener {
    private final NestedScrollView scrollView;
    private final Toolbar toolbar;

    public ToolbarScrollListener(NestedScrollView scrollView, Toolbar toolbar) {
        this.scrollView = scrollView;
        this.toolbar = toolbar;
    }

    @Override
    public void onScrollChanged() {
        View bar = toolbar;
        int height = Math.max(bar.getHeight(), 1);
        int alpha = Math.min(255, scrollView.getScrollY() * 255 / height);
        bar.setBackgroundColor(Color.argb(alpha, 0, 0, 0));
    }
}
