package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import androidx.room.Room;

import com.google.gson.Gson;
import com.welririo.ateia.EasyPlexApp;
import com.welririo.ateia.R;
import com.welririo.ateia.data.local.EasyPlexDatabase;
import com.welririo.ateia.data.local.entity.History;
import com.welririo.ateia.data.model.auth.UserAuthInfo;
import com.welririo.ateia.ui.CastShadows;
import com.welririo.ateia.ui.SignedIn;
import com.welririo.ateia.ui.base.BaseActivity;
import com.welririo.ateia.ui.base.MainScreen;
import com.welririo.ateia.ui.player.activities.EasyPlexMainPlayer;
import com.welririo.ateia.ui.settings.SettingsActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowDialog;

import app.listing.HistoryListFragment;
import app.player.SeriesHostTest;
import app.playback.PlaybackRequest;
import backend.BackendServer;
import managers.NetworkStatus;
import settings.SettingsResponse;
import util.Constants;

/**
 * Continue watching: the home row lists the titles the signed-in account watched, as the
 * player left them in the app's history, and not those of another account on the device. The
 * drawer's History shows the whole history: an entry plays and can be removed; the settings clear it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {CastShadows.ShadowCastContext.class, CastShadows.ShadowSessionManager.class})
@ConscryptMode(ConscryptMode.Mode.OFF)
public class ContinueWatchingTest {

    /** Before the app starts, so the app's base URL is the stand-in's. */
    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.startForApp();
    }

    @Test
    public void homeRowListsWhatThisAccountWatched() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        String token = SignedIn.account("watcher@example.com");
        UserAuthInfo user = new Gson().fromJson(SignedIn.send("user", token, null), UserAuthInfo.class);
        SharedPreferences preferences = app.getSharedPreferences("Preferences", Context.MODE_PRIVATE);
        new NetworkStatus(preferences).saveUser(user);
        // The settings the splash screen saves: continue watching on, profiles on.
        ((EasyPlexApp) app).getSettings().saveSettings(new Gson().fromJson(SignedIn.send("settings/" + Constants.API_CODE, null, null),
                SettingsResponse.class));

        EasyPlexDatabase database = Room.databaseBuilder(app, EasyPlexDatabase.class, "easyplex.db")
                .allowMainThreadQueries().build();
        History mine = new History("7", "7", null, "Moonrise", null, null);
        mine.setUserId(user.getId());
        History theirs = new History("8", "8", null, "Red Canyon", null, null);
        theirs.setUserId(user.getId() + 1);
        database.historyDao().insert(mine);
        database.historyDao().insert(theirs);
        database.close();

        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        HomeFragment2 home = (HomeFragment2) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        SignedIn.await(() -> home.sectionController.getItemCount() > 0);

        assertEquals(1, home.sectionController.getItemCount());
        assertEquals("Moonrise", home.sectionController.items.get(0).getTitle());
        assertEquals(View.VISIBLE, home.binding.continueWatchingLayout.getVisibility());
    }

    @Test
    public void drawerHistoryPlaysAnEntryAndRemovesOne() throws Exception {
        // The device's account has never chosen a profile (the usual case: main_account is unset); the
        // player stores its entries under the user id alone.
        Context app = RuntimeEnvironment.getApplication();
        UserAuthInfo user = new Gson().fromJson("{\"id\":9,\"name\":\"Ana\"}", UserAuthInfo.class);
        SharedPreferences preferences = app.getSharedPreferences("Preferences", Context.MODE_PRIVATE);
        new NetworkStatus(preferences).saveUser(user);
        EasyPlexDatabase database = Room.databaseBuilder(app, EasyPlexDatabase.class, "easyplex.db")
                .allowMainThreadQueries().build();
        for (String[] title : new String[][] {{"1", "Red Canyon"}, {"2", "Paper Lanterns"}}) {
            History watched = new History(title[0], title[0], null, title[1], null, null);
            watched.type = "0";
            watched.setUserId(user.getId());
            database.historyDao().insert(watched);
        }
        BaseActivity activity = MainScreen.open(R.id.navigation_home);
        HistoryListFragment history = openHistory(activity);
        SignedIn.await(() -> history.adapter.getItemCount() == 2);
        RecyclerView list = history.requireView().findViewById(R.id.listing_grid);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Paper Lanterns", ((TextView) list.getChildAt(0).findViewById(R.id.movietitle)).getText().toString());

        list.getChildAt(1).performClick();
        SignedIn.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        Intent played = shadowOf(activity).getNextStartedActivity();
        assertEquals("Red Canyon", ((PlaybackRequest) played.getSerializableExtra(EasyPlexMainPlayer.MEDIA_KEY)).title);

        list.getChildAt(0).findViewById(R.id.close_history).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.view_delete_from_history).performClick();
        SignedIn.await(() -> history.adapter.getItemCount() == 1);
        assertEquals(1, database.historyDao().getAll().size());
        assertEquals("Red Canyon", database.historyDao().getAll().get(0).getTitle());
        database.close();
    }

    /** An episode the player left at 17 s: its History row shows the time left, and a tap plays that episode. */
    @Test
    public void anEpisodeRowShowsItsTimeAndPlaysTheEpisode() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
        UserAuthInfo user = new Gson().fromJson("{\"id\":9,\"name\":\"Ana\"}", UserAuthInfo.class);
        new NetworkStatus(app.getSharedPreferences("Preferences", Context.MODE_PRIVATE)).saveUser(user);
        ActivityController<EasyPlexMainPlayer> lowTide = SeriesHostTest.playEpisode(1);
        lowTide.get().exoPlayer.seekTo(17_000);
        lowTide.pause();
        BaseActivity activity = MainScreen.open(R.id.navigation_home);
        HistoryListFragment history = openHistory(activity);
        SignedIn.await(() -> history.adapter.getItemCount() == 1);
        RecyclerView list = history.requireView().findViewById(R.id.listing_grid);
        shadowOf(Looper.getMainLooper()).idle();
        TextView time = list.getChildAt(0).findViewById(R.id.resume_time_text);
        SignedIn.await(() -> time.getText().length() > 0);
        assertEquals(View.VISIBLE, time.getVisibility());

        // The series screen's server list was the latest dialog until the row's own shows.
        Dialog seriesServers = ShadowDialog.getLatestDialog();
        list.getChildAt(0).performClick();
        SignedIn.await(() -> ShadowDialog.getLatestDialog() != seriesServers);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        PlaybackRequest played = (PlaybackRequest) intent.getSerializableExtra(EasyPlexMainPlayer.MEDIA_KEY);
        assertEquals("http://127.0.0.1/media/hl-s1e2.m3u8", played.videoUrl);
        assertEquals("70112", played.episodeId);
        // Played as the series' episode on the picked server: it goes on from 17 s and stays the series' row.
        assertEquals("101", played.mediaId);
        assertEquals("Server 1", played.server);
        ActivityController<EasyPlexMainPlayer> again = Robolectric.buildActivity(EasyPlexMainPlayer.class, intent).setup();
        assertTrue(MainScreen.waitFor(() -> again.get().exoPlayer.getCurrentPosition() >= 17_000));
        again.pause();
        assertEquals("101", again.get().watchHistory.getId());
    }

    @Test
    public void anEmptyHistorySaysSo() throws Exception {
        HistoryListFragment history = openHistory(MainScreen.open(R.id.navigation_home));
        View empty = history.requireView().findViewById(R.id.listing_empty);
        SignedIn.await(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(0, history.adapter.getItemCount());
    }

    /**
     * The settings' History row opens the same history over the settings screen, a title without a
     * resume point too; "Clear the watch history" there empties it and the home's row, for an account
     * that has never chosen a profile.
     */
    @Test
    public void settingsHistoryListsTheHistoryAndClearEmptiesIt() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        UserAuthInfo user = new Gson().fromJson("{\"id\":9,\"name\":\"Ana\"}", UserAuthInfo.class);
        new NetworkStatus(app.getSharedPreferences("Preferences", Context.MODE_PRIVATE)).saveUser(user);
        EasyPlexDatabase database = Room.databaseBuilder(app, EasyPlexDatabase.class, "easyplex.db")
                .allowMainThreadQueries().build();
        // A title never played: the stand-in keeps no resume point for it.
        History watched = new History("5", "5", null, "Star Harbor: Return", null, null);
        watched.setUserId(user.getId());
        database.historyDao().insert(watched);
        database.close();
        BaseActivity main = MainScreen.open(R.id.navigation_home);
        HomeFragment2 home = MainScreen.shown(main);
        SignedIn.await(() -> home.sectionController.getItemCount() == 1);
        home.drawerHeaderBinding.settingsButton.performClick();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, shadowOf(main).getNextStartedActivity())
                .setup().get();
        settings.binding.historyButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        HistoryListFragment history = (HistoryListFragment) settings.getSupportFragmentManager().findFragmentByTag("history");
        SignedIn.await(() -> history.adapter.getItemCount() == 1);
        assertEquals("Star Harbor: Return", history.adapter.items.get(0).getTitle());
        // Its resume time is hidden once the stand-in says it has no point.
        RecyclerView list = history.requireView().findViewById(R.id.listing_grid);
        SignedIn.await(() -> list.getChildCount() == 1
                && list.getChildAt(0).findViewById(R.id.resume_time_text).getVisibility() == View.GONE);

        settings.binding.deleteOptionsButton.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        SignedIn.await(() -> history.adapter.getItemCount() == 0);
        SignedIn.await(() -> home.binding.continueWatchingLayout.getVisibility() == View.GONE);
    }

    /** Taps the drawer's History; returns the screen it opens. */
    private static HistoryListFragment openHistory(BaseActivity activity) {
        HomeFragment2 home = MainScreen.shown(activity);
        home.drawerHeaderBinding.historyButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return MainScreen.shown(activity);
    }
}
