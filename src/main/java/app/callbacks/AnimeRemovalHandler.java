/*
 * Holds a view model and an item and serves two callbacks. run logs the anime's name and deletes
 * it from the local store through the view model's repository. a forwards both fields and its
 * argument to a static method. The fields are only checked by the casts at call time, so run needs
 * an AnimeViewModel and an Animes, and a needs the types it casts to.
 */
package app.callbacks;

import com.welririo.ateia.data.local.entity.Animes;
import com.welririo.ateia.ui.viewmodels.AnimeViewModel;
import com.applovin.impl.gc_2;
import com.applovin.impl.nh_2;

import io.reactivex.functions.Action;
import timber.log.Timber;
import repository.AnimeRepository;

/**
 * Two-field callback that forwards to the captured owner and value.
 */
public final class AnimeRemovalHandler implements Action,
        gc_2.a_2 {

    public final Object anime;
    public final Object viewModel;

    public AnimeRemovalHandler(Object viewModel, Object anime) {
        this.viewModel = viewModel;
        this.anime = anime;
    }

    @Override
    public void a(Object o) {
        nh_2 anime = (nh_2) this.anime;
        com.applovin.impl.s0_2 result = (com.applovin.impl.s0_2) o;
        // The view model field is passed cast as s0_2.a_2 here, although run casts it to
        // AnimeViewModel, so each method needs its own owner type.
        com.applovin.impl.r0_2.O(
                (com.applovin.impl.s0_2.a_2) viewModel,
                anime,
                result);
    }

    @Override
    public void run() {
        AnimeRepository repository = ((AnimeViewModel) this.viewModel).repository;
        Object[] os = new Object[1];
        Animes anime = (Animes) this.anime;
        os[0] = anime.getName();
        Timber
                .i("Removing %s to database",
                        os);
        // The delete runs on whatever thread invokes this Action, because run switches no threads.
        repository
                .localStore
                .deleteAnime(anime);
    }

}
