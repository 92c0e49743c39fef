package app.details;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.view.View;

import com.welririo.ateia.data.local.entity.Media;
import com.welririo.ateia.data.model.credits.Cast;
import com.welririo.ateia.data.model.episode.LatestEpisodes;
import com.welririo.ateia.data.model.featureds.Featured;
import com.welririo.ateia.data.model.upcoming.Upcoming;
import com.welririo.ateia.ui.animes.AnimeDetailsActivity;
import com.welririo.ateia.ui.casts.CastDetailsActivity;
import com.welririo.ateia.ui.moviedetails.MovieDetailsActivity;
import com.welririo.ateia.ui.seriedetails.EpisodeDetailsActivity;
import com.welririo.ateia.ui.seriedetails.SerieDetailsActivity;
import com.welririo.ateia.ui.streaming.StreamingetailsActivity;
import com.welririo.ateia.ui.upcoming.UpcomingTitlesActivity;

/**
 * A tap on a title's card opens its screen. A title opens its details screen, chosen by its type
 * ("anime", "serie", "streaming" for a channel, else a movie), a featured title the same by its id
 * and type (the screen loads it again); a cast member opens the actor screen (extra "cast"), an
 * upcoming title its page and a latest episode its episode screen. Each screen reads the item from
 * the "movie" extra.
 */
public final class MediaItemClickListener implements View.OnClickListener {
    public final int kind;
    public final Parcelable media;
    public final Context context;

    public MediaItemClickListener(int kind, Parcelable media, Context context) {
        this.kind = kind;
        this.media = media;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        Parcelable item = media instanceof Featured ? titleOf((Featured) media) : media;
        Class<?> screen = item instanceof Cast ? CastDetailsActivity.class
                : item instanceof LatestEpisodes ? EpisodeDetailsActivity.class
                : item instanceof Upcoming ? UpcomingTitlesActivity.class
                : "anime".equals(((Media) item).getType()) ? AnimeDetailsActivity.class
                : "serie".equals(((Media) item).getType()) ? SerieDetailsActivity.class
                : "streaming".equals(((Media) item).getType()) ? StreamingetailsActivity.class
                : MovieDetailsActivity.class;
        Intent intent = new Intent(context, screen);
        intent.putExtra(item instanceof Cast ? "cast" : "movie", item);
        context.startActivity(intent);
    }

    /** The title a featured card stands for: its id, type and name. */
    private static Media titleOf(Featured featured) {
        Media title = new Media();
        title.setId(String.valueOf(featured.getId()));
        title.setType(featured.getType());
        title.setTitle(featured.getTitle());
        title.setName(featured.getTitle());
        return title;
    }
}
