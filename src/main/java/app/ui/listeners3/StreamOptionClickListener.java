package app.ui.listeners3;

import android.app.Dialog;
import android.view.View;

import streams.StreamLink;
import streams.StreamSource;

/** Click listener for one row in the popup: launches the player via launchPlayerAlt
 *  with that row's URL and dismisses the popup. */
public final class StreamOptionClickListener implements View.OnClickListener {
    public final MediaStreamHandler owner;
    public final StreamSource item;
    public final String url;
    public final StreamLink stream;
    public final Dialog dialog;

    public StreamOptionClickListener(MediaStreamHandler owner, StreamSource item,
                                     String url, StreamLink stream, Dialog dialog) {
        this.owner = owner;
        this.item = item;
        this.url = url;
        this.stream = stream;
        this.dialog = dialog;
    }

    /**
     * url was fixed when the popup was built, so the row plays that link. dismiss() runs after the
     * launch and removes the dialog for good.
     */
    @Override
    public void onClick(View v) {
        owner.launchPlayerAlt(item, url, stream);
        dialog.dismiss();
    }
}
