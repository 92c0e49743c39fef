package app.listeners2;

import android.content.Intent;

import com.welririo.ateia.data.local.entity.Media;
import com.welririo.ateia.ui.moviedetails.MovieDetailsActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Answer of the details request of a featured movie: its details screen opens with the movie. A
 * failed request opens nothing.
 */
public final class FeaturedSubscriber implements Observer<Media> {
    public final CastDialogController.CastDialogCallback host;

    public FeaturedSubscriber(CastDialogController.CastDialogCallback host) {
        this.host = host;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onNext(Media media) {
        Intent intent = new Intent(host.controller.context, MovieDetailsActivity.class);
        intent.putExtra("movie", media);
        host.controller.context.startActivity(intent);
    }

    @Override
    public void onError(Throwable error) {
    }

    @Override
    public void onComplete() {
    }
}
