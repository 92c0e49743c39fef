package app.handlers;

import android.content.Intent;
import android.view.View;

import com.welririo.ateia.ui.base.BaseActivity;
import com.welririo.ateia.ui.splash.ConfiigurationFirstLaunch;

/**
 * Click of a screen's confirm button, by action. 3 is the first-launch screen: with a language
 * picked, the main screen opens and the screens before it close (a main screen that opened the
 * picker from Settings too); without one nothing happens.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final Object owner;
    public final int action;

    public ActionClickListener(Object owner, int action) {
        this.owner = owner;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        ConfiigurationFirstLaunch activity = (ConfiigurationFirstLaunch) owner;
        if (activity.adapter.selected == null) {
            return;
        }
        activity.startActivity(new Intent(activity, BaseActivity.class));
        activity.finishAffinity();
    }
}
