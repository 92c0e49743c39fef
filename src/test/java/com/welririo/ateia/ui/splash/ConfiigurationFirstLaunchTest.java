package com.welririo.ateia.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welririo.ateia.ui.base.BaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

/** The first-launch language pick (J03): confirm goes on to the main screen once a language is picked. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class ConfiigurationFirstLaunchTest {

    @Test
    public void confirmNeedsAPickedLanguage() {
        ConfiigurationFirstLaunch activity = Robolectric.buildActivity(ConfiigurationFirstLaunch.class).setup().get();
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

        french.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        activity.binding.confirmButton.performClick();

        assertEquals(BaseActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
