package com.welririo.ateia.ui.seriedetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.welririo.ateia.R;
import com.welririo.ateia.data.local.entity.Media;
import com.welririo.ateia.ui.CastShadows;
import com.welririo.ateia.ui.DetailScreen;
import com.welririo.ateia.ui.SignedIn;
import com.welririo.ateia.ui.base.BaseActivity;
import com.welririo.ateia.ui.base.MainScreen;
import com.xw.repo.BubbleSeekBar;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.stream.Collectors;

import backend.BackendServer;

/**
 * The series details screen against the backend stand-in: it shows the series, its seasons
 * and the first season's episodes; choosing a season switches the episodes; opened from home it lists
 * its cast; an unknown series leaves the spinner. Its comments, its review, its report
 * and its favourite button.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {CastShadows.ShadowCastContext.class, CastShadows.ShadowSessionManager.class})
@ConscryptMode(ConscryptMode.Mode.OFF)
public class SerieDetailsActivityTest {

    /** The stand-in runs before the app's graph is built, which reads its URL. */
    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.startForApp();
    }

    @Test
    public void showsSeasonsAndEpisodesAndSwitchesSeason() throws Exception {
        SerieDetailsActivity activity = DetailScreen.open(SerieDetailsActivity.class,
                DetailScreen.item("series/show/101/x", Media.class),
                a -> a.binding.contentLayout.getVisibility() == View.VISIBLE);

        assertEquals("Harbor Lights", activity.binding.serieTitle.getText().toString());
        assertEquals(2, activity.episodeState.getItemCount());
        assertEquals("Arrival", activity.adapter.items.get(0).getName());

        // Choosing "Season 2" shows its episodes instead.
        RecyclerView seasons = activity.binding.seasonsRecyclerView;
        seasons.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        seasons.layout(0, 0, 1080, 1920);
        seasons.getChildAt(1).performClick();
        assertEquals(1, activity.adapter.getItemCount());
        assertEquals("Storm", activity.adapter.items.get(0).getName());

        // No purchase check has stored a licence state on this install: the screen closes the app.
        assertTrue(activity.isFinishing());
    }

    private static SerieDetailsActivity openSignedIn(String email) throws Exception {
        SignedIn.account(email);
        return DetailScreen.open(SerieDetailsActivity.class, DetailScreen.item("series/show/101/x", Media.class),
                a -> a.binding.contentLayout.getVisibility() == View.VISIBLE);
    }

    /** The series' comments sheet: an empty comment is refused, a typed one is posted and listed. */
    @Test
    public void commentsOnTheSeries() throws Exception {
        SerieDetailsActivity activity = openSignedIn("series.comments@example.com");
        activity.binding.floatingCommentIcon.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        View send = sheet.findViewById(R.id.add_comment_btn);
        SignedIn.await(send::hasOnClickListeners);

        send.performClick();
        assertEquals(activity.getString(R.string.type_comment), ShadowToast.getTextOfLatestToast());

        ((EditText) sheet.findViewById(R.id.comment_message)).setText("Best harbour in years");
        send.performClick();
        SignedIn.await(() -> activity.getString(R.string.comment_sent).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(SignedIn.send("media/series/detail/comments/101/x", null, null).contains("Best harbour in years"));
    }

    /**
     * The series' review dialog sends the four scores as the user's rating of the series. Its
     * report dialog sends the typed problem with the series' title, which the backend keeps; an empty
     * one is refused and the dialog stays.
     */
    @Test
    public void reviewRatesTheSeriesAndReportIsKept() throws Exception {
        SerieDetailsActivity activity = openSignedIn("series.review@example.com");
        activity.binding.review.performClick();
        Dialog review = ShadowDialog.getLatestDialog();
        ((BubbleSeekBar) review.findViewById(R.id.storySeekbar)).setProgress(8);

        review.findViewById(R.id.view_report).performClick();

        SignedIn.await(() -> !review.isShowing());
        assertEquals(activity.getString(R.string.rating_sent), ShadowToast.getTextOfLatestToast());

        activity.binding.report.performClick();
        Dialog report = ShadowDialog.getLatestDialog();
        assertEquals("Harbor Lights", ((TextView) report.findViewById(R.id.movietitle)).getText().toString());
        report.findViewById(R.id.view_report).performClick();
        ((EditText) report.findViewById(R.id.et_post)).setText("Season 2 has no sound");
        report.findViewById(R.id.view_report).performClick();

        SignedIn.await(() -> !report.isShowing());
        assertEquals(activity.getString(R.string.report_sent), ShadowToast.getTextOfLatestToast());
        List<String> kept = BackendServer.startForApp().store.reports.stream()
                .filter(r -> r.get("title").getAsString().equals("Harbor Lights"))
                .map(r -> r.get("message").getAsString()).collect(Collectors.toList());
        assertEquals(List.of("Season 2 has no sound"), kept);
    }

    /**
     * Signed out, the favourite button puts the series in the local list, a reopened screen shows it
     * there, and its tap takes it out; signed in with online favourites, in the account's list.
     */
    @Test
    public void favouriteButtonAddsAndRemovesTheSeries() throws Exception {
        BaseActivity home = MainScreen.open(R.id.navigation_home);
        Intent open = MainScreen.tapCard(home, MainScreen.feed(home).binding.popularSeriesRecycler, "Laugh Track");
        SerieDetailsActivity signedOut = Robolectric.buildActivity(SerieDetailsActivity.class, open).setup().get();
        assertTrue(MainScreen.waitFor(() -> signedOut.binding.contentLayout.getVisibility() == View.VISIBLE));
        signedOut.binding.favoriteButton.performClick();
        SignedIn.await(() -> signedOut.searchFactory.seriesDao.isFavorite(102));
        assertEquals(R.drawable.ic_in_favorite, shadowOf(signedOut.binding.favoriteIcon.getDrawable()).getCreatedFromResId());
        SerieDetailsActivity reopened = Robolectric.buildActivity(SerieDetailsActivity.class, open).setup().get();
        assertTrue(MainScreen.waitFor(() -> reopened.binding.contentLayout.getVisibility() == View.VISIBLE));
        assertEquals(R.drawable.ic_in_favorite, shadowOf(reopened.binding.favoriteIcon.getDrawable()).getCreatedFromResId());
        reopened.binding.favoriteButton.performClick();
        SignedIn.await(() -> !signedOut.searchFactory.seriesDao.isFavorite(102));

        String token = SignedIn.account("seriesfan@example.com");
        SerieDetailsActivity activity = DetailScreen.open(SerieDetailsActivity.class,
                DetailScreen.item("series/show/101/x", Media.class),
                a -> a.binding.contentLayout.getVisibility() == View.VISIBLE);

        activity.binding.favoriteButton.performClick();
        SignedIn.await(() -> favouriteState(token) == 1);
        assertEquals(R.drawable.ic_in_favorite, shadowOf(activity.binding.favoriteIcon.getDrawable()).getCreatedFromResId());
        SignedIn.await(() -> "Adicionado aos Favoritos".equals(ShadowToast.getTextOfLatestToast()));

        activity.binding.favoriteButton.performClick();
        SignedIn.await(() -> favouriteState(token) == 0);
        assertEquals(R.drawable.add_from_queue, shadowOf(activity.binding.favoriteIcon.getDrawable()).getCreatedFromResId());
    }

    /** Whether the stand-in holds "Harbor Lights" in the account's favourites (state 1) or not (0). */
    private static int favouriteState(String token) {
        try {
            return new JSONObject(SignedIn.send("serie/isMovieFavorite/101", token, null)).getInt("state");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** From the home row of popular series: the series' cast is listed and shown. */
    @Test
    public void fromHomeShowsTheCast() throws Exception {
        BaseActivity home = MainScreen.open(R.id.navigation_home);
        Intent open = MainScreen.tapCard(home, MainScreen.feed(home).binding.popularSeriesRecycler, "Laugh Track");
        SerieDetailsActivity activity = Robolectric.buildActivity(SerieDetailsActivity.class, open).setup().get();
        assertTrue(MainScreen.waitFor(() -> activity.binding.contentLayout.getVisibility() == View.VISIBLE));

        RecyclerView cast = activity.binding.castRecyclerView;
        cast.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        cast.layout(0, 0, 1080, 400);
        assertEquals(View.VISIBLE, cast.getVisibility());
        assertEquals(1, cast.getChildCount());
        assertEquals("Ben Carter", ((TextView) cast.getChildAt(0).findViewById(R.id.cast_name)).getText().toString());
    }

    @Test
    public void unknownSeriesKeepsTheSpinner() throws Exception {
        Media unknown = new Gson().fromJson("{\"id\":\"999\",\"name\":\"Nowhere\"}", Media.class);
        DetailScreen.settings();
        SerieDetailsActivity activity = DetailScreen.open(SerieDetailsActivity.class, unknown, a -> a.detailsReady);

        assertEquals(View.VISIBLE, activity.binding.loadingProgress.getVisibility());
        assertEquals(View.GONE, activity.binding.contentLayout.getVisibility());
    }
}
