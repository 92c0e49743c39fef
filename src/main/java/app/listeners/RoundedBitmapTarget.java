/*
 * Glide target that turns each loaded bitmap into a circular RoundedBitmapDrawable. The view
 * passed to super is the one Glide uses for sizing and request tracking. The drawable is set on
 * the third constructor argument instead, and the two may be the same view.
 */
package app.listeners;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import com.bumptech.glide.request.target.BitmapImageViewTarget;

public final class RoundedBitmapTarget extends BitmapImageViewTarget {
    public final Context context;
    public final android.widget.ImageView imageView;

    public RoundedBitmapTarget(
            ImageView imageView,
            Context context,
            ImageView target
    ) {
        super(imageView);
        this.context = context;
        this.imageView = target;
    }

    @Override
    public void setResource(Bitmap bitmap) {
        Resources res = context.getResources();
        RoundedBitmapDrawable mask =
                androidx.core.graphics.drawable.RoundedBitmapDrawableFactory.create(res, bitmap);
        // setCircular sets the corner radius to half the bitmap's shorter side, so a non-square
        // image is clipped to a circle.
        mask.setCircular(true);
        mask.invalidateSelf();
        imageView.setImageDrawable(mask);
    }
}
