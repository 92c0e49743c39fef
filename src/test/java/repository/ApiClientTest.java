package repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;
import androidx.room.Room;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.welririo.ateia.data.local.EasyPlexDatabase;
import com.welririo.ateia.data.local.entity.Media;
import com.welririo.ateia.data.model.auth.UserAuthInfo;
import com.welririo.ateia.data.model.genres.GenresByID;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

import api.models.MessageResponse;
import api.models.SearchResponse;
import app.api.AdHeaderInterceptor;
import app.api.ApiService;
import app.listeners.AppUtils;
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
import backend.BackendServer;
import interceptors.AppInterceptor;
import managers.AdManager;
import okhttp3.OkHttpClient;
import retrofit2.HttpException;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import session.AppSession;
import util.Constants;

/**
 * The media and account repositories against the backend stand-in: the app's ApiService over
 * Retrofit with the app's interceptors, the settings' API code, the stored sign-in token.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class ApiClientTest {
    private EasyPlexDatabase database;
    private SharedPreferences preferences;
    private ApiClient apiClient;
    private AuthRepository authRepository;

    @BeforeClass
    public static void startBackend() throws Exception {
        // Sets ateia.base_url before util.Constants is first read.
        BackendServer.startForApp();
    }

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        preferences = context.getSharedPreferences("Preferences", Context.MODE_PRIVATE);
        // One AdManager is shared by the header interceptor and ApiClient, so both read the same
        // ad state from these preferences.
        AdManager adManager = new AdManager(preferences);
        // The client the app builds for its services (NetworkClients.createApi): JSON, account token.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new AppInterceptor(1))
                .addInterceptor(new AdHeaderInterceptor(adManager))
                .build();
        // The lenient Gson lets the converter accept JSON that strict parsing would reject. Every
        // service interface the repositories need is this one ApiService instance.
        ApiService api = new Retrofit.Builder()
                .baseUrl(Constants.BASE_URL)
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().setLenient().create()))
                .build()
                .create(ApiService.class);
        AppSession session = new AppSession(preferences);
        // The app loads its settings (and with them the API code) from settings/{code} at start.
        session.saveSettings(api.getSettings(Constants.API_CODE).blockingFirst());

        // Room throws when queried on the main thread unless this is allowed, and these tests call
        // the repositories from the test thread.
        database = Room.inMemoryDatabaseBuilder(context, EasyPlexDatabase.class).allowMainThreadQueries().build();
        SettingsRepository settings = new SettingsRepository();
        // The same ApiService fills every service slot and BASE_URL fills both URL slots. One
        // SettingsRepository instance is passed in both of its places, so ApiClient sees a single
        // settings state.
        apiClient = new ApiClient(new MovieRepository(database), new TvRepository(database), api, api,
                new ShowsRepository(database), new GenresRepository(database), new NetworksRepository(database),
                new CastRepository(database), new SearchRepository(database), settings,
                new PlayerRepository(database), preferences, new StreamingRepository(database), api, api,
                session, adManager, null, api, settings, Constants.BASE_URL, Constants.BASE_URL, api, api, null,
                api, preferences);
        // AuthRepository reuses the same ApiService and this ApiClient, so it signs in against the
        // same server and shares the session built above.
        authRepository = new AuthRepository(api, api, apiClient);
    }

    @After
    public void tearDown() {
        database.close();
    }

    @Test
    public void listsComeFromTheBackend() {
        GenresByID genres = apiClient.fetchGenres().blockingFirst();
        assertEquals(5, genres.getGenres().size());
        assertEquals("Action", genres.getGenres().get(0).getName());

        // The server matches search text against each title's lowercased title and name joined
        // together. Here two seeded titles contain "star".
        SearchResponse found = apiClient.service.search("star", apiClient.code()).blockingFirst();
        assertEquals(2, found.getResults().size());
    }

    @Test
    public void seriesDetailHasSeasonsAndEpisodes() {
        // Id 101 is one of the seeded series. A series detail is the case where Media must carry
        // nested seasons, each with its own episode list.
        Media serie = apiClient.fetchMedia("101").blockingFirst();
        assertEquals("Harbor Lights", serie.getName());
        assertEquals(2, serie.getSeasons().size());
        assertEquals(2, serie.getSeasons().get(0).getEpisodes().size());
    }

    @Test
    public void loginTokenOpensTheUserEndpoints() {
        String token = login();
        assertNotNull(token);
        AppUtils.saveToken(RuntimeEnvironment.getApplication(), token);

        UserAuthInfo user = authRepository.authApi.getUser().blockingFirst();
        assertEquals("demo@example.com", user.getEmail());
        // The server recognises a user only from an Authorization Bearer header it issued. Getting
        // the account back with this token shows the saved token was sent that way.
        assertEquals(token, user.getToken());
        // A new or seeded account has no premium value set until a purchase succeeds, which reads
        // back as 0.
        assertEquals(Integer.valueOf(0), user.getPremium());
    }

    @Test
    public void failedCallsReachTheErrorPath() {
        // Signed out: the user endpoint refuses, and the error reaches the observer.
        Throwable refused = authRepository.authApi.getUser().test().awaitDone(5, TimeUnit.SECONDS)
                .errors().get(0);
        // With no token saved, no Bearer header matches a user, and the server's signedIn check
        // answers 401. RxJava delivers that as an HttpException rather than a value.
        assertEquals(401, ((HttpException) refused).code());

        // A plan bought with PayPal is refused as unpaid: the callback posts null to the screen.
        AppUtils.saveToken(RuntimeEnvironment.getApplication(), login());
        // "waiting" marks the callback as not yet run, so it can be told apart from the null the
        // callback posts on failure.
        MutableLiveData<Object> result = new MutableLiveData<>("waiting");
        // The server refuses updatePaypal with 402 unless its store accepts payments, so the
        // signed-in account still gets an error here.
        authRepository.apiService.updatePaypal("1", "tx-1", "Monthly", "30", "paypal")
                .enqueue(new LiveDataCallback<>(result));
        // enqueue runs the call on OkHttp's own thread, and the callback is then posted to the
        // main looper. That looper has to be idled by hand until the value changes, up to 5
        // seconds.
        long until = System.currentTimeMillis() + 5000;
        while ("waiting".equals(result.getValue()) && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
        assertNull(result.getValue());
        // The 402 is raised before the server marks the account subscribed, so premium stays 0.
        assertEquals(Integer.valueOf(0), authRepository.authApi.getUser().blockingFirst().getPremium());
    }

    /** Signs in the seed's account; the token is the access_token of the answer. */
    private String login() {
        // The seeded account's email and password; the server answers 401 to any other pair.
        MessageResponse answer = authRepository.api.login("demo@example.com", "demo1234").blockingFirst();
        // The access token is read by serialising the answer back into a Gson tree and taking its
        // access_token field, which the server puts in every successful login reply.
        return new Gson().toJsonTree(answer).getAsJsonObject().get("access_token").getAsString();
    }
}
