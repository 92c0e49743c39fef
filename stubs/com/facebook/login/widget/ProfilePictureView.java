// Stand-in for a Facebook SDK internal, named by the app's merged lambdas; only the members they call.
package com.facebook.login.widget;

import com.facebook.internal.ImageResponse;

/** Part of the SDK named by the merged lambdas. */
public class ProfilePictureView {
    public static void a(ProfilePictureView profilePictureView, ImageResponse imageResponse) {
    }
}
