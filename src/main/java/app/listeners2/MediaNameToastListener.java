package app.listeners2;

import android.view.View;
import android.widget.Toast;

import com.welririo.ateia.data.local.entity.Media;

// Listener to show name toast
public final class MediaNameToastListener implements View.OnLongClickListener {
    /**
     * Holds the adapter only to reach its context for the toast.
     */
    public final LatestEpisodesAdapter host;
    public final Media media;

    public MediaNameToastListener(LatestEpisodesAdapter ad,
            Media mediaItem) {

        this.host = ad;
        this.media = mediaItem;
    }

    // invoked when the user long-presses the view: shows the media name
    @Override
    public boolean onLongClick(View v) {

        // concatenate the movie name
        String name = "" + media.getName();
        // A null name still reaches the toast as the text "null", because concatenating with an
        // empty string never yields null.
        Toast.makeText(host.context, name, Toast.LENGTH_SHORT).show();
        // the long-click event is not consumed
        return false;
    }

}
