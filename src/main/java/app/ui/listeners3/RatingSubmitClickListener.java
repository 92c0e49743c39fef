/*
 * Submits a series rating taken from four seek bars. AppUtils.calculateRating combines the bars
 * into one score. When the media already has a vote average, the score is averaged with it and
 * rounded to the nearest half; otherwise the score is sent as it is. The value goes to addRating
 * with the type "serie" only when an access token exists. The reply is observed on the main thread
 * by RatingSubmitObserver or ReviewSendObserver, depending on the branch.
 */
package app.ui.listeners3;

import android.app.Dialog;
import android.view.View;

import com.welririo.ateia.R;
import com.welririo.ateia.data.local.entity.Media;
import com.welririo.ateia.ui.seriedetails.SerieDetailsActivity;
import com.xw.repo.BubbleSeekBar;

import app.listeners.AppUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class RatingSubmitClickListener implements View.OnClickListener {
    public final SerieDetailsActivity activity;
    public final Media media;
    public final BubbleSeekBar firstBar;
    public final BubbleSeekBar secondBar;
    public final BubbleSeekBar thirdBar;
    public final BubbleSeekBar fourthBar;
    public final Dialog dialog;
    public RatingSubmitClickListener(SerieDetailsActivity activity, Media media, BubbleSeekBar firstBar, BubbleSeekBar secondBar, BubbleSeekBar thirdBar, BubbleSeekBar fourthBar, Dialog dialog) {
        this.activity = activity;
        this.media = media;
        this.firstBar = firstBar;
        this.secondBar = secondBar;
        this.thirdBar = thirdBar;
        this.fourthBar = fourthBar;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        SerieDetailsActivity detailsActivity = activity;
        Media media = this.media;
        BubbleSeekBar firstBar = this.firstBar;
        BubbleSeekBar secondBar = this.secondBar;
        BubbleSeekBar thirdBar = this.thirdBar;
        BubbleSeekBar fourthBar = this.fourthBar;
        Dialog dialog = this.dialog;
        // A vote average of exactly 0.0 is treated as no earlier rating, so the new score is not
        // averaged with it.
        if (media.getVoteAverage() != 0.0F) {
            double rt = (double)media.getVoteAverage();
            double c = AppUtils.calculateRating(firstBar.getProgressFloat(), secondBar.getProgressFloat(), thirdBar.getProgressFloat(), fourthBar.getProgressFloat(), false);
            // Math.round returns a long, and dividing by 2.0 keeps the half. For example,
            // c 7.4 + rt 8.0 rounds to 15, and 15 / 2.0 sends 7.5.
            double number2d = Math.round(c + rt) / 2.0;
            // Without a token nothing is sent, a login prompt toast is shown, and the dialog is
            // left open.
            if (detailsActivity.configStore.getAuth().getAccessToken() != null) {
                // The request runs on a new thread and its result is delivered on the main thread,
                // where the observer can work with the dialog.
                detailsActivity.downloadManager.apiService.addRating(media.getId(), number2d, "serie").subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RatingSubmitObserver(detailsActivity, dialog, media));
            } else {
                AppUtils.showToast(detailsActivity, detailsActivity.getString(R.string.review_require_login));
            }
        } else {
            double c = AppUtils.calculateRating(firstBar.getProgressFloat(), secondBar.getProgressFloat(), thirdBar.getProgressFloat(), fourthBar.getProgressFloat(), false);
            // The new score is sent as it is. For example, c 7.0 sends 7.0.
            double number2d = c;
            if (detailsActivity.configStore.getAuth().getAccessToken() != null) {
                // Same request as the branch above; only the observer differs for a first rating.
                detailsActivity.downloadManager.apiService.addRating(media.getId(), number2d, "serie").subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ReviewSendObserver(detailsActivity, dialog, media));
            } else {
                AppUtils.showToast(detailsActivity, detailsActivity.getString(R.string.review_require_login));
            }
        }
    }
}
