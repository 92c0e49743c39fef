package app.ui.listeners2;

import android.graphics.Color;
import android.view.View;
import android.view.ViewTreeObserver;

import com.welririo.ateia.data.local.entity.Media;
import com.welririo.ateia.ui.animes.AnimeDetailsActivity;

public final class ScrollChangeListener implements ViewTreeObserver.OnScrollChangedListener {
    public final AnimeDetailsActivity activity;
    public final Media media;

    public ScrollChangeListener(AnimeDetailsActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public void onScrollChanged() {
        int scrollY = activity.binding.scrollView.getScrollY();

        int color = Color.parseColor("#E6070707");

        // Below 256 px, scrollY becomes the alpha byte and the toolbar fades in. E.g. 128 gives
        // alpha 0x80, so 0x80070707. From 256 on, the full base color and the title show.
        if (scrollY < 256) {
            // the scroll offset replaces the alpha byte of the toolbar color
            color = (scrollY << 24) | (color & 0x00FFFFFF);
            activity.binding.toolbarTitle.setText("");
            activity.binding.toolbarTitle.setVisibility(View.GONE);
        } else {
            activity.binding.toolbarTitle.setText(media.getName());
            activity.binding.toolbarTitle.setVisibility(View.VISIBLE);
        }
        activity.binding.toolbar.setBackgroundColor(color);
    }
}
