package com.welririo.ateia.ui.streaming;

import static com.welririo.ateia.ui.base.MainScreen.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.welririo.ateia.R;
import com.welririo.ateia.data.model.genres.Genre;
import com.welririo.ateia.ui.CastShadows;
import com.welririo.ateia.ui.SignedIn;
import com.welririo.ateia.ui.base.BaseActivity;
import com.welririo.ateia.ui.base.MainScreen;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import app.api.NetworkClients;
import backend.BackendServer;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** Live TV: the live tab's categories and channels, and a channel's screen. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {CastShadows.ShadowCastContext.class, CastShadows.ShadowSessionManager.class})
@ConscryptMode(ConscryptMode.Mode.OFF)
public class StreamingFragmentTest {

    @BeforeClass
    public static void startBackend() throws IOException {
        // Before the app's graph first reads util.Constants.
        BackendServer.startForApp();
    }

    /** Opens the live tab, picks the category and taps its channel; opens the screen that tap starts. */
    private static StreamingetailsActivity openChannelOf(String category) throws Exception {
        BaseActivity activity = MainScreen.open(R.id.navigation_live);
        StreamingFragment live = MainScreen.shown(activity);
        assertTrue(waitFor(() -> live.binding.genreSpinner.getAdapter() != null));
        int position = 0;
        while (!category.equals(((Genre) live.binding.genreSpinner.getAdapter().getItem(position)).getName())) {
            position++;
        }
        int picked = position;
        // The tab asks for the categories twice; an answer after the pick selects the first category
        // again, and the user picks once more. The chosen category's page loads in real time.
        SignedIn.await(() -> {
            if (!category.contentEquals(live.binding.selectedGenreTitle.getText())) {
                live.binding.genreSpinner.getOnItemSelectedListener()
                        .onItemSelected(live.binding.genreSpinner, null, picked, picked);
            }
            return live.adapter.getItemCount() == 1
                    && category.equals(live.adapter.getCurrentList().get(0).getGenres().get(0).getName());
        });
        assertTrue(waitFor(() -> live.binding.recyclerView.findViewHolderForAdapterPosition(0) != null));
        ((StreamingGenresAdapter.ItemViewHolder) live.binding.recyclerView.findViewHolderForAdapterPosition(0))
                .binding.container.performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        return Robolectric.buildActivity(StreamingetailsActivity.class, open).setup().get();
    }

    /** A category's channels are listed; tapping one opens its screen, and a free channel plays. */
    @Test
    public void channelOfACategoryOpensAndPlays() throws Exception {
        StreamingetailsActivity channel = openChannelOf("News");
        assertEquals("Town News 24", channel.binding.name.getText().toString());

        channel.binding.play.performClick();
        assertNotNull(shadowOf(channel).getNextStartedActivity());
    }

    /** A premium channel is refused to an account without a subscription. */
    @Test
    public void premiumChannelIsRefusedWithoutSubscription() throws Exception {
        StreamingetailsActivity channel = openChannelOf("Sports");
        channel.binding.play.performClick();
        assertNull(shadowOf(channel).getNextStartedActivity());
        assertEquals(channel.getString(R.string.premium_required), ShadowToast.getTextOfLatestToast());
    }

    /** A channel already in the account's favourites shows as one, and a tap removes it there. */
    @Test
    public void favouriteChannelIsRemovedByATap() throws Exception {
        String base = BackendServer.startForApp().baseUrl();
        OkHttpClient http = new OkHttpClient();
        Request.Builder asUser = new Request.Builder().header("Authorization", "Bearer " + MainScreen.signIn());
        http.newCall(asUser.url(base + "streaming/addtofav/301").post(new FormBody.Builder().build()).build()).execute().close();

        // A fresh install: no account answer another test's run left in the app's 60 s response cache.
        NetworkClients.getApi();
        ((OkHttpClient) NetworkClients.INSTANCE.getRetrofit().callFactory()).cache().evictAll();
        StreamingetailsActivity channel = openChannelOf("News");
        assertTrue(waitFor(() -> channel.isInFavorites));
        channel.binding.favoriteIcon.performClick();

        assertTrue(waitFor(() -> {
            try {
                return new JSONObject(http.newCall(asUser.url(base + "streaming/isMovieFavorite/301").get().build())
                        .execute().body().string()).getInt("state") == 0;
            } catch (Exception e) {
                return false;
            }
        }));
    }
}
