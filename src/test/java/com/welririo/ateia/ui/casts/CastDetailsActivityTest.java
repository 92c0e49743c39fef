package com.welririo.ateia.ui.casts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.welririo.ateia.R;
import com.welririo.ateia.data.model.credits.Cast;
import com.welririo.ateia.ui.CastShadows;
import com.welririo.ateia.ui.DetailScreen;
import com.welririo.ateia.ui.base.BaseActivity;
import com.welririo.ateia.ui.base.MainScreen;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowDialog;

import app.binding.AdapterHolder;

import backend.BackendServer;

/**
 * The actor details screen against the backend stand-in, also from the home screen's popular
 * casters list: it shows the actor it loaded and the titles the actor plays in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {CastShadows.ShadowCastContext.class, CastShadows.ShadowSessionManager.class})
@ConscryptMode(ConscryptMode.Mode.OFF)
public class CastDetailsActivityTest {

    /** The stand-in runs before the app's graph is built, which reads its URL. */
    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.startForApp();
    }

    @Test
    public void showsTheActorAndTheirTitles() throws Exception {
        DetailScreen.settings();
        // Only id and name are set on the Cast passed in the "cast" extra, and the title checked
        // below must equal this name.
        Cast cast = new Gson().fromJson("{\"id\":1,\"name\":\"Ada Stone\"}", Cast.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CastDetailsActivity.class).putExtra("cast", cast);
        AdapterHolder binding = Robolectric.buildActivity(CastDetailsActivity.class, intent).setup().get().getBinding();

        // The result of waitFor is not asserted here. If the content never shows, the checks below
        // fail instead.
        MainScreen.waitFor(() -> binding.contentLayout.getVisibility() == View.VISIBLE
                && binding.recyclerView.getAdapter().getItemCount() > 0);
        assertEquals("Ada Stone", binding.textMovieTitle.getText().toString());
        assertEquals(View.GONE, binding.progressBar.getVisibility());
        assertEquals(3, binding.recyclerView.getAdapter().getItemCount());
    }

    /** Home's popular casters "more" lists the casters; a card opens the actor with their titles. */
    @Test
    public void popularCastersListOpensTheActor() throws Exception {
        BaseActivity home = MainScreen.open(R.id.navigation_home);
        // feed waits for the home's initial load, so the popular casters section has its data
        // before "more" is tapped. The dialog that opens is then taken as the latest one
        // ShadowDialog recorded.
        MainScreen.feed(home).binding.popularCastersMore.performClick();
        RecyclerView casters = ShadowDialog.getLatestDialog().findViewById(R.id.rv_movies_genres);
        // The null check comes first and short-circuits, so this also waits for the adapter to be
        // set. Three is the number of casters the dialog must list.
        assertTrue(MainScreen.waitFor(() -> casters.getAdapter() != null && casters.getAdapter().getItemCount() == 3));

        // tapCard first lays the list out at 1080 by 1920, because an unmeasured RecyclerView has
        // no child views to click. It throws if no card shows this title.
        Intent open = MainScreen.tapCard(home, casters, "Ben Carter");
        AdapterHolder binding = Robolectric.buildActivity(CastDetailsActivity.class, open).setup().get().getBinding();
        assertTrue(MainScreen.waitFor(() -> binding.recyclerView.getAdapter() != null && binding.recyclerView.getAdapter().getItemCount() == 3));
        assertEquals("Ben Carter", binding.textMovieTitle.getText().toString());
    }
}
