package app.home;

import static com.welririo.ateia.ui.base.MainScreen.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.welririo.ateia.R;
import com.welririo.ateia.ui.CastShadows;
import com.welririo.ateia.ui.SignedIn;
import com.welririo.ateia.ui.base.BaseActivity;
import com.welririo.ateia.ui.base.MainScreen;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.List;

import backend.BackendServer;

/** Request a title: the home drawer's request form sends the typed title. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {CastShadows.ShadowCastContext.class, CastShadows.ShadowSessionManager.class})
@ConscryptMode(ConscryptMode.Mode.OFF)
public class SuggestTitleTest {

    @BeforeClass
    public static void startBackend() throws IOException {
        // Before the app's graph first reads util.Constants.
        BackendServer.startForApp();
    }

    /** Opens the drawer's request form on the home screen and types the text into its field. */
    private static Dialog typeRequest(HomeFragment2 home, String text) {
        home.binding.navigationView.getMenu().performIdentifierAction(R.id.nav_request, 0);
        Dialog form = ShadowDialog.getLatestDialog();
        ((EditText) form.findViewById(R.id.suggest_input)).setText(text);
        return form;
    }

    /** Signed in, the request goes to the backend under the account's name; its reply closes the form. */
    @Test
    public void requestIsSentAndConfirmed() throws Exception {
        SignedIn.account("requester@example.com");
        BaseActivity activity = MainScreen.open(R.id.navigation_home);
        HomeFragment2 home = MainScreen.shown(activity);
        assertTrue(waitFor(() -> home.networkStatus.getUser().getName() != null));

        Dialog form = typeRequest(home, "Please add Star Harbor 3");
        form.findViewById(R.id.suggest_send).performClick();

        assertTrue(waitFor(() -> !form.isShowing()));
        assertEquals(activity.getString(R.string.suggest_success), ShadowToast.getTextOfLatestToast());
        List<JsonObject> received = BackendServer.startForApp().store.suggestions;
        JsonObject sent = received.get(received.size() - 1);
        assertEquals("Owner", sent.get("title").getAsString());
        assertEquals("Please add Star Harbor 3", sent.get("message").getAsString());
    }

    /** An empty request is refused by the backend: nothing is recorded and the form stays open. */
    @Test
    public void emptyRequestKeepsTheFormOpen() throws Exception {
        BaseActivity activity = MainScreen.open(R.id.navigation_home);
        HomeFragment2 home = MainScreen.shown(activity);
        int before = BackendServer.startForApp().store.suggestions.size();

        Dialog form = typeRequest(home, "");
        form.findViewById(R.id.suggest_send).performClick();

        assertFalse(waitFor(() -> !form.isShowing()));
        assertEquals(before, BackendServer.startForApp().store.suggestions.size());
    }
}
