/*
 * Handles a click on a related item. It finishes the current activity, then starts
 * StreamingetailsActivity for the chosen media, so the details screen is replaced rather than
 * stacked.
 */
package com.welririo.ateia.ui.streaming;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.welririo.ateia.data.local.entity.Media;

public final class RelatedItemClickListener implements View.OnClickListener {
  /**
   * This must be an Activity, since onClick casts it to one.
   */
  public final Context context;

  public final Media media;

  public RelatedItemClickListener(Context context, Media media) {
    this.context = context;
    this.media = media;
  }

  @Override
  public void onClick(View v) {
    // Replace the current details screen with the selected item
    ((Activity) context).finish();
    Intent intent = new Intent(context, StreamingetailsActivity.class);
    intent.putExtra("movie", media);
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    context.startActivity(intent);
  }
}
