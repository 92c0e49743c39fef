package com.welririo.ateia.ui.animes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.welririo.ateia.R;
import com.welririo.ateia.data.local.entity.Media;
import com.welririo.ateia.data.model.auth.UserAuthInfo;
import com.welririo.ateia.ui.CastShadows;
import com.welririo.ateia.ui.DetailScreen;
import com.welririo.ateia.ui.SignedIn;
import com.welririo.ateia.ui.base.BaseActivity;
import com.welririo.ateia.ui.base.MainScreen;
import com.welririo.ateia.ui.player.activities.EasyPlexMainPlayer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.di2.AdsDialogHandler;
import app.home.HomeFragment2;
import backend.BackendServer;
import hb.SettingsKeys;
import managers.NetworkStatus;
import okhttp3.FormBody;

/**
 * The anime details screen, opened from the home screen, shows the anime it loaded and plays its
 * episodes. Its gate (ready) is the licence state the home's check stored: the screen closes the app
 * while the licence stand-in's refusal is stored, and stays once the test stores the success state
 * itself. Its comments, "Review" and "Report" buttons each run their own dialog
 * against the backend.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {CastShadows.ShadowCastContext.class, CastShadows.ShadowSessionManager.class})
@ConscryptMode(ConscryptMode.Mode.OFF)
public class AnimeDetailsActivityTest {

    /** The stand-in runs before the app's graph is built, which reads its URL. */
    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.startForApp();
    }

    /** Stores the licence state the home's successful check writes, as the screens behind the gate need. */
    private static void licensed() {
        RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", Context.MODE_PRIVATE).edit()
                .putString(SettingsKeys.key(), AdsDialogHandler.deviceId()).commit();
    }

    /** The main screen's home, once its feed shows and its licence check has stored its answer. */
    private static BaseActivity home() throws Exception {
        BaseActivity home = MainScreen.open(R.id.navigation_home);
        MainScreen.feed(home);
        assertTrue(MainScreen.waitFor(() -> home.getSharedPreferences("Preferences", Context.MODE_PRIVATE)
                .contains(SettingsKeys.key())));
        return home;
    }

    private static AnimeDetailsActivity fromHome(BaseActivity home) {
        Intent open = MainScreen.tapCard(home, MainScreen.<HomeFragment2>shown(home).binding.recommendedRecycler, "Sky Blades");
        return Robolectric.buildActivity(AnimeDetailsActivity.class, open).setup().get();
    }

    private static AnimeDetailsActivity open() throws Exception {
        licensed();
        return DetailScreen.open(AnimeDetailsActivity.class, DetailScreen.item("animes/show/201/x", Media.class),
                a -> "Sky Blades".contentEquals(a.binding.titleText.getText()));
    }

    /** Signs a new account in, stored as the home screen stores the account it fetched. */
    private static void signIn(String email) throws Exception {
        String token = SignedIn.account(email);
        new NetworkStatus(RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", Context.MODE_PRIVATE))
                .saveUser(new Gson().fromJson(SignedIn.send("user", token, null), UserAuthInfo.class));
    }

    @Test
    public void fromHomeShowsTheAnimeAndAnEpisodePlays() throws Exception {
        BaseActivity home = home();
        licensed();
        AnimeDetailsActivity activity = fromHome(home);
        RecyclerView episodes = activity.binding.recyclerViewEpisodes;
        assertTrue(MainScreen.waitFor(() -> episodes.isShown() && episodes.getChildCount() > 0));

        assertTrue(activity.binding.titleText.isShown());
        assertEquals("Sky Blades", activity.binding.titleText.getText().toString());
        assertTrue(activity.binding.overviewText.isShown());
        assertEquals("Young pilots guard a floating city.", activity.binding.overviewText.getText().toString());
        TextView first = episodes.getChildAt(0).findViewById(R.id.eptitle);
        assertTrue(first.getText().toString(), first.getText().toString().contains("First Flight"));
        episodes.getChildAt(0).findViewById(R.id.cardView).performClick();
        MainScreen.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(EasyPlexMainPlayer.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertFalse(activity.isFinishing());
    }

    /** The licence stand-in refuses the home's check: the anime screen closes the app. */
    @Test
    public void refusedLicenceClosesTheApp() throws Exception {
        AnimeDetailsActivity activity = fromHome(home());
        MainScreen.waitFor(() -> "Sky Blades".contentEquals(activity.binding.titleText.getText()));

        assertTrue(activity.isFinishing());
    }

    /** The anime's comments sheet posts the typed comment under the anime and clears the field. */
    @Test
    public void commentsOnTheAnime() throws Exception {
        signIn("anime.comments@example.com");
        AnimeDetailsActivity activity = open();
        activity.binding.commentsIcon.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        View send = sheet.findViewById(R.id.add_comment_btn);
        EditText message = sheet.findViewById(R.id.comment_message);
        SignedIn.await(send::hasOnClickListeners);

        message.setText("The city in the clouds!");
        send.performClick();

        SignedIn.await(() -> message.getText().length() == 0);
        assertTrue(SignedIn.send("media/animes/detail/comments/201/x", null, null).contains("The city in the clouds!"));
    }

    /**
     * Signed out, an anime put in the local list shows there on a reopened screen; signed in with
     * online favourites, a reopened anime already in the account's list leaves it at the first tap.
     */
    @Test
    public void aReopenedAnimeShowsItsListState() throws Exception {
        AnimeDetailsActivity signedOut = open();
        signedOut.binding.favoriteButton.performClick();
        SignedIn.await(() -> signedOut.repository.animeDao.isFavorite(201));
        AnimeDetailsActivity reopened = open();
        assertEquals(R.drawable.ic_in_favorite, shadowOf(reopened.binding.favoriteIcon.getDrawable()).getCreatedFromResId());

        String token = SignedIn.account("anime.fan@example.com");
        new NetworkStatus(RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", Context.MODE_PRIVATE))
                .saveUser(new Gson().fromJson(SignedIn.send("user", token, null), UserAuthInfo.class));
        SignedIn.send("anime/addtofav/201", token, new FormBody.Builder().build());
        AnimeDetailsActivity inList = open();
        SignedIn.await(() -> R.drawable.ic_in_favorite == shadowOf(inList.binding.favoriteIcon.getDrawable()).getCreatedFromResId());
        inList.binding.favoriteButton.performClick();
        SignedIn.await(() -> !inAccountList(token));
    }

    /** Whether the stand-in holds "Sky Blades" in the account's favourites. */
    private static boolean inAccountList(String token) {
        try {
            return !SignedIn.send("anime/isMovieFavorite/201", token, null).contains("\"state\":0");
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** "Review" opens the rating dialog, whose scores the backend takes; "Report" opens the report dialog. */
    @Test
    public void reviewAndReportOpenTheirOwnDialogs() throws Exception {
        signIn("anime.review@example.com");
        AnimeDetailsActivity activity = open();
        activity.binding.review.performClick();
        Dialog review = ShadowDialog.getLatestDialog();
        review.findViewById(R.id.view_report).performClick();
        SignedIn.await(() -> !review.isShowing());
        assertEquals(activity.getString(R.string.review_sent), ShadowToast.getTextOfLatestToast());

        activity.binding.reportButton.performClick();
        Dialog report = ShadowDialog.getLatestDialog();
        assertEquals("Sky Blades", ((TextView) report.findViewById(R.id.movietitle)).getText().toString());
        ((EditText) report.findViewById(R.id.et_post)).setText("No sound in episode 2");
        report.findViewById(R.id.view_report).performClick();
        SignedIn.await(() -> !report.isShowing());
    }
}
