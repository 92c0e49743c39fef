package app.listeners;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

/**
 * An image request of the app's {@link GlideRequestManager} (what Glide's generated API calls
 * GlideRequest), loading a drawable: a plain RequestBuilder the screens chain their options on.
 */
public class GlideRequestBuilder extends RequestBuilder<Drawable> {

    GlideRequestBuilder(@NonNull Glide glide, @NonNull RequestManager requestManager, @NonNull Context context) {
        super(glide, requestManager, Drawable.class, context);
    }
}
