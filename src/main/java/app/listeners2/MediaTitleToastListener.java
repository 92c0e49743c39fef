package app.listeners2;

import android.view.View;
import android.widget.Toast;

import com.welririo.ateia.data.local.entity.Media;

// Listener to show title toast
public final class MediaTitleToastListener implements View.OnLongClickListener {
    public final LatestEpisodesAdapter host;
    public final Media media;

    public MediaTitleToastListener(LatestEpisodesAdapter ad,
            Media mediaItem) {

        this.host = ad;
        this.media = mediaItem;
    }

    // shows the full title when the user long-presses the view
    @Override
    public boolean onLongClick(View v) {

            // concatenate the movie name
            String title = "" + media.getName();
            // A null name shows as "null" because of the concatenation. Returning false leaves the
            // long press unconsumed.
            Toast.makeText(host.context, title,
                    Toast.LENGTH_SHORT).show();
        return false;
    }
}
