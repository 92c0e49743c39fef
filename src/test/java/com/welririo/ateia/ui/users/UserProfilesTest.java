package com.welririo.ateia.ui.users;

import static com.welririo.ateia.ui.SignedIn.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.welririo.ateia.R;
import com.welririo.ateia.ui.CastShadows;
import com.welririo.ateia.ui.SignedIn;
import com.welririo.ateia.ui.base.BaseActivity;
import com.welririo.ateia.ui.base.MainScreen;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowToast;

import app.binding.ProfileBinding;
import app.home.HomeFragment2;
import backend.BackendServer;
import okhttp3.FormBody;

/**
 * The profiles screen, started in the app (EasyPlexApp and its DI graph) against the backend
 * stand-in, signed in as a new account of its own.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {CastShadows.ShadowCastContext.class, CastShadows.ShadowSessionManager.class})
@ConscryptMode(ConscryptMode.Mode.OFF)
public class UserProfilesTest {
    private static int accounts;
    private String token;

    @BeforeClass
    public static void startBackend() throws Exception {
        // Sets ateia.base_url before the app's graph first reads util.Constants.
        BackendServer.startForApp();
    }

    @Before
    public void setUp() throws Exception {
        MainScreen.online();
        token = SignedIn.account("owner" + accounts++ + "@example.com");
    }

    /** A profile added in the form shows in the list; choosing it stores it and goes on. */
    @Test
    public void addedProfileIsListedAndChoosingItStoresIt() throws Exception {
        UserProfiles activity = fromHome();
        await(() -> activity.binding.progressBar.getVisibility() == View.GONE);

        activity.binding.backButton.performClick();
        assertTrue(activity.profilesViewModel.addRequest.get());
        activity.binding.userProfileName.getEditText().setText("Kids");
        activity.binding.addButton.performClick();
        await(() -> activity.profilesAdapter.getItemCount() == 1 && activity.binding.profilesList.getChildCount() == 1);
        assertFalse(activity.profilesViewModel.addRequest.get());

        activity.binding.profilesList.getChildAt(0).performClick();
        SharedPreferences preferences = activity.getSharedPreferences("Preferences", Context.MODE_PRIVATE);
        assertEquals("Kids", preferences.getString("profile_name", null));
        assertEquals((int) activity.profilesAdapter.items.get(0).getId(), preferences.getInt("profile_id", 0));
        assertFalse(preferences.getBoolean("main_account", true));
        assertEquals(BaseActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** At the settings' profile limit (4) the form does not open. */
    @Test
    public void noFormPastTheProfileLimit() throws Exception {
        for (int i = 0; i < 4; i++) {
            SignedIn.send("user/profile/create", token, new FormBody.Builder().add("name", "P" + i).build());
        }
        UserProfiles activity = fromHome();
        await(() -> activity.profilesAdapter.getItemCount() == 4);

        activity.binding.backButton.performClick();
        assertEquals(activity.getString(R.string.profiles_limit_reached), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.profilesViewModel.addRequest.get());
    }

    /**
     * Opened from the home's profile button, in edit mode ("Manage profiles") a profile's name
     * deletes it and the list keeps the others, as the server does; after "X" a tap chooses a profile.
     */
    @Test
    public void deletingAProfileKeepsTheOthers() throws Exception {
        for (String name : new String[] {"Kids", "Guest"}) {
            SignedIn.send("user/profile/create", token, new FormBody.Builder().add("name", name).build());
        }
        UserProfiles activity = fromHome();
        await(() -> activity.binding.profilesList.getChildCount() == 2);

        activity.binding.doneButton.performClick(); // "Manage profiles" turns edit mode on
        row(activity, 0).bottomLayout.performClick();
        await(() -> activity.binding.profilesList.getChildCount() == 1);
        assertEquals("Guest", row(activity, 0).nameText.getText().toString());
        String account = SignedIn.send("user", token, null);
        assertTrue(account.contains("Guest") && !account.contains("Kids"));

        activity.binding.editButton.performClick(); // the header's close button leaves edit mode
        row(activity, 0).bottomLayout.performClick();
        assertEquals("Guest", activity.getSharedPreferences("Preferences", Context.MODE_PRIVATE).getString("profile_name", null));
        assertEquals(BaseActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(SignedIn.send("user", token, null).contains("Guest"));
    }

    /** The profiles screen as the home's profile button opens it, with the settings loaded. */
    private static UserProfiles fromHome() throws Exception {
        BaseActivity main = MainScreen.open(R.id.navigation_home);
        MainScreen.<HomeFragment2>shown(main).binding.toolbarLayout.profileButton.performClick();
        return Robolectric.buildActivity(UserProfiles.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    private static ProfileBinding row(UserProfiles activity, int position) {
        return ((UserProfilesAdapter.ProfileViewHolder) activity.binding.profilesList
                .findViewHolderForAdapterPosition(position)).binding;
    }
}
