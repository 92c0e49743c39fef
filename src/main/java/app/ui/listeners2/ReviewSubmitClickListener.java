/*
 * Submits a rating for an anime, built from four seek bars in a dialog. AppUtils.averageRating
 * combines the four values. When the media already has a nonzero vote average, the value sent is
 * blended with it; otherwise the new value is sent alone. Either way an access token is required,
 * and the request runs on an IO thread with its result on the main thread. Without a token a
 * login-required toast shows and nothing is sent.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.view.View;

import com.welririo.ateia.R;
import com.welririo.ateia.data.local.entity.Media;
import com.welririo.ateia.ui.animes.AnimeDetailsActivity;
import com.xw.repo.BubbleSeekBar;

import app.listeners.AppUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class ReviewSubmitClickListener implements View.OnClickListener {

    public final AnimeDetailsActivity activity;
    public final Media media;
    public final BubbleSeekBar storyBar;
    public final BubbleSeekBar visualBar;
    public final BubbleSeekBar soundBar;
    public final BubbleSeekBar overallBar;
    /**
     * Neither hidden nor dismissed in this class. It is handed to the result observer along with
     * the activity and media.
     */
    public final Dialog dialog;

    public ReviewSubmitClickListener(AnimeDetailsActivity activity, Media media, BubbleSeekBar storyBar, BubbleSeekBar visualBar, BubbleSeekBar soundBar, BubbleSeekBar overallBar, Dialog dialog) {
        this.activity = activity;
        this.media = media;
        this.storyBar = storyBar;
        this.visualBar = visualBar;
        this.soundBar = soundBar;
        this.overallBar = overallBar;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        int i = AnimeDetailsActivity.NONE;
        AnimeDetailsActivity activity = this.activity;
        activity.getClass();
        Media media = this.media;
        BubbleSeekBar story = this.storyBar;
        BubbleSeekBar visual = this.visualBar;
        BubbleSeekBar sound = this.soundBar;
        BubbleSeekBar overall = this.overallBar;
        Dialog dialog = this.dialog;
        // This is an exact float comparison: only a stored average of exactly 0.0f takes the else
        // branch.
        if (media.getVoteAverage() != 0.0f) {
            // The sum is halved in floating point. For example, 7.4 plus 8.0 is 15.4, which is
            // sent as 7.7.
            double returnAVG = ((double) media.getVoteAverage() + AppUtils.averageRating(story.getProgressFloat(), visual.getProgressFloat(), sound.getProgressFloat(), overall.getProgressFloat(), false)) / 2.0;
            // Login is judged only by a non-null access token from favoriteRepository.
            if (activity.favoriteRepository.getUserInfo().getAccessToken() != null) {
                // The blended path reports to ReviewSubmitObserver, and the unblended path below
                // reports to RatingSubmitObserver. Both are sent with the type string "anime".
                activity.repository.apiService.addRating(media.getId(), returnAVG, "anime").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ReviewSubmitObserver(activity, dialog, media));
            } else {
                AppUtils.showToast(activity, activity.getString(R.string.review_require_login));
            }
        } else {
            // The new rating is sent as is: an average of 8.6 is sent as 8.6.
            double returnAVG = AppUtils.averageRating(story.getProgressFloat(), visual.getProgressFloat(), sound.getProgressFloat(), overall.getProgressFloat(), false);
            if (activity.favoriteRepository.getUserInfo().getAccessToken() != null) {
                activity.repository.apiService.addRating(media.getId(), returnAVG, "anime").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RatingSubmitObserver(activity, dialog, media));
            } else {
                AppUtils.showToast(activity, activity.getString(R.string.review_require_login));
            }
        }
    }
}
