package app.callbacks;

import com.welririo.ateia.data.local.entity.Media;
import com.welririo.ateia.ui.viewmodels.MovieDetailViewModel;

import io.reactivex.functions.Action;

/** Adds a movie to the local favourites, off the main thread (run by a Completable). */
public final class GenreContainer implements Action {
    public final MovieDetailViewModel viewModel;
    public final Media media;

    public GenreContainer(MovieDetailViewModel viewModel, Media media) {
        this.viewModel = viewModel;
        this.media = media;
    }

    @Override
    public void run() {
        viewModel.repository.saveMedia(media);
    }
}
