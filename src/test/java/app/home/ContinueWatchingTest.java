package app.home;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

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

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

import backend.BackendServer;
import managers.NetworkStatus;
import settings.SettingsResponse;
import util.Constants;

/**
 * Continue watching (J32): the home row lists the titles the signed-in account watched, as the
 * player left them in the app's history, and not those of another account on the device.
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
}
