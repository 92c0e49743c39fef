/*
 * Opens the anime details screen for one media item when an adapter row is clicked, passing the
 * item to the new activity as an intent extra.
 */
package app.listeners2;

import adapters.AnimeAdapter;

import android.content.Intent;
import android.view.View;

import com.welririo.ateia.data.local.entity.Media;
import com.welririo.ateia.ui.animes.AnimeDetailsActivity;

public final class AnimeDetailsClickListener implements View.OnClickListener {
    public final AnimeAdapter adapter;
    public final Media media;

    public AnimeDetailsClickListener(AnimeAdapter adapter, Media media) {
        this.adapter = adapter;
        this.media = media;
    }

    public void onClick(View v) {
        AnimeAdapter adapter = this.adapter;
        adapter.getClass();
        // The adapter's context both builds the intent and starts the activity, so the listener
        // needs no Context of its own.
        Intent intent = new Intent(adapter.context, AnimeDetailsActivity.class);
        intent.putExtra("movie", this.media);
        adapter.context.startActivity(intent);
    }
}
