package app.home;

import android.view.View;

import app.cast.controller.DownloadListFragment;

import com.welririo.ateia.ui.settings.SettingsActivity;

/**
 * Rows of the settings screen. The target is a SettingsActivity; kind 2 is the downloads row, which
 * shows the downloads list over the settings, and Back returns to them.
 */
public final class SettingsItemClickListener implements View.OnClickListener {

    public final Object target;
    public final int kind;

    public SettingsItemClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        SettingsActivity activity = (SettingsActivity) this.target;
        String tag = DownloadListFragment.class.getSimpleName();
        // The list is added once; a second tap while it is shown does nothing.
        if (activity.getSupportFragmentManager().findFragmentByTag(tag) == null) {
            activity.getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, new DownloadListFragment(), tag)
                    .addToBackStack(tag)
                    .commit();
        }
    }
}
