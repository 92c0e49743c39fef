/*
 * Opens the details screen that fits a tapped search result's media type, passing the Media under
 * the extra key "movie". The adapter's context launches the activity.
 */
package com.welririo.ateia.ui.search;

import android.content.Intent;
import android.view.View;

import com.welririo.ateia.data.local.entity.Media;
import com.welririo.ateia.ui.animes.AnimeDetailsActivity;
import com.welririo.ateia.ui.moviedetails.MovieDetailsActivity;
import com.welririo.ateia.ui.seriedetails.SerieDetailsActivity;
import com.welririo.ateia.ui.streaming.StreamingetailsActivity;

public final class SearchItemClickListener implements View.OnClickListener {
    public final SearchAdapter.SearchViewHolder holder;
    public final Media media;

    public SearchItemClickListener(SearchAdapter.SearchViewHolder holder, Media media) {
        this.holder = holder;
        this.media = media;
    }

    @Override
    public final void onClick(View view) {
        SearchAdapter.SearchViewHolder searchViewHolder = this.holder;
        Media media = this.media;
        // The matches are case-sensitive, and "Streaming" is capitalised unlike the others.
        // Calling equals on the literal means a null type matches nothing, with no exception. A
        // type outside these four makes the tap do nothing.
        if ("anime".equals(media.getType())) {
            Intent intent = new Intent(searchViewHolder.adapter.context, AnimeDetailsActivity.class);
            intent.putExtra("movie", media);
            searchViewHolder.adapter.context.startActivity(intent);
        } else if ("Streaming".equals(media.getType())) {
            Intent intent2 = new Intent(searchViewHolder.adapter.context, StreamingetailsActivity.class);
            intent2.putExtra("movie", media);
            searchViewHolder.adapter.context.startActivity(intent2);
        } else if ("movie".equals(media.getType())) {
            Intent intent3 = new Intent(searchViewHolder.adapter.context, MovieDetailsActivity.class);
            intent3.putExtra("movie", media);
            searchViewHolder.adapter.context.startActivity(intent3);
        } else if ("serie".equals(media.getType())) {
            Intent intent4 = new Intent(searchViewHolder.adapter.context, SerieDetailsActivity.class);
            intent4.putExtra("movie", media);
            searchViewHolder.adapter.context.startActivity(intent4);
        }
    }
}
