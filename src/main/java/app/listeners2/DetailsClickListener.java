/*
 * Opens the details screen that matches a list item's media type when the item is tapped. The
 * adapter builds one per bound row with the row's holder, type and media. The click takes the
 * context from the holder's adapter and starts the chosen activity with the media attached.
 */
package app.listeners2;

import android.content.Intent;
import android.view.View;

import com.welririo.ateia.data.local.entity.Media;
import com.welririo.ateia.ui.animes.AnimeDetailsActivity;
import com.welririo.ateia.ui.moviedetails.MovieDetailsActivity;
import com.welririo.ateia.ui.seriedetails.SerieDetailsActivity;

public final class DetailsClickListener implements View.OnClickListener {
    public final MediaAdapter.MediaViewHolder holder;
    public final String type;
    public final Media media;

    public DetailsClickListener(MediaAdapter.MediaViewHolder holder, String type, Media media) {
        this.holder = holder;
        this.type = type;
        this.media = media;
    }

    @Override
    public void onClick(View v) {
        MediaAdapter.MediaViewHolder viewHolder = this.holder;
        String mediaType = this.type;
        Media media = this.media;

        // Only "movie", "serie" and "anime" open a screen and any other type does nothing; a null
        // type throws NullPointerException from the string switch.
        switch (mediaType) {
            case "movie":
                Intent intent = new Intent(viewHolder.adapter.context,MovieDetailsActivity.class);
                intent.putExtra("movie", media);
                viewHolder.adapter.context.startActivity(intent);
                break;
            case "serie":
                intent = new Intent(viewHolder.adapter.context, SerieDetailsActivity.class);
                // The extra key is "movie" for series and anime as well, not a key named after the
                // type.
                intent.putExtra("movie", media);
                viewHolder.adapter.context.startActivity(intent);
                break;
            case "anime":
                intent = new Intent(viewHolder.adapter.context, AnimeDetailsActivity.class);
                intent.putExtra("movie", media);
                viewHolder.adapter.context.startActivity(intent);
                break;
        }

    }
}
