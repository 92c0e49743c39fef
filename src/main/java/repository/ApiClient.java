package repository;

import android.content.SharedPreferences;

import com.welririo.ateia.data.local.EasyPlexDatabase;
import com.welririo.ateia.data.local.dao.AnimeDao;
import com.welririo.ateia.data.local.dao.DownloadDao;
import com.welririo.ateia.data.local.dao.FavoriteDao;
import com.welririo.ateia.data.local.dao.HistoryDao;
import com.welririo.ateia.data.local.dao.NotificationDao;
import com.welririo.ateia.data.local.dao.ResumeDao;
import com.welririo.ateia.data.local.dao.SeriesDao;
import com.welririo.ateia.data.local.dao.StreamDao;
import com.welririo.ateia.data.local.entity.Animes;
import com.welririo.ateia.data.local.entity.History;
import com.welririo.ateia.data.local.entity.Media;
import com.welririo.ateia.data.local.entity.Series;
import com.welririo.ateia.data.local.entity.Stream;
import com.welririo.ateia.data.model.auth.UserAuthInfo;
import com.welririo.ateia.data.model.genres.GenresByID;
import com.welririo.ateia.di.AppInjector;

import androidx.paging.DataSource;

import api.MovieApi;
import app.api.ApiService;
import app.media.paging.MediaPageSource;
import app.media.SettingsRepository;
import app.repository.CastRepository;
import app.repository.GenresRepository;
import app.repository.MovieRepository;
import app.repository.NetworksRepository;
import app.repository.PlayerRepository;
import app.repository.SearchRepository;
import app.repository.ShowsRepository;
import app.repository.StreamingRepository;
import app.repository.TvRepository;
import io.reactivex.Observable;
import java.util.List;
import javax.inject.Provider;
import managers.AdManager;
import managers.NetworkStatus;
import session.AppSession;
import verification.LicenseInterface;

/**
 * The media repository the screens and view models share. Remote data comes from the backend
 * through {@link ApiService}; the {code} of its paths is the API code of the current settings
 * ({@code session.getSettings().apiKey}), read on every call, and before any came the app's own
 * (the graph's provideApiKeyProvider). Local data (favourites, watch history,
 * resume points, downloads) comes from the Room DAOs of the app database.
 *
 * <p>The screens reach the same objects under several names: the API as api, apiService, service,
 * requestApi, requestInterface or mediaService, the settings as session, settings, settingsManager or
 * appSettings, the "Preferences" file as preferences or prefs.
 */
public class ApiClient {
    public final ApiService api;
    public final ApiService apiService;
    public final ApiService service;
    public final ApiService requestApi;
    public final ApiService requestInterface;
    public final ApiService mediaService;

    public final AppSession session;
    public final AppSession settings;
    public final AppSession settingsManager;
    public final AppSession appSettings;
    /** The session the casters screen pages with. */
    public final AppSession castersSession;

    public final SharedPreferences preferences;
    public final SharedPreferences prefs;
    /** The signed-in account and the chosen profile, kept in the same preferences. */
    public final NetworkStatus authManager;
    public final AdManager adManager;
    /** The signed-in account as GET user returns it, requested anew on each get(). */
    public final Provider<Observable<UserAuthInfo>> auth;
    /** Where the backend and its images live. */
    public final String apiUrl;
    public final String imageUrl;

    public final FavoriteDao favoritesDao;
    public final SeriesDao seriesDao;
    public final AnimeDao animeDao;
    public final StreamDao streamDao;
    public final HistoryDao historyDao;
    /** The history table again, for the screens that remove entries from it. */
    public final HistoryDao requester;
    public final DownloadDao downloadDao;
    public final ResumeDao resumeDao;
    /** The resume points again, under the name the series screen's history row reads. */
    public final ResumeDao resumeRepository;
    /** The notifications the app received, for the home screen's notification list. */
    public final NotificationDao notificationsDao;
    /** The stored notifications again: the home screen clears them through this name (DetailCallback). */
    public final NotificationDao cache;
    /** The licence server that checks this copy's purchase code (the home screen asks it). */
    public final LicenseInterface licenseInterface = new LicenseInterface();
    /**
     * The local lists the home screen's view model (MoviesListViewModel) streams, each read on the
     * io thread of its subscriber: favourite movies, the watch history, favourite series, animes
     * and live channels, and the history of one account.
     */
    public final Provider<Observable<List<Media>>> retrofitHolder;
    public final LocalList<History> favoritesApi;
    public final LocalList<Series> historyApi;
    public final LocalList<Animes> watchlistApi;
    public final LocalList<Stream> recommendApi;
    public final MovieApi movieApi;

    /** One local list, read again on every subscription. */
    public interface LocalList<T> {
        Observable<List<T>> getAll();
    }
    /** This copy's purchase code, when the graph gives one (without one the check fails). */
    public String purchaseCode;

    /**
     * The arguments come in the order of the DI graph (ApiClientFactory). The API providers are all
     * clients of the same backend. The login endpoint and the update logger the graph also passes
     * are not used here.
     */
    public ApiClient(MovieRepository movieRepository, TvRepository tvRepository, ApiService api,
                     ApiService apiService, ShowsRepository showsRepository, GenresRepository genresRepository,
                     NetworksRepository networksRepository, CastRepository castRepository,
                     SearchRepository searchRepository, SettingsRepository settingsRepository,
                     PlayerRepository playerRepository, SharedPreferences preferences,
                     StreamingRepository streamingRepository, ApiService userService, ApiService authTokenService,
                     AppSession session, AdManager adManager, Object loginEndpoint, ApiService themoviedbApi,
                     SettingsRepository settingsRepository2, String apiUrl, String imageUrl,
                     ApiService languageApi, ApiService authApi, Object updateLogger, ApiService analyticsApi,
                     SharedPreferences sharedPreferences) {
        this.api = api;
        this.apiService = apiService;
        this.service = userService;
        this.requestApi = languageApi;
        this.requestInterface = authApi;
        this.mediaService = themoviedbApi;
        this.session = session;
        this.settings = session;
        this.settingsManager = session;
        this.appSettings = session;
        this.castersSession = session;
        this.preferences = preferences;
        this.prefs = preferences;
        this.authManager = new NetworkStatus(preferences);
        this.adManager = adManager;
        this.auth = () -> userService.getUser();
        this.apiUrl = apiUrl;
        this.imageUrl = imageUrl;
        this.favoritesDao = movieRepository.database.localDao();
        this.seriesDao = tvRepository.database.seriesDao();
        this.animeDao = showsRepository.database.animeDao();
        this.streamDao = streamingRepository.database.streamDao();
        this.historyDao = searchRepository.database.historyDao();
        this.requester = this.historyDao;
        this.downloadDao = movieRepository.database.downloadDao();
        this.resumeDao = playerRepository.database.resumeDao();
        this.resumeRepository = this.resumeDao;
        this.notificationsDao = movieRepository.database.notificationsDao();
        this.cache = this.notificationsDao;
        FavoriteDao favorites = this.favoritesDao;
        HistoryDao history = this.historyDao;
        SeriesDao series = this.seriesDao;
        AnimeDao animes = this.animeDao;
        StreamDao streams = this.streamDao;
        this.retrofitHolder = () -> Observable.fromCallable(favorites::getFavoriteMovies);
        // The watch history is followed as it changes (the history screens show removals at once).
        this.favoritesApi = () -> MovieApi.watching(searchRepository.database, "history", history::getAll);
        this.historyApi = () -> Observable.fromCallable(series::getFavoriteSeries);
        this.watchlistApi = () -> Observable.fromCallable(animes::getFavoriteAnimes);
        this.recommendApi = () -> Observable.fromCallable(streams::getFavoriteStreams);
        this.movieApi = new MovieApi(favorites, history, searchRepository.database);
    }

    /** The API code of the current settings, before any the app's own: the {code} of the backend paths. */
    public String code() {
        String code = session.getSettings().apiKey;
        return code != null ? code : AppInjector.component().provideApiKeyProvider.get();
    }

    /** The languages subtitles can be chosen in, from the movie database's configuration. */
    public Observable<java.util.List<api.models.LanguageItem>> getLanguages() {
        return api.getConfigLanguages(session.getSettings().getCreditsApiKey());
    }

    /** The details of a series, with its seasons and episodes. */
    public Observable<Media> fetchMedia(String id) {
        return api.getSeries(id, code());
    }

    public Observable<Media> getSerie(String id) {
        return fetchMedia(id);
    }

    /** A featured title's details (its serie). */
    public Observable<Media> getDetails(String id) {
        return getSerie(id);
    }

    public Observable<Media> fetchSeries(String id) {
        return fetchMedia(id);
    }

    /** A movie's details (a featured movie opens with them). */
    public Observable<Media> fetch(String id) {
        return api.getMediaDetail(id, code());
    }

    /** An anime's details (the watching history reopens an anime with it). */
    public Observable<Media> fetchAnime(String id) {
        return api.getAnimeShow(id, code());
    }

    /** The details of a live channel. */
    public Observable<Media> getStreamById(String id) {
        return api.getStream(id, code());
    }

    public Observable<Media> getStreamById(int id) {
        return getStreamById(String.valueOf(id));
    }

    /** The genres and networks the browse screens offer. */
    public Observable<GenresByID> fetchGenres() {
        return api.getGenreList(code());
    }

    /** Adds a series to the local favourites. Runs on the caller's thread (not the main one). */
    public void saveSeries(Series series) {
        seriesDao.insert(series);
    }

    public void updateSeries(Series series) {
        seriesDao.update(series);
    }

    /** Whether the movie is in the local favourites. Runs on the caller's thread (not the main one). */
    public boolean hasFavorite(int id) {
        return favoritesDao.isFavorite(id);
    }

    /** Adds a movie to the local favourites. Runs on the caller's thread (not the main one). */
    public void saveMedia(Media media) {
        favoritesDao.insert(media);
    }

    /** Removes a movie from the local favourites. Runs on the caller's thread (not the main one). */
    public void deleteMedia(Media media) {
        favoritesDao.delete(media);
    }

    /** Records a title in the local watch history. Runs on the caller's thread (not the main one). */
    public void saveHistory(History history) {
        historyDao.insert(history);
    }

    public void save(History history) {
        saveHistory(history);
    }

    public void insert(History history) {
        saveHistory(history);
    }

    public void addHistory(History history) {
        saveHistory(history);
    }

    /**
     * The titles of one network (its id), page by page: GET networks/media/show/{id}/{code}. The two
     * flags the networks screens pass (both false) change nothing in this list.
     */
    public DataSource.Factory<Integer, Media> dataSourceFactory(String networkId, boolean first, boolean second) {
        return new DataSource.Factory<Integer, Media>() {
            @Override
            public DataSource<Integer, Media> create() {
                return new MediaPageSource(page -> api.getNetworkMedia(networkId, code(), page));
            }
        };
    }

    /** The same, under the name the player's history callbacks use. */
    /**
     * The titles of the network with this name, page by page: GET networks/media/names/{name}/{code}.
     * Like dataSourceFactory, the two flags change nothing in this list.
     */
    public DataSource.Factory<Integer, Media> searchSourceFactory(String name, boolean first, boolean second) {
        return new DataSource.Factory<Integer, Media>() {
            @Override
            public DataSource<Integer, Media> create() {
                return new MediaPageSource(page -> api.searchNetworkMedia(name, code(), page));
            }
        };
    }

    public void add(History history) {
        saveHistory(history);
    }
}
