/*
 * Wires button handling once an AlertDialog is shown, because its buttons exist only from then on.
 * Each present button gets a listener that publishes the matching TextInputDialog event and
 * dismisses the dialog only if asked to. Afterwards a DIALOG_SHOWN event is published through the
 * fragment's event sink.
 */
package app.clipboard;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final TextInputDialog fragment;
    public final AlertDialog dialog;
    public final boolean dismissOnClick;

    public DialogShowListener(final TextInputDialog fragment, final AlertDialog dialog, final boolean dismissOnClick) {
		this.fragment = fragment;
		this.dialog = dialog;
		this.dismissOnClick = dismissOnClick;
    }

    @Override
    public final void onShow(final DialogInterface dialogInterface) {
        final TextInputDialog fragment = this.fragment;
        fragment.getClass();
		final AlertDialog dialog = this.dialog;
        // getButton returns null for a button the dialog was built without, hence the checks
        // below.
        final View positive = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        final View negative = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
        final View neutral = dialog.getButton(AlertDialog.BUTTON_NEUTRAL);
        // Replacing the buttons' click listeners stops AlertDialog from closing itself on a tap,
        // so whether the dialog closes depends on this flag.
        final boolean dismissOnClick = this.dismissOnClick;
        if (positive != null) {
            positive.setOnClickListener(new PositiveClickListener(fragment, dismissOnClick));
        }
        if (negative != null) {
            negative.setOnClickListener(new NegativeClickListener(fragment, dismissOnClick));
        }
        if (neutral != null) {
            neutral.setOnClickListener(new NeutralClickListener(fragment, dismissOnClick));
        }
        final TextInputDialog.EventSink events = fragment.events;
        // Published after the listeners are attached, so subscribers reacting to the show event
        // can rely on the buttons being wired.
        final TextInputDialog.Event event = fragment.buildEvent(TextInputDialog.Action.DIALOG_SHOWN);
        events.publisher.publish(event);
    }
}
