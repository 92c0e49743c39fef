/*
 * Listens to image loads for one ImageView. showPlaceholder puts media_placeholder into that view.
 * onResourceReady only logs the loaded URL and does not change the view.
 */
package app.listeners;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import app.imageloading.ImageLoadListener;

import com.welririo.ateia.R;
import com.google.android.exoplayer2.util.Log;

public final class ImageLoadCallback
    implements ImageLoadListener<Drawable> {
    public final ImageView imageView;
    public final String url;

    /**
     * The constructor takes the URL first and the view second; the URL is used only in the success
     * log.
     */
    public ImageLoadCallback(
            String url,
            android.widget.ImageView imageView
    ) {
        this.imageView = imageView;
        this.url = url;
    }

    @Override
    public void showPlaceholder() {
        imageView.setImageResource(R.drawable.media_placeholder);
    }

    @Override
    public void onResourceReady(Drawable resource) {
        Log.d("ImageLoading", "Successfully loaded image: " + url);
    }
}
