package app.ui.listeners3;

import android.graphics.Color;
import android.view.View;
import android.view.ViewTreeObserver;

import com.welririo.ateia.data.local.entity.Media;
import com.welririo.ateia.ui.seriedetails.SerieDetailsActivity;

/**
 * Fades the toolbar background in with the scroll offset. It shows the media name as the title
 * once the view has scrolled 256 pixels or more.
 */
public final class SerieDetailsScrollListener implements ViewTreeObserver.OnScrollChangedListener {
    public final SerieDetailsActivity activity;
    public final Media media;

    public SerieDetailsScrollListener(SerieDetailsActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public final void onScrollChanged() {
        int mScrollY = activity.binding.scrollView.getScrollY();
        int color = Color.parseColor("#E6070707");
        // Below 256 the offset fits in the alpha byte. For example, a scroll of 128 replaces the 0xE6
        // alpha with 0x80, giving 0x80070707. From 256 up the full 0xE6 alpha stays.
        if (mScrollY < 256) {
            // The scroll offset becomes the alpha, so the toolbar fades in while scrolling
            color = (mScrollY << 24) | (color & 0x00FFFFFF);
            activity.binding.toolbarTitle.setText("");
            activity.binding.toolbarTitle.setVisibility(View.GONE);
        } else {
            activity.binding.toolbarTitle.setText(media.getName());
            activity.binding.toolbarTitle.setVisibility(View.VISIBLE);
        }
        activity.binding.toolbar.setBackgroundColor(color);

    }
}
