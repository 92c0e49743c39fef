/*
 * Receives the result of a series review submission. On a value it closes the review dialog, shows
 * a review_sent toast, reloads the series details for the media id through the view model and
 * refreshes the activity. On error it shows the throwable's message in a toast and leaves the
 * dialog open.
 */
package app.ui.listeners3;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.widget.Toast;

import com.welririo.ateia.R;
import com.welririo.ateia.data.local.entity.Media;
import com.welririo.ateia.ui.seriedetails.SerieDetailsActivity;

import org.jetbrains.annotations.NotNull;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;
import api.models.RatingResponse;

public final class ReviewSendObserver implements Observer {
    public final SerieDetailsActivity activity;
    public final Dialog dialog;
    public final Media media;

    public ReviewSendObserver(SerieDetailsActivity serieDetailsActivity, Dialog dialog, Media media) {
        this.activity = serieDetailsActivity;
        this.dialog = dialog;
        this.media = media;
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public final void onNext(@NotNull Object obj) {
        RatingResponse ratingResponse = (RatingResponse) obj;
        this.dialog.dismiss();
        SerieDetailsActivity serieDetailsActivity = this.activity;
        Toast.makeText(serieDetailsActivity, R.string.review_sent, Toast.LENGTH_SHORT).show();
        // Details are reloaded by the id of the media given at construction, and only then does
        // refreshDetails run.
        serieDetailsActivity.serieViewModel.loadSerieDetails(this.media.getId());
        serieDetailsActivity.refreshDetails();
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable th) {
        Toast.makeText(this.activity, th.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
