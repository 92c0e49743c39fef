/*
 * Long-pressing shows the media's name in a short toast, leaving the event unconsumed.
 */
package app.listeners2;

import adapters.AnimeAdapter;

import android.view.View;
import android.widget.Toast;

import com.welririo.ateia.data.local.entity.Media;

public final class MediaNameLongClickListener implements View.OnLongClickListener {

    public final AnimeAdapter owner;
    public final Media media;

    public MediaNameLongClickListener(AnimeAdapter owner, Media media) {
        this.owner = owner;
        this.media = media;
    }

    @Override
    public boolean onLongClick(View v) {
        // String concatenation makes a null name display as "null".
        String label = "" + media.getName();
        Toast.makeText(owner.context, label, Toast.LENGTH_SHORT).show();
        // False lets other long-click behaviour on the view proceed.
        return false;
    }
}
