package app.home;

import static com.welririo.ateia.ui.base.MainScreen.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;

import com.welririo.ateia.R;
import com.welririo.ateia.ui.CastShadows;
import com.welririo.ateia.ui.base.BaseActivity;
import com.welririo.ateia.ui.base.MainScreen;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import backend.BackendServer;

/** Request a title (J31): the home screen's suggestion dialog sends the typed request. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {CastShadows.ShadowCastContext.class, CastShadows.ShadowSessionManager.class})
@ConscryptMode(ConscryptMode.Mode.OFF)
public class SuggestTitleTest {

    @BeforeClass
    public static void startBackend() throws IOException {
        // Before the app's graph first reads util.Constants.
        BackendServer.startForApp();
    }

    /** Signed out, the request goes under the name "User"; the backend's reply closes the dialog. */
    @Test
    public void requestIsSentAndConfirmed() throws Exception {
        BaseActivity activity = MainScreen.open(R.id.navigation_home);
        HomeFragment2 home = MainScreen.shown(activity);
        Dialog dialog = new Dialog(activity);
        EditText request = new EditText(activity);
        dialog.setContentView(request);
        dialog.show();

        request.setText("Please add Star Harbor 3");
        new SaveNameClickListener(home, request, dialog).onClick(null);

        assertTrue(waitFor(() -> home.homeViewModel.suggestions.getValue() != null));
        assertEquals("User", home.homeViewModel.suggestions.getValue().getTitle());
        assertEquals("Please add Star Harbor 3", home.homeViewModel.suggestions.getValue().getMessage());
        assertFalse(dialog.isShowing());
        assertEquals(activity.getString(R.string.suggest_success), ShadowToast.getTextOfLatestToast());
    }
}
