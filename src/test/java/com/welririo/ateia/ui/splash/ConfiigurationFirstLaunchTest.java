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
import com.welririo.ateia.ui.base.BaseActivity;
import com.welririo.ateia.ui.base.MainScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

import backend.BackendServer;

/**
 * The first-launch language pick (J03): a start with no language stored offers it; confirm goes on
 * to the main screen once a language is picked, which is stored and shown in from then on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {CastShadows.ShadowCastContext.class, CastShadows.ShadowSessionManager.class})
@ConscryptMode(ConscryptMode.Mode.OFF)
public class ConfiigurationFirstLaunchTest {

    @Test
    public void firstLaunchOffersThePickAndTheLanguageIsApplied() throws Exception {
        BackendServer.startForApp();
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

        // French, then Spanish: the last pick is the one kept.
        french.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        activity.binding.confirmButton.performClick();

        assertEquals(BaseActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        assertEquals("es", RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", 0).getString("lang", null));

        // The main screen, and the screens after it, are in Spanish.
        BaseActivity main = MainScreen.open(R.id.navigation_home);
        assertEquals("es", main.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }
}
