/*
 * Plays the video picked from a stream source's list when a row in a choice dialog is tapped, then
 * hides that dialog. The index selects the entry, and the context comes from the holder's adapter.
 */
package app.ui.listeners3;

import android.app.Dialog;
import android.view.View;

import app.listeners.AppUtils;
import streams.StreamSource;

public final class DownloadClickListener implements View.OnClickListener {
    public final StreamSource mediaItem;
    public final int index;
    public final Dialog dialog;
    public final CommentAdapter.CommentHolder presenter;

    public DownloadClickListener(int index, Dialog dialog, StreamSource mediaItem, CommentAdapter.CommentHolder presenter) {
        this.presenter = presenter;
        this.mediaItem = mediaItem;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // The index must lie within getVideos(), or get throws before the dialog is hidden.
        AppUtils.playStream(presenter.adapter.context, this.mediaItem.getVideos().get(this.index).getLink(), this.mediaItem);
        dialog.hide();
    }
}
