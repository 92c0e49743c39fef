/*
 * Builds and shows one of two bottom-anchored dialogs on click, choosing by the mode passed at
 * construction. Mode 0 comes from a favorite series tile and asks whether to remove that series
 * from the watching history. Any other mode comes from the series details screen and shows a
 * four-part rating form, but only to a signed-in user. Both branches prepare window layout params
 * first and apply them with setAttributes after show(). The dialogs' buttons are wired to listener
 * objects from elsewhere in the program.
 */
package ui.favorites;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;
import android.view.Gravity;
import android.view.Window;
import android.graphics.Color;

import app.listeners2.PaymentClickListener;
import app.player.dialogs.DialogClickListener;
import app.player.dialogs.DismissClickListener;
import app.player.dialogs.StreamingDetailsDismissListener;
import app.ui.listeners3.RatingSeekBarListener;
import app.ui.listeners3.RatingSeekBarTextListener;
import app.ui.listeners3.RatingSeekBarValueListener;
import app.ui.listeners3.RatingSubmitClickListener;
import app.ui.listeners3.SeekBarSumListener;

import com.welririo.ateia.R;
import com.welririo.ateia.data.local.entity.Media;
import com.welririo.ateia.data.local.entity.Series;
import com.welririo.ateia.ui.seriedetails.SerieDetailsActivity;
import com.applovin.impl.adview.h0_2;
import com.xw.repo.BubbleSeekBar;

public final class DialogActionClickListener implements View.OnClickListener {

   /**
    * In mode 0 this is a favorite series view holder; otherwise it is the series details activity.
    * It is cast inside onClick according to the mode.
    */
   public final Object holder;
   public final int mode;
   /**
    * In mode 0 this must be a Series, because that branch casts it.
    */
   public final Media media;


   public DialogActionClickListener(Object target, Media item, int clickMode) {
      super();
      this.mode = clickMode;
      this.holder = target;
      this.media = item;
   }

   @Override
   public final void onClick(View view) {
      switch (this.mode) {
         case 0:
            FavoriteSeriesAdapter.SeriesViewHolder seriesHolder = (FavoriteSeriesAdapter.SeriesViewHolder) this.holder;
            FavoriteSeriesAdapter seriesAdapter = seriesHolder.adapter;
            // The dialog is built on the adapter's context, so the adapter's context must be set
            // before any tile is clicked.
            Dialog removeDialog = new Dialog(seriesAdapter.context);

            WindowManager.LayoutParams removeParams = androidx.datastore.preferences.protobuf.e_2.setBackground(h0_2.setUpDialog(removeDialog, Window.FEATURE_NO_TITLE,
                    R.layout.dialog_remove_movie_from_history, false), Color.TRANSPARENT);
            com.unity3d.services.core.webview.bridge.a_2.copyWindowAttributes(removeDialog, removeParams);
            // The dialog fills the window and is anchored to the bottom.
            removeParams.gravity = Gravity.BOTTOM;
            // Width and height are only set on the params object. They reach the window through
            // the setAttributes calls that follow show().
            removeParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            removeParams.height = WindowManager.LayoutParams.MATCH_PARENT;
            TextView titleView = (TextView) removeDialog.findViewById(R.id.movietitle);
            TextView overviewView = (TextView) removeDialog.findViewById(R.id.text_overview_label);
            Series series = (Series) this.media;

            titleView.setText(series.getName());

            // For a series named "Dark" the text is the delete prompt, one space, "Dark", and then
            // the lists suffix, with no space added before the suffix.
            StringBuilder message = new StringBuilder();
            message.append(seriesAdapter.context.getString(R.string.are_you_sure_to_delete_from_your_watching_history));

            String separator = " ";
            message.append(separator);
            message.append(series.getName());
            message.append(seriesAdapter.context.getString(R.string.from_your_lists));

            overviewView.setText(message.toString());

            View deleteView = removeDialog.findViewById(R.id.view_delete_from_history);
            // Confirming passes the holder, the series and this dialog to the listener, which
            // starts the removal and dismisses the dialog.
            View.OnClickListener deleteListener = new RemoveFromHistoryListener(seriesHolder, series, removeDialog);
            deleteView.setOnClickListener(deleteListener);

            // Cancel and close each get their own listener built around the same dialog; the modes
            // 3 and 1 are passed through unchanged.
            View.OnClickListener cancelListener = new DialogClickListener(removeDialog, 3);
            removeDialog.findViewById(R.id.text_view_cancel).setOnClickListener(cancelListener);

            removeDialog.show();
            removeDialog.getWindow().setAttributes(removeParams);
            removeDialog.findViewById(R.id.bt_close).setOnClickListener(new PaymentClickListener(removeDialog, 1));

            removeDialog.show();
            removeDialog.getWindow().setAttributes(removeParams);
            break;
         default:
            SerieDetailsActivity activity = (SerieDetailsActivity) this.holder;
            // A null access token means no user is signed in. In that case only a short toast
            // appears and no dialog is built.
            if (activity.configStore.getToken().getAccessToken() == null)
               Toast.makeText(activity, activity.getText(R.string.review_require_login), Toast.LENGTH_SHORT).show();
            else {
               Dialog reviewDialog = new Dialog(activity);
               // FEATURE_NO_TITLE has to be requested before setContentView,
               // otherwise the platform throws.
               reviewDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
               reviewDialog.setContentView(R.layout.dialog_review);
               reviewDialog.setCancelable(true);
               WindowManager.LayoutParams reviewParams = androidx.datastore.preferences.protobuf.e_2.setBackground(reviewDialog.getWindow(), Color.TRANSPARENT);
               com.unity3d.services.core.webview.bridge.a_2.copyWindowAttributes(reviewDialog, reviewParams);
               reviewParams.gravity = Gravity.BOTTOM;
               reviewParams.width = WindowManager.LayoutParams.MATCH_PARENT;
               reviewParams.height = WindowManager.LayoutParams.MATCH_PARENT;
               TextView movieTitle = (TextView) reviewDialog.findViewById(R.id.movietitle);
               TextView userRating = (TextView) reviewDialog.findViewById(R.id.userRating);
               BubbleSeekBar storySeekBar = (BubbleSeekBar) reviewDialog.findViewById(R.id.storySeekbar);
               BubbleSeekBar charactersSeekBar = (BubbleSeekBar) reviewDialog.findViewById(R.id.caractersSeekbar);
               BubbleSeekBar motionDesignSeekBar = (BubbleSeekBar) reviewDialog.findViewById(R.id.mottionsdesginSeekbar);
               BubbleSeekBar musicSeekBar = (BubbleSeekBar) reviewDialog.findViewById(R.id.musicSeekbar);
               Media reviewedMedia = this.media;

               movieTitle.setText(reviewedMedia.getName());

               // Each of the four seek bars gets its own listener, and every listener is given the
               // rating label and all four bars. That way a change on any bar has all four values
               // and the label at hand.
               storySeekBar.setOnProgressChangedListener(new RatingSeekBarListener(userRating, storySeekBar, charactersSeekBar, motionDesignSeekBar, musicSeekBar));

               RatingSeekBarValueListener charactersListener = new RatingSeekBarValueListener(userRating, storySeekBar, charactersSeekBar, motionDesignSeekBar, musicSeekBar);
               charactersSeekBar.setOnProgressChangedListener(charactersListener);

               RatingSeekBarTextListener motionDesignListener = new RatingSeekBarTextListener(userRating, storySeekBar, charactersSeekBar, motionDesignSeekBar, musicSeekBar);

               motionDesignSeekBar.setOnProgressChangedListener(motionDesignListener);
               SeekBarSumListener musicListener = new SeekBarSumListener(userRating, storySeekBar, charactersSeekBar, motionDesignSeekBar, musicSeekBar);

               musicSeekBar.setOnProgressChangedListener(musicListener);

               Button reportButton = (Button) reviewDialog.findViewById(R.id.view_report);
               View.OnClickListener closeListener = new DismissClickListener(reviewDialog, 2);
               reviewDialog.findViewById(R.id.bt_close).setOnClickListener(closeListener);
               // The submit button is given the activity, the reviewed media, all four bars and
               // the dialog.
               reportButton.setOnClickListener(new RatingSubmitClickListener(activity, reviewedMedia, storySeekBar, charactersSeekBar, motionDesignSeekBar, musicSeekBar, reviewDialog));
               reviewDialog.show();
               reviewDialog.getWindow().setAttributes(reviewParams);
               reviewDialog.findViewById(R.id.bt_close).setOnClickListener(new StreamingDetailsDismissListener(reviewDialog, 3));

               reviewDialog.show();
               reviewDialog.getWindow().setAttributes(reviewParams);
            }
      }
   }
}
