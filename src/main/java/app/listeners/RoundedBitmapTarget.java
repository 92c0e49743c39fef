package app.listeners;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.widget.ImageView;

import app.drawables.CircleBitmapDrawable;
import app.imagetargets.ImageViewBitmapTarget;

/**
 * Draws the loaded bitmap as a circle into imageView, which may be a different view from the one
 * passed to the superclass.
 */
public final class RoundedBitmapTarget extends ImageViewBitmapTarget {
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
    public void onBitmapLoaded(Bitmap bitmap) {
        Resources res = context.getResources();
        CircleBitmapDrawable mask =
                new CircleBitmapDrawable(res, bitmap);
        mask.circular = true;
        mask.applyGravity = true;
        // Half the shorter side: a 200 x 121 bitmap gets radius 60 after integer division.
        mask.cornerRadius = Math.min(mask.bitmapHeight, mask.bitmapWidth) / 2;
        mask.paint.setShader(mask.shader);
        // Redraws so the new shape and shader take effect.
        mask.invalidateSelf();
        imageView.setImageDrawable(mask);
    }
}
