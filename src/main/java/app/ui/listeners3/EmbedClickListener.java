/*
 * Opens the video at the stored position of a stream source through AppUtils.openInVlc, then hides
 * the dialog that holds the button.
 */
package app.ui.listeners3;

import android.app.Dialog;
import android.view.View;

import app.listeners.AppUtils;
import streams.StreamSource;

public final class EmbedClickListener implements android.view.View.OnClickListener {
    public final CommentAdapter.CommentHolder holder;
    public final StreamSource series;
    public final int position;
    public final Dialog dialog;

    public EmbedClickListener(int i, Dialog dialog, StreamSource streamSource, CommentAdapter.CommentHolder commentHolder) {
        this.holder = commentHolder;
        this.series = streamSource;
        this.position = i;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // position indexes getVideos() and must be inside that list. The context comes from the
        // holder's adapter.
        AppUtils.openInVlc(this.holder.adapter.context, this.series.getVideos().get(this.position).getLink(), this.series);
        this.dialog.hide();
    }
}
