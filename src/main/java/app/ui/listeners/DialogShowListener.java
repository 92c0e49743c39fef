/*
 * When the dialog appears, starts observing the view model's state with the fragment as owner and
 * attaches click listeners to all three dialog buttons.
 */
package app.ui.listeners;

import android.content.DialogInterface;
import android.view.View;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    public DialogShowListener(EasyPlexEpisodeClickListener fragment){
        this.fragment = fragment;
    }
    public final EasyPlexEpisodeClickListener fragment;
    @Override
    public final void onShow(DialogInterface arg0) {
        fragment.viewModel.state.observe(fragment, new ObserverDispatcher(fragment, 0));

        // AlertDialog.getButton returns null until the dialog has been created, which is why the
        // buttons are wired here. Listeners set directly on the buttons also replace the default
        // dismiss-on-click behaviour.
        final View positiveButton = fragment.alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
        final View negativeButton = fragment.alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        final View neutralButton = fragment.alertDialog.getButton(DialogInterface.BUTTON_NEUTRAL);
        positiveButton.setOnClickListener(new DialogClickListener(fragment, 0));
        negativeButton.setOnClickListener(new ActionClickListener(fragment, 0));
        neutralButton.setOnClickListener(new FragmentActionClickListener(fragment, 0));
    }

}
