package com.welririo.ateia.ui.seriedetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;

import com.google.gson.GsonBuilder;
import com.welririo.ateia.data.local.EasyPlexDatabase;
import com.welririo.ateia.ui.CastShadows;
import com.welririo.ateia.data.local.entity.Media;
import com.welririo.ateia.ui.viewmodels.LoginViewModel;
import com.welririo.ateia.ui.viewmodels.SerieDetailViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.api.AdHeaderInterceptor;
import app.api.ApiService;
import app.listeners.AppViewModel;
import app.listeners2.EpisodeAdapter;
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
import app.ui.listeners3.CommentAdapter;
import app.viewmodel.DetailViewModel;
import backend.BackendServer;
import dagger.android.AndroidInjector;
import dagger.android.HasAndroidInjector;
import download.CastFragment;
import interceptors.AppInterceptor;
import managers.AdManager;
import managers.DetailsFragment;
import managers.NetworkStatus;
import okhttp3.OkHttpClient;
import repository.ApiClient;
import repository.AuthRepository;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import session.AppSession;
import util.Constants;

/**
 * J12: the series details screen against the backend stand-in: it shows the series, its seasons
 * and the first season's episodes; choosing a season switches the episodes; a premium series asks
 * a free account for premium; an unknown series leaves the spinner.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = SerieDetailsActivityTest.App.class,
        shadows = {CastShadows.ShadowCastContext.class, CastShadows.ShadowSessionManager.class})
@ConscryptMode(ConscryptMode.Mode.OFF)
public class SerieDetailsActivityTest {

    /** The app's graph reduced to what the series screen gets injected. */
    public static class App extends Application implements HasAndroidInjector {
        ApiService api;
        AppSession session;
        ApiClient apiClient;
        SharedPreferences preferences;

        @Override
        public AndroidInjector<Object> androidInjector() {
            return instance -> {
                SerieDetailsActivity activity = (SerieDetailsActivity) instance;
                activity.viewState = new DetailViewModel();
                activity.detailAdapter = new CastFragment(session, this, true);
                activity.settings = session;
                activity.configStore = new AdManager(preferences);
                activity.connectivity = new NetworkStatus(preferences);
                activity.downloadManager = new AuthRepository(api, api, apiClient);
                activity.preferences = preferences;
                // The installation's licence value, as a licensed install stores it.
                activity.prefKey = "licence";
                activity.prefDefault = "";
                activity.resumeStore = new EpisodeAdapter(new AppViewModel(), session);
                activity.mainRepository = new DetailsFragment();
                activity.searchFactory = apiClient;
                activity.dataRepository = new AppViewModel();
                activity.viewModelFactory = new ViewModelProvider.Factory() {
                    @NonNull
                    @Override
                    @SuppressWarnings("unchecked")
                    public <T extends ViewModel> T create(@NonNull Class<T> type) {
                        return type == SerieDetailViewModel.class ? (T) new SerieDetailViewModel(apiClient, session)
                                : (T) new LoginViewModel(activity.downloadManager);
                    }
                };
            };
        }
    }

    private App app;
    private EasyPlexDatabase database;

    @Before
    public void setUp() throws Exception {
        BackendServer.startForApp();
        app = (App) RuntimeEnvironment.getApplication();
        app.preferences = app.getSharedPreferences("Preferences", Context.MODE_PRIVATE);
        app.preferences.edit().putString("licence", "granted").apply();
        AdManager adManager = new AdManager(app.preferences);
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new AppInterceptor(1))
                .addInterceptor(new AdHeaderInterceptor(adManager))
                .build();
        app.api = new Retrofit.Builder()
                .baseUrl(Constants.BASE_URL)
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().setLenient().create()))
                .build()
                .create(ApiService.class);
        app.session = new AppSession(app.preferences);
        app.session.saveSettings(app.api.getSettings("start").blockingFirst());
        database = Room.inMemoryDatabaseBuilder(app, EasyPlexDatabase.class).allowMainThreadQueries().build();
        SettingsRepository settings = new SettingsRepository();
        app.apiClient = new ApiClient(new MovieRepository(database), new TvRepository(database), app.api, app.api,
                new ShowsRepository(database), new GenresRepository(database), new NetworksRepository(database),
                new CastRepository(database), new SearchRepository(database), settings,
                new PlayerRepository(database), app.preferences, new StreamingRepository(database), app.api, app.api,
                app.session, adManager, null, app.api, settings, Constants.BASE_URL, Constants.BASE_URL, app.api,
                app.api, null, app.api, app.preferences);
    }

    @After
    public void tearDown() {
        database.close();
    }

    @Test
    public void showsSeasonsAndEpisodesAndSwitchesSeason() throws Exception {
        SerieDetailsActivity activity = open(app.api.getSeries("101", app.apiClient.code()).blockingFirst());

        assertEquals("Harbor Lights", activity.binding.serieTitle.getText().toString());
        assertEquals(View.VISIBLE, activity.binding.contentLayout.getVisibility());
        assertEquals(View.GONE, activity.binding.loadingProgress.getVisibility());
        assertEquals(2, activity.episodeState.getItemCount());
        assertEquals(2, activity.adapter.getItemCount());
        assertEquals("Arrival", activity.adapter.items.get(0).getName());

        // Choosing "Season 2" shows its episodes instead.
        RecyclerView seasons = activity.binding.seasonsRecyclerView;
        layOut(seasons);
        seasons.getChildAt(1).performClick();
        assertEquals(1, activity.episodeState.selectedIndex);
        assertEquals(1, activity.adapter.getItemCount());
        assertEquals("Storm", activity.adapter.items.get(0).getName());
    }

    @Test
    public void premiumSeriesAsksFreeAccountForPremium() throws Exception {
        Media serie = app.api.getSeries("101", app.apiClient.code()).blockingFirst();
        SerieDetailsActivity activity = open(serie);
        CommentAdapter.CommentHolder row = holder(activity, 0);
        activity.adapter.premiumMode = 1;

        row.onStreamRequested(activity.adapter.items.get(0), 0);

        assertEquals(app.getString(com.welririo.ateia.R.string.premium_required), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void unknownSeriesKeepsTheSpinner() throws Exception {
        Media unknown = new GsonBuilder().create().fromJson("{\"id\":\"999\",\"name\":\"Nowhere\"}", Media.class);
        SerieDetailsActivity activity = open(unknown);

        assertEquals(View.VISIBLE, activity.binding.loadingProgress.getVisibility());
        assertEquals(View.GONE, activity.binding.contentLayout.getVisibility());
    }

    private SerieDetailsActivity open(Media serie) throws Exception {
        Intent intent = new Intent(app, SerieDetailsActivity.class).putExtra("movie", serie);
        ActivityController<SerieDetailsActivity> controller = Robolectric.buildActivity(SerieDetailsActivity.class, intent);
        SerieDetailsActivity activity = controller.setup().get();
        // The series loads on the IO scheduler; the content shows 300 ms after it arrived.
        long until = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < until && !activity.detailsReady) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return activity;
    }

    private static CommentAdapter.CommentHolder holder(SerieDetailsActivity activity, int position) {
        RecyclerView episodes = activity.binding.episodesRecyclerView;
        layOut(episodes);
        return (CommentAdapter.CommentHolder) episodes.findViewHolderForAdapterPosition(position);
    }

    private static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }
}
