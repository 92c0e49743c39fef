// Stand-in for a Facebook SDK internal, named by the app's merged lambdas; only the members they call.
package com.facebook.internal;

/** Part of the SDK named by the merged lambdas. */
public class ImageRequest {
    /** Told when an image request completed. */
    public interface Callback {
        void onCompleted(ImageResponse response);
    }
}
