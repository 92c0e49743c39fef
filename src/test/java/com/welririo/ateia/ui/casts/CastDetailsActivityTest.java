package com.welririo.ateia.ui.casts;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.welririo.ateia.data.model.credits.Cast;
import com.welririo.ateia.ui.CastShadows;
import com.welririo.ateia.ui.DetailScreen;
import com.welririo.ateia.ui.base.MainScreen;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

import app.binding.AdapterHolder;

import backend.BackendServer;

/**
 * J16: the actor details screen against the backend stand-in: it shows the actor it loaded and the
 * titles the actor plays in.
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
        Cast cast = new Gson().fromJson("{\"id\":1,\"name\":\"Ada Stone\"}", Cast.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CastDetailsActivity.class).putExtra("cast", cast);
        AdapterHolder binding = Robolectric.buildActivity(CastDetailsActivity.class, intent).setup().get().getBinding();

        MainScreen.waitFor(() -> binding.contentLayout.getVisibility() == View.VISIBLE
                && binding.recyclerView.getAdapter().getItemCount() > 0);
        assertEquals("Ada Stone", binding.textMovieTitle.getText().toString());
        assertEquals(View.GONE, binding.progressBar.getVisibility());
        assertEquals(3, binding.recyclerView.getAdapter().getItemCount());
    }
}
