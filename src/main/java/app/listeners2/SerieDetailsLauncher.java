/*
 * Opens SerieDetailsActivity for the tapped Media, passing it as the "movie" extra and launching
 * from the AnimeAdapter's context.
 */
package app.listeners2;

import adapters.AnimeAdapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.welririo.ateia.data.local.entity.Media;
import com.welririo.ateia.ui.seriedetails.SerieDetailsActivity;

public final class SerieDetailsLauncher implements View.OnClickListener {
    public final Media media;
    public final AnimeAdapter adapter;
    public SerieDetailsLauncher(AnimeAdapter adapter, Media media) {
        this.adapter = adapter;
        this.media = media;
    }
    @Override
    public final void onClick(View view) {
        AnimeAdapter adapter = this.adapter;
        Context context;
        // The context is read from the adapter at click time, not when the listener is built.
        Intent intent = new Intent(context = adapter.context, SerieDetailsActivity.class);
        intent.putExtra("movie", media);
        context.startActivity(intent);
    }
}
