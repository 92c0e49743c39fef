/*
 * On tap, starts streaming the chosen video of a stream source through the holder, passing the row
 * index, the video's link, the source and the video entry itself, then hides the dialog.
 */
package app.ui.listeners3;

import android.app.Dialog;
import android.view.View;

import streams.StreamSource;

public final class ServerSelectClickListener2 implements View.OnClickListener {
    public final StreamSource mediaItem;
    public final int index;
    public final int position;
    public final Dialog dialog;
    public final CommentAdapter.CommentHolder presenter;

    public ServerSelectClickListener2(
            CommentAdapter.CommentHolder presenter,
            StreamSource mediaItem,
            int index,
            int position,
            Dialog dialog
    ) {
        this.presenter = presenter;
        this.mediaItem = mediaItem;
        this.index = index;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // Index and position play different roles: index is forwarded as is, and position selects
        // the video, so it must lie within getVideos(), or get throws before the dialog is hidden.
        presenter.startStream(
                this.index,
                this.mediaItem.getVideos().get(this.position).getLink(),
                this.mediaItem,
                this.mediaItem.getVideos().get(this.position)
        );
        this.dialog.hide();
    }
}
