/*
 * An RxJava observer for a rating submission from the series details screen. On a response it
 * dismisses the rating dialog, shows a confirmation toast, asks the view model to refresh this
 * media by its id and reloads the series details. On error it shows the exception message in a
 * toast.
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
import api.models.RatingResponse;
import io.reactivex.Observer;

public final class RatingSubmitObserver implements Observer<RatingResponse> {
    public final SerieDetailsActivity activity;
    public final Dialog dialog;
    public final Media media;

    public RatingSubmitObserver(SerieDetailsActivity serieDetailsActivity, Dialog dialog, Media media) {
        this.activity = serieDetailsActivity;
        this.dialog = dialog;
        this.media = media;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public final void onNext(@NotNull RatingResponse response) {
        this.dialog.dismiss();
        Toast.makeText(activity, R.string.rating_sent, Toast.LENGTH_SHORT).show();
        // The refresh is keyed on the media id captured when the observer was built; the details
        // reload runs right after it.
        activity.serieViewModel.refresh(this.media.getId());
        activity.loadSerieDetails();
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {

    }

    @Override
    public final void onComplete() {

    }

    @Override
    public final void onError(@NotNull Throwable e) {
        // The dialog is not dismissed on this path, so it stays on screen after a failure.
        Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
