package com.welririo.ateia.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welririo.ateia.R;
import com.welririo.ateia.ui.CastShadows;
import com.welririo.ateia.ui.animes.AnimeDetailsActivity;
import com.welririo.ateia.ui.base.BaseActivity;
import com.welririo.ateia.ui.base.MainScreen;
import com.welririo.ateia.ui.settings.SettingsActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

import app.home.HomeFragment2;
import backend.BackendServer;

/**
 * The first-launch language pick: a start with no language stored offers it; confirm goes on
 * to the main screen once a language is picked, which is stored and shown in from then on, until
 * Settings' language row picks another. The first start's home shows every row the settings turn on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {CastShadows.ShadowCastContext.class, CastShadows.ShadowSessionManager.class})
@ConscryptMode(ConscryptMode.Mode.OFF)
public class ConfiigurationFirstLaunchTest {

    /** The stand-in runs before the app's graph is built, which reads its URL. */
    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.startForApp();
    }

    @Test
    public void firstLaunchOffersThePickAndTheLanguageIsApplied() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent pick = SplashActivityTest.nextScreen(splash, 20_000);
        assertEquals(ConfiigurationFirstLaunch.class.getName(), pick.getComponent().getClassName());

        ConfiigurationFirstLaunch activity = Robolectric.buildActivity(ConfiigurationFirstLaunch.class, pick).setup().get();
        RecyclerView list = activity.binding.languageList;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        // The rows show each language in its own name.
        View french = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("français", ((TextView) french.findViewById(android.R.id.text1)).getText().toString());

        // Nothing picked yet: confirm stays on this screen.
        activity.binding.confirmButton.performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());

        // English, then French: the last pick is the one kept.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        french.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        activity.binding.confirmButton.performClick();

        Intent first = shadowOf(activity).getNextStartedActivity();
        assertEquals(BaseActivity.class.getName(), first.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        assertEquals("fr", RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", 0).getString("lang", null));

        // The main screen this first start opens: its home, built before any settings were stored,
        // takes the stand-in's settings once they arrive (the anime row, the collections, networks,
        // languages and casters rows, the notifications button), its anime row filled once the
        // rebuilt home's lists arrive. The home, the drawer and Settings
        // read in French.
        MainScreen.online();
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class, first).setup().get();
        assertEquals("Accueil", main.binding.bottomNavigation.getMenu().findItem(R.id.navigation_home).getTitle().toString());
        HomeFragment2 home = MainScreen.feed(main);
        assertTrue(MainScreen.waitFor(() -> home.binding.toolbarLayout.notificationsButton.isShown()
                && home.binding.collectionsTitle.getVisibility() == View.VISIBLE
                && home.binding.networksTitle.getVisibility() == View.VISIBLE
                && home.binding.languagesTitle.getVisibility() == View.VISIBLE
                && home.binding.castTitle.getVisibility() == View.VISIBLE
                && home.binding.animeRecycler.getAdapter() != null
                && home.binding.animeRecycler.getAdapter().getItemCount() > 0));
        assertEquals("Derniers animés", home.binding.animeTitle.getText().toString());
        assertEquals(View.VISIBLE, home.binding.animeTitle.getVisibility());
        assertEquals(AnimeDetailsActivity.class.getName(),
                MainScreen.tapCard(main, home.binding.animeRecycler, "Sky Blades").getComponent().getClassName());
        assertEquals("Paramètres", home.drawerHeaderBinding.settingsButton.getText().toString());
        home.drawerHeaderBinding.settingsButton.performClick();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        TextView languageRow = (TextView) settings.binding.languageButton.getChildAt(0);
        assertEquals("Langue", languageRow.getText().toString());

        // Settings' language row offers the pick again; English brings the English texts back.
        settings.binding.languageButton.performClick();
        Intent english = SplashActivityTest.pickLanguage(shadowOf(settings).getNextStartedActivity(), 0);
        assertEquals("en", RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", 0).getString("lang", null));
        main = Robolectric.buildActivity(BaseActivity.class, english).setup().get();
        assertEquals("Home", main.binding.bottomNavigation.getMenu().findItem(R.id.navigation_home).getTitle().toString());
        assertEquals("Latest anime", MainScreen.<HomeFragment2>shown(main).binding.animeTitle.getText().toString());
    }
}
