package app.details;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.view.View;

import com.welririo.ateia.data.local.entity.Media;
import com.welririo.ateia.ui.animes.AnimeDetailsActivity;
import com.welririo.ateia.ui.moviedetails.MovieDetailsActivity;
import com.welririo.ateia.ui.seriedetails.SerieDetailsActivity;

/**
 * A tap on a related title opens its details screen, chosen by its type ("anime", "serie", else
 * a movie); each screen reads the title from the "movie" extra.
 */
public final class MediaItemClickListener implements View.OnClickListener {
    public final int kind;
    public final Media media;
    public final Context context;

    public MediaItemClickListener(int kind, Media media, Context context) {
        this.kind = kind;
        this.media = media;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        Class<?> screen = "anime".equals(media.getType()) ? AnimeDetailsActivity.class
                : "serie".equals(media.getType()) ? SerieDetailsActivity.class : MovieDetailsActivity.class;
        Intent intent = new Intent(context, screen);
        intent.putExtra("movie", (Parcelable) media);
        context.startActivity(intent);
    }
}
