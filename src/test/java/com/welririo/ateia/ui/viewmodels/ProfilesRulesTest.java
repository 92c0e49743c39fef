package com.welririo.ateia.ui.viewmodels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.welririo.ateia.data.model.auth.UserAuthInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

import java.util.concurrent.TimeUnit;

import api.models.DeleteResponse;
import app.listeners.AppUtils;
import managers.NetworkStatus;
import retrofit2.HttpException;

/**
 * The profiles screen's backend and storage rules, through the app's API client and session
 * storage against the backend stand-in: a created profile comes back in the account, the chosen
 * one is what the rest of the app reads, a deleted one is gone, and all of it needs an account.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class ProfilesRulesTest {
    private BackendFixture backend;
    private SharedPreferences preferences;

    @Before
    public void setUp() throws Exception {
        backend = new BackendFixture();
        preferences = RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", Context.MODE_PRIVATE);
        preferences.edit().clear().commit();
    }

    @After
    public void tearDown() {
        backend.close();
    }

    /** A created profile round-trips through the account; choosing it stores it for the app. */
    @Test
    public void createdProfileRoundTripsAndTheChosenOneIsStored() {
        signInNew("kids@example.com");
        NetworkStatus session = new NetworkStatus(preferences);
        assertNull(session.getActiveProfile().getId());
        assertEquals("", AppUtils.getCurrentProfile(RuntimeEnvironment.getApplication()));

        UserAuthInfo created = backend.api.createProfile("Kids").blockingFirst();
        DeleteResponse kids = created.getProfiles().get(0);
        assertEquals("Kids", kids.getName());
        assertEquals(created.getId(), kids.getUserId());
        assertEquals(kids.getId(), backend.api.getUser().blockingFirst().getProfiles().get(0).getId());

        // What the profiles screen writes when a profile is chosen (through the session's editor).
        session.editor.putInt("profile_id", kids.getId()).commit();
        session.editor.putString("profile_name", kids.getName()).commit();
        session.editor.putInt("user_id", kids.getUserId()).commit();
        assertEquals("Kids", new NetworkStatus(preferences).getActiveProfile().getName());
        assertEquals(String.valueOf(kids.getId()), AppUtils.getCurrentProfile(RuntimeEnvironment.getApplication()));
    }

    /** A deleted profile leaves the account; deleting it again is refused as not found. */
    @Test
    public void deletedProfileIsGoneAndAnUnknownOneIsNotFound() throws Exception {
        signInNew("delete@example.com");
        DeleteResponse profile = backend.api.createProfile("Guest").blockingFirst().getProfiles().get(0);

        assertEquals("Guest", backend.api.deleteProfile(String.valueOf(profile.getId())).blockingFirst().getName());
        assertTrue(backend.api.getUser().blockingFirst().getProfiles().isEmpty());
        Throwable again = backend.api.deleteProfile(String.valueOf(profile.getId())).test()
                .awaitDone(5, TimeUnit.SECONDS).errors().get(0);
        assertEquals(404, ((HttpException) again).code());
    }

    /** Without a signed-in account no profile is created. */
    @Test
    public void profilesNeedAnAccount() throws Exception {
        AppUtils.saveToken(RuntimeEnvironment.getApplication(), null);
        Throwable refused = backend.api.createProfile("Nobody").test().awaitDone(5, TimeUnit.SECONDS).errors().get(0);
        assertEquals(401, ((HttpException) refused).code());
    }

    private void signInNew(String email) {
        String token = backend.api.register("Profile Owner", email, "secret12").blockingFirst().getAccessToken();
        AppUtils.saveToken(RuntimeEnvironment.getApplication(), token);
    }
}
