/*
 * On click, shows one text view and removes a button and an image button from the layout.
 */
package app.home;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;


public final class ViewVisibilityClickListener implements android.view.View.OnClickListener {
   public final TextView shownText;
   public final Button hiddenButton;
   public final ImageButton hiddenImage;

   public ViewVisibilityClickListener(TextView shownText, Button hiddenButton, ImageButton hiddenImage) {
      this.shownText = shownText;
      this.hiddenButton = hiddenButton;
      this.hiddenImage = hiddenImage;
   }

   @Override
   public final void onClick(View it) {
      HomeFragment2.Companion companion = HomeFragment2.Companion;
      this.shownText.setVisibility(View.VISIBLE);
      // GONE rather than INVISIBLE, so the two hidden views no longer take up layout space.
      this.hiddenButton.setVisibility(View.GONE);
      this.hiddenImage.setVisibility(View.GONE);
   }
}
