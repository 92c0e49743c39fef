/*
 * Long-pressing a media item shows its title as a short toast.
 */
package app.listeners2;

import adapters.AnimeAdapter;

import android.view.View;
import android.widget.Toast;

import com.welririo.ateia.data.local.entity.Media;

public final class MediaLongClickListener implements View.OnLongClickListener {

    public final AnimeAdapter owner;
    public final Media media;

    public MediaLongClickListener(AnimeAdapter owner, Media media) {
        this.owner = owner;
        this.media = media;
    }

    @Override
    public boolean onLongClick(View v) {
        // Concatenating with an empty string turns a null title into the text "null" instead of
        // throwing.
        String label = "" + media.getTitle();
        Toast.makeText(owner.context, label, Toast.LENGTH_SHORT).show();
        // Returning false leaves the long click unconsumed, so the view's other long-press
        // handling still runs.
        return false;
    }
}
