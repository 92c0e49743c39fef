/*
 * A tap continues to stream selection only when the stream is enabled. With a value of 1, the
 * media and position go to the holder and the dialog closes.
 */
package app.ui.listeners3;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.welririo.ateia.R;
import streams.StreamSource;
import app.ui.listeners3.CommentAdapter.CommentHolder;

public final class StreamAvailabilityClickListener implements View.OnClickListener {

    public final StreamSource media;
    public final int position;
    public final CommentHolder holder;
    public final Dialog dialog;


    public StreamAvailabilityClickListener(int pos, Dialog d, StreamSource source, CommentHolder h) {
        this.holder = h;
        this.media = source;
        this.position = pos;
        this.dialog = d;
    }

    @Override
    public void onClick(View v) {
        // Any value other than 1 shows the not-available toast and returns, leaving the dialog
        // open.
        if (media.getEnableStream() != 1) {
            Context context = holder.adapter.context;
            Toast.makeText(context, context.getString(R.string.stream_is_currently_not_available_for_this_media), Toast.LENGTH_SHORT).show();
            return;
        }
        holder.selectStream(media, position);
        dialog.dismiss();
    }
}
