package app.moviedetails.listeners;

import android.app.Dialog;
import android.widget.Toast;

import com.welririo.ateia.R;
import com.welririo.ateia.data.local.entity.Media;
import com.welririo.ateia.ui.moviedetails.MovieDetailsActivity;

import api.models.RatingResponse;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * The answer to a movie rating: on success the review dialog closes and the movie is loaded again
 * with its new rating; on error the dialog stays open and the error is shown.
 */
public final class RatingOptionListener implements Observer<RatingResponse> {
    public final MovieDetailsActivity activity;
    public final Dialog dialog;
    public final Media media;

    public RatingOptionListener(MovieDetailsActivity activity, Dialog dialog, Media media) {
        this.activity = activity;
        this.dialog = dialog;
        this.media = media;
    }

    @Override
    public void onNext(RatingResponse response) {
        dialog.dismiss();
        Toast.makeText(activity, R.string.review_sent, Toast.LENGTH_SHORT).show();
        activity.viewModel.loadMovie(media.getId());
    }

    @Override
    public void onError(Throwable e) {
        Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onComplete() {
    }
}
