/*
 * A click handler that lets a row request a stream only when streaming is not locked, the login
 * rule is met and the source allows streaming. Each failed check after the first shows a specific
 * toast; a locked setting ignores the click silently.
 */
package app.ui.listeners3;

import android.view.View;
import android.widget.Toast;

import com.welririo.ateia.R;

import streams.StreamSource;

public final class StreamDownloadClickListener implements View.OnClickListener {
    public final StreamSource mediaItem;
    public final int index;
    public final CommentAdapter.CommentHolder presenter;

    public StreamDownloadClickListener(CommentAdapter.CommentHolder presenter, StreamSource mediaItem, int index) {
        this.presenter = presenter;
        this.mediaItem = mediaItem;
        this.index = index;
    }

    @Override
    public final void onClick(View v) {
        // A streamingLocked value of exactly 1 makes the click do nothing, with no message.
        if (presenter.adapter.settingsManager.getSettings().getStreamingLocked() != 1) {
            // Passes when login is not required or the user has an access token. For example,
            // loginRequired 1 with a null token leads to the login toast.
            if (presenter.adapter.settingsManager.getSettings().getLoginRequired() != 1 || presenter.adapter.authManager.getUserAuth().getAccessToken() != null) {
                // Only an exact value of 1 enables streaming; 0 or any other value shows the
                // unavailable toast.
                if (this.mediaItem.getEnableStream() == 1) {
                    presenter.onStreamRequested(this.mediaItem, index);
                } else {
                    Toast.makeText(
                            presenter.adapter.context,
                            R.string.stream_is_currently_not_available_for_this_media,
                            Toast.LENGTH_SHORT
                    ).show();
                }
            } else {
                Toast.makeText(presenter.adapter.context, R.string.you_must_be_logged_in_to_download_the_stream, Toast.LENGTH_SHORT).show();
            }
        }
    }
}
