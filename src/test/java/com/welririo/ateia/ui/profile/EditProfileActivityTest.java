/*
 * Robolectric tests of the account editing screen, reached through the Settings account button,
 * against a local backend started once for the class. Each test creates an account with SignedIn,
 * opens Settings, clicks the account button and builds EditProfileActivity from the intent that
 * Settings started. The screen's saves are asynchronous, so the tests poll with SignedIn.await.
 * They then confirm the result by calling the backend directly with the account's token.
 */
package com.welririo.ateia.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.welririo.ateia.R;
import com.welririo.ateia.ui.CastShadows;
import com.welririo.ateia.ui.SignedIn;
import com.welririo.ateia.ui.settings.SettingsActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;

import backend.BackendServer;
import okhttp3.FormBody;

/** The account editing screen, opened from Settings, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {CastShadows.ShadowCastContext.class, CastShadows.ShadowSessionManager.class})
@ConscryptMode(ConscryptMode.Mode.OFF)
public class EditProfileActivityTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        // The backend has to be running before any test builds an activity.
        BackendServer.startForApp();
    }

    /** An empty name is refused on the form; a new name and password are saved, and the password signs in. */
    @Test
    public void savesTheNameAndANewPassword() throws Exception {
        // The returned token is kept so the saved user record can be queried afterwards.
        String token = SignedIn.account("editor@example.com");
        SettingsActivity settings = SignedIn.openSettings();
        settings.binding.accountButton.performClick();
        // The intent the Settings screen tried to start is replayed into a real activity.
        EditProfileActivity edit = Robolectric.buildActivity(EditProfileActivity.class,
                shadowOf(settings).getNextStartedActivity()).setup().get();
        // The test waits until the form shows the account's email, so the edits below happen after
        // loading.
        SignedIn.await(() -> "editor@example.com".equals(edit.binding.editTextEmail.getText().toString()));

        edit.binding.editTextName.setText("");
        edit.binding.saveButton.performClick();
        // An empty name sets the err_name error on the name field, and the screen stays open.
        assertEquals(edit.getString(R.string.err_name), String.valueOf(edit.binding.nameInputLayout.getError()));

        edit.binding.editTextName.setText("Vic");
        edit.binding.passwordInputLayout.getEditText().setText("changed34");
        edit.binding.saveButton.performClick();
        // The activity finishing marks the end of a successful save.
        SignedIn.await(edit::isFinishing);
        assertEquals(edit.getString(R.string.profile_updated), ShadowToast.getTextOfLatestToast());
        // The backend's "user" response for the token must now carry the new name.
        assertTrue(SignedIn.send("user", token, null).contains("\"name\":\"Vic\""));
        // Logging in with the new password must return an access token, which proves the password
        // changed.
        assertTrue(SignedIn.send("login", null, new FormBody.Builder().add("username", "editor@example.com")
                .add("password", "changed34").build()).contains("access_token"));
    }

    /** A picture picked in the gallery, which answers with a content URI, is uploaded as the avatar. */
    @Test
    public void uploadsAGalleryPickAsTheAvatar() throws Exception {
        SignedIn.account("avatar@example.com");
        SettingsActivity settings = SignedIn.openSettings();
        settings.binding.accountButton.performClick();
        EditProfileActivity edit = Robolectric.buildActivity(EditProfileActivity.class,
                shadowOf(settings).getNextStartedActivity()).setup().get();
        edit.binding.changeAvatarButton.performClick();
        // The avatar button starts a pick intent, which the test answers itself below.
        Intent pick = shadowOf(edit).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());

        Uri picked = Uri.parse("content://media/external/images/media/7");
        // Registering bytes for the content URI lets the screen open the picked image through its
        // ContentResolver.
        shadowOf(edit.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(new byte[] {1, 2, 3}));
        // This delivers RESULT_OK with the content URI, as a gallery app would.
        shadowOf(edit).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
        // The avatar_updated toast is the only sign that the upload finished.
        SignedIn.await(() -> edit.getString(R.string.avatar_updated).equals(ShadowToast.getTextOfLatestToast()));
    }
}
