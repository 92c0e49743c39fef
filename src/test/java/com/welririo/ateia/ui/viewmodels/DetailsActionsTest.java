package com.welririo.ateia.ui.viewmodels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.welririo.ateia.data.local.entity.Media;
import com.welririo.ateia.data.model.report.Report;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

import java.util.concurrent.TimeUnit;

import api.models.CommentResponse;
import api.models.MediaCatalog;
import app.listeners.AppUtils;
import retrofit2.HttpException;

/**
 * The actions of the details screens (favourites, comments, rating, report)
 * against the backend stand-in, through the endpoints and the local list the screens use.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class DetailsActionsTest {
    private BackendFixture backend;

    @Before
    public void setUp() throws Exception {
        backend = new BackendFixture();
        AppUtils.saveToken(RuntimeEnvironment.getApplication(), null);
    }

    @After
    public void tearDown() {
        backend.close();
    }

    /** A movie added to the account's favourites is reported as one until it is removed. */
    @Test
    public void serverFavouriteRoundTrips() {
        signIn();
        backend.api.addFavorite("1").blockingFirst();
        assertEquals(1, backend.api.isMovieFavorite("1").blockingFirst().getState());
        backend.api.removeFavorite("1").blockingFirst();
        assertEquals(0, backend.api.isMovieFavorite("1").blockingFirst().getState());
    }

    /** The server list belongs to an account, so a signed-out add is refused. */
    @Test
    public void signedOutFavouriteIsRefused() {
        Throwable refused = backend.api.addFavorite("1").test().awaitDone(5, TimeUnit.SECONDS).errors().get(0);
        assertEquals(401, ((HttpException) refused).code());
    }

    /** Without online favourites the movie goes to the local list and leaves it again. */
    @Test
    public void localFavouriteRoundTrips() {
        Media movie = backend.api.getMediaDetail("1", backend.apiClient.code()).blockingFirst();
        assertFalse(backend.apiClient.hasFavorite(1));
        backend.apiClient.saveMedia(movie);
        assertTrue(backend.apiClient.hasFavorite(1));
        backend.apiClient.deleteMedia(movie);
        assertFalse(backend.apiClient.hasFavorite(1));
    }

    /** A posted comment is listed with the movie's comments, and its author can delete it. */
    @Test
    public void commentIsPostedListedAndDeleted() {
        signIn();
        CommentResponse posted = backend.api.postMovieComment("Great film", "1").blockingFirst();
        MediaCatalog listed = backend.api.getComments(1, backend.apiClient.code()).blockingFirst();
        assertEquals(1, listed.getComments().size());
        assertEquals("Great film", listed.getComments().get(0).getMessage());

        backend.api.deleteMediaComment(String.valueOf(posted.getId())).blockingFirst();
        assertTrue(backend.api.getComments(1, backend.apiClient.code()).blockingFirst().getComments().isEmpty());
    }

    /** A rating moves the movie's average; signed out, it is refused. */
    @Test
    public void ratingMovesTheAverage() {
        Throwable refused = backend.api.addRating("2", 2.0, "movie").test().awaitDone(5, TimeUnit.SECONDS)
                .errors().get(0);
        assertEquals(401, ((HttpException) refused).code());

        signIn();
        float before = backend.api.getMediaDetail("2", backend.apiClient.code()).blockingFirst().getVoteAverage();
        backend.api.addRating("2", 2.0, "movie").blockingFirst();
        float after = backend.api.getMediaDetail("2", backend.apiClient.code()).blockingFirst().getVoteAverage();
        assertTrue(after < before);
    }

    /** A report reaches the backend with the title and the message. */
    @Test
    public void reportIsSent() {
        Report report = backend.api.sendReport(backend.apiClient.code(), "Red Canyon", "No sound").blockingFirst();
        assertEquals("Red Canyon", report.getTitle());
        assertEquals("No sound", report.getMessage());
    }

    private void signIn() {
        String token = backend.api.login("demo@example.com", "demo1234").blockingFirst().getAccessToken();
        AppUtils.saveToken(RuntimeEnvironment.getApplication(), token);
    }
}
