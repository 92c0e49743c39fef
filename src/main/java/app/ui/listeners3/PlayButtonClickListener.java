package app.ui.listeners3;

import android.app.Dialog;
import android.view.View;

import streams.StreamSource;

/**
 * The play button of an episode's mini play sheet: closes the sheet and plays the episode behind
 * the same gates as a tap on its row (premium, ads to unlock).
 */
public final class PlayButtonClickListener implements View.OnClickListener {
    public final int position;
    public final Dialog dialog;
    public final StreamSource episode;
    public final CommentAdapter.CommentHolder holder;

    public PlayButtonClickListener(int position, Dialog dialog, StreamSource episode, CommentAdapter.CommentHolder holder) {
        this.position = position;
        this.dialog = dialog;
        this.episode = episode;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        holder.onStreamRequested(episode, position);
    }
}
