package imaging;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

/**
 * Glide options shared by the large background images (the plans sheet's splash image): cached
 * on disk in every form, so reopening the sheet does not fetch the image again.
 */
public final class ImageOptions {

    private ImageOptions() {
    }

    public static RequestOptions defaults() {
        return new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL);
    }
}
