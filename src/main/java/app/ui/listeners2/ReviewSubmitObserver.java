/*
 * RxJava observer for a review sent from the details screen. Each response dismisses the review
 * dialog, shows the review_sent toast, runs searchMedia for the media's id and then reloads the
 * screen with loadAnimeData. Errors toast the exception message and keep the dialog open.
 * onSubscribe and onComplete do nothing.
 */
package app.ui.listeners2;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.widget.Toast;

import api.models.RatingResponse;

import com.welririo.ateia.R;
import com.welririo.ateia.data.local.entity.Media;
import com.welririo.ateia.ui.animes.AnimeDetailsActivity;

import org.jetbrains.annotations.NotNull;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class ReviewSubmitObserver implements Observer {
    public final AnimeDetailsActivity activity;
    public final Dialog dialog;
    public final Media media;

    public ReviewSubmitObserver(AnimeDetailsActivity activity, Dialog dialog, Media media) {
        this.activity = activity;
        this.dialog = dialog;
        this.media = media;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onNext(@NotNull Object response) {
        // Because the emission arrives as Object, any type other than RatingResponse throws
        // ClassCastException here, before the dialog closes.
        RatingResponse result = (RatingResponse) response;
        dialog.dismiss();
        Toast.makeText(activity, R.string.review_sent, Toast.LENGTH_SHORT).show();
        activity.animeViewModel.searchMedia(media.getId());
        activity.loadAnimeData();
    }

    @Override
    public void onError(@NotNull Throwable throwable) {
        Toast.makeText(activity, throwable.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onSubscribe(@NotNull Disposable disposable) {
    }
}
