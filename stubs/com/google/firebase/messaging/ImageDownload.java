// Stand-in for Firebase Messaging's notification image download (an SDK internal), named by the app's
// merged class com.amazon.aps.shared.util.b_2.
package com.google.firebase.messaging;

import android.graphics.Bitmap;

/** The image of a notification; with no messaging backend there is never one to download. */
public class ImageDownload {

    /** Downloads the image and waits for it; the stand-in has none. */
    public Bitmap e() {
        return null;
    }
}
