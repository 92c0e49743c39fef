package app.listeners;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;

/**
 * The app's Glide request manager (what Glide's generated API calls GlideRequests): Glide.with
 * returns it (see com.bumptech.glide.GeneratedAppGlideModuleImpl), and its drawable requests
 * (load, asDrawable, newRequest) are {@link GlideRequestBuilder}s.
 */
public class GlideRequestManager extends RequestManager {

    public GlideRequestManager(@NonNull Glide glide, @NonNull Lifecycle lifecycle,
                               @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @NonNull
    @Override
    public GlideRequestBuilder asDrawable() {
        return new GlideRequestBuilder(glide, this, context);
    }

    /** A new image request, loaded as a drawable. */
    @NonNull
    public GlideRequestBuilder newRequest() {
        return asDrawable();
    }
}
