/*
 * Dispatches one click on an integer action code, casting the stored target to the type that code
 * expects. Code 0 opens a web link from the home fragment. Code 2 runs the settings handler for a
 * settings activity. Code 1 forwards the click to a button in the target's binding, and so does
 * every other code, negatives included.
 */
package app.home;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.listeners.AppUtils;

import app.ui.browse.GenresDecorFragment;

import com.welririo.ateia.R;
import com.welririo.ateia.ui.player.activities.EasyPlexMainPlayer;
import com.welririo.ateia.ui.settings.SettingsActivity;

public final class ClickAction implements View.OnClickListener {
    public final int action;
    public final Object target;

    public ClickAction(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object obj = this.target;
        // The target is cast only inside its branch, so a target of the wrong type for its code
        // throws ClassCastException on the first click, not at construction.
        switch (action) {
            case 0: {
                HomeFragment2 fragment = (HomeFragment2) obj;
                // Open the configured link, or the bundled default one when none is set
                if (fragment.session.getSettings().getExternalLink() != null
                        && !fragment.session.getSettings().getExternalLink().trim().isEmpty()) {
                    // A link that holds only spaces counts as unset because of trim(), but a set
                    // link is parsed as stored, without trimming.
                    fragment.startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse(fragment.session.getSettings().getExternalLink())));
                } else {
                    fragment.startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse(fragment.getString(R.string.welririo))));
                }
                return;
            }

            case 1: {
                ((GenresDecorFragment) obj).binding.imageButton.performClick();
                return;
            }

            case 2: {
                SettingsActivity activity = (SettingsActivity) obj;
                AppUtils.handleSettingsAction(activity.getApplicationContext(),
                        activity.prefs, activity.networkHelper, false);
                return;
            }

            default: {
                ((EasyPlexMainPlayer) obj).binding.actionButton.performClick();
                return;
            }
        }
    }
}
