/*
 * Click handler for a dialog's positive button. It publishes a POSITIVE_BUTTON_CLICKED event built
 * by the fragment and then closes the dialog only if dismissOnClick is set.
 */
package app.clipboard;

import android.view.View;

public final class PositiveClickListener implements View.OnClickListener {
    public final TextInputDialog fragment;
    public final boolean dismissOnClick;

    public PositiveClickListener(final TextInputDialog fragment, final boolean dismissOnClick) {
		this.fragment = fragment;
		this.dismissOnClick = dismissOnClick;
    }

    @Override
    public final void onClick(View view) {
        final TextInputDialog fragment = this.fragment;
        final TextInputDialog.EventSink events = fragment.events;
        final TextInputDialog.Event event = fragment.buildEvent(TextInputDialog.Action.POSITIVE_BUTTON_CLICKED);
        events.publisher.publish(event);
        // Publishing comes first, so the click is reported even when the dialog stays open.
        if (dismissOnClick) fragment.dismiss();
    }
}
