/*
 * Submits the user's movie rating from a dialog of four seek bars. The values are combined with
 * AppUtils.calculateRating; if the movie already has a rating the new score is averaged with it,
 * otherwise it is sent alone. Both paths post it through the API only when a user id is present,
 * and hand the response to RatingOptionListener with the dialog and media.
 */
package app.moviedetails.listeners;

import android.app.Dialog;
import android.view.View;

import app.listeners.AppUtils;

import com.welririo.ateia.R;
import com.welririo.ateia.data.local.entity.Media;
import com.welririo.ateia.ui.moviedetails.MovieDetailsActivity;
import com.xw.repo.BubbleSeekBar;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class RatingSubmitListener implements View.OnClickListener {

    public final Media media;
    public final BubbleSeekBar seekBar1;
    public final BubbleSeekBar seekBar2;
    public final BubbleSeekBar seekBar3;
    public final BubbleSeekBar seekBar4;
    public final Dialog dialog;
    public final MovieDetailsActivity activity;

    public RatingSubmitListener(MovieDetailsActivity activity, Media media, BubbleSeekBar seekBar1, BubbleSeekBar seekBar2, BubbleSeekBar seekBar3, BubbleSeekBar seekBar4, Dialog dialog) {
        this.activity = activity;
        this.media = media;
        this.seekBar1 = seekBar1;
        this.seekBar2 = seekBar2;
        this.seekBar3 = seekBar3;
        this.seekBar4 = seekBar4;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The branch is picked by this listener's media, while the existing rating and the id sent
        // below come from activity.media.
        if (media.getRating() != 0) {
            double currentRating = activity.media.getRating();
            BubbleSeekBar s1 = seekBar1;
            BubbleSeekBar s2 = seekBar2;
            BubbleSeekBar s3 = seekBar3;
            BubbleSeekBar s4 = seekBar4;
            float totalRating = AppUtils.calculateRating(s1.getProgressFloat(), s2.getProgressFloat(), s3.getProgressFloat(), s4.getProgressFloat(), true);
            // Math.round gives a long, halved as a double. Example: 7 + 8.4 = 15.4, which rounds to
            // 15 and gives 7.5.
            double result = Math.round(totalRating + currentRating) / 2.0;

            // With a null user id a toast with review_require_login is shown and no request is
            // made.
            if (activity.streamHelper.getUserData().getId() != null) {
                // The request runs on a new thread and its result is delivered on the main thread.
                activity.adController.apiService.addRating(activity.media.getId(), result, "movie")
                        .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RatingOptionListener(activity, dialog, media));
            } else
                AppUtils.showToast(activity, activity.getString(R.string.review_require_login));
        } else {
            // Without a rating yet, the new score is sent as it is. Example: 9.6 is sent as 9.6.
            double result = AppUtils.calculateRating(seekBar1.getProgressFloat(), seekBar2.getProgressFloat(), seekBar3.getProgressFloat(), seekBar4.getProgressFloat(), true);

            // Same user id check as the branch above, so neither path sends a rating without one.
            if (activity.streamHelper.getUserData().getId() != null) {
                activity.adController.apiService.addRating(media.getId(), result, "movie")
                        .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RatingOptionListener(activity, dialog, media));
            } else {
                AppUtils.showToast(activity, activity.getString(R.string.review_require_login));
            }
        }
    }
}
