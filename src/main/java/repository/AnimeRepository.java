package repository;

import com.welririo.ateia.data.local.dao.AnimeDao;
import com.welririo.ateia.data.local.entity.Media;

import app.api.ApiService;
import app.repository.MovieRepository;
import app.repository.SearchRepository;
import io.reactivex.Observable;
import managers.AdManager;
import session.AppSession;

/**
 * Anime details for the anime and player screens: the backend's anime endpoints with the API code
 * of the current settings, and the local favourite animes.
 */
public class AnimeRepository {
    public final ApiService api;
    public final ApiService userService;
    public final AppSession session;
    public final AdManager adManager;
    /** The favourite animes table. */
    public final AnimeDao localStore;

    /** The arguments come in the order of the DI graph (PlayerSourceFactory). */
    public AnimeRepository(ApiService api, MovieRepository movieRepository, SearchRepository searchRepository,
                           ApiService userService, AppSession session, AdManager adManager) {
        this.api = api;
        this.userService = userService;
        this.session = session;
        this.adManager = adManager;
        this.localStore = movieRepository.database.animeDao();
    }

    /** The details of an anime, with its seasons and episodes. */
    public Observable<Media> findMedia(String id) {
        return api.getAnimeShow(id, session.getSettings().apiKey);
    }
}
