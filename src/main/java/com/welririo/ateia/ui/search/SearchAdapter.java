/*
 * Binds search results into MovieInfoBindingBase rows, one Media per row. The items, context and
 * session fields are filled from outside and must be set before binding; SwitchingChangeObserver
 * sets all three and then notifies the adapter. Each bind loads the poster and backdrop, falling
 * back to the session's default image, and fills the overview. It then picks labels, rating and
 * genre visibility from the media type string, and finally routes row taps to
 * SearchItemClickListener.
 */
package com.welririo.ateia.ui.search;

import app.binding.MovieInfoBindingBase;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import session.AppSession;

import app.listeners.GlideRequestBuilder;
import app.listeners.GlideRequestManager;
import app.listeners.AppUtils;

import com.welririo.ateia.R;
import com.welririo.ateia.data.local.entity.Media;
import com.bumptech.glide.Glide;

import java.util.List;

public class SearchAdapter extends RecyclerView.Adapter {
    /**
     * getItemCount treats null as an empty list.
     */
    public List<Media> items;
    public Context context;
    /**
     * Supplies the default image URL used whenever a path is null or empty.
     */
    public AppSession session;


    public SearchAdapter() {
    }


    @Override
    public final int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i2) {
        SearchViewHolder holder = (SearchViewHolder) viewHolder;
        SearchAdapter adapter = this;
        Media media = adapter.items.get(i2);
        String posterPath = media.getPosterPath();

        MovieInfoBindingBase binding = holder.binding;
        // Null and empty paths are treated alike, and either one falls back to the default image.
        if (posterPath == null || media.getPosterPath().isEmpty()) {
            AppUtils.loadDefaultImage(context, session.getSettings().getDefaultImageUrl(), binding.posterImage);
        } else {
            AppUtils.loadImage(context, media.getPosterPath(), binding.posterImage);
        }
        String backdropPath = media.getBackdropPath();

        if (backdropPath == null || media.getBackdropPath().isEmpty()) {
            // The backdrop fallback goes straight through Glide, center-cropped, with
            // placehoder_episodes shown while loading and a cross-fade. The poster fallback goes
            // through AppUtils instead.
            String defaultImageUrl = session.getSettings().getDefaultImageUrl();
            ((GlideRequestBuilder) ((GlideRequestManager) Glide.with(context)).asDrawable().load(defaultImageUrl)).centerCrop().placeholder(R.drawable.placehoder_episodes).diskCacheStrategy(DiskCacheStrategy.ALL).transition(DrawableTransitionOptions.withCrossFade()).into(binding.backdropImage);
        } else {
            AppUtils.loadImage(context, media.getBackdropPath(), binding.backdropImage);
        }

        binding.overviewText.setText(media.getOverview());

        // Type matching is exact and case-sensitive: "Streaming" is capitalised and the other
        // three are lower-case. A value matching none of them leaves the name, date, type, rating
        // and genre views untouched.
        if ("Streaming".equals(media.getType())) {
            // For streaming items the images are loaded a second time with their roles swapped:
            // the backdrop path goes into the poster view and the poster path into the backdrop
            // view, each with the same default fallback.
            String streamBackdropPath = media.getBackdropPath();


            if (streamBackdropPath == null || media.getBackdropPath().isEmpty()) {
                AppUtils.loadDefaultImage(context, session.getSettings().getDefaultImageUrl(), binding.posterImage);
            } else {
                AppUtils.loadImage(context, media.getBackdropPath(), binding.posterImage);
            }

            String streamPosterPath = media.getPosterPath();

            if (streamPosterPath == null || media.getPosterPath().isEmpty()) {
                AppUtils.loadDefaultImage(context, session.getSettings().getDefaultImageUrl(), binding.backdropImage);
            } else {
                AppUtils.loadImage(context, media.getPosterPath(), binding.backdropImage);
            }

            binding.nameText.setText(media.getName());

            binding.dateText.setText(media.getReleaseDate());

            binding.typeText.setText(context.getResources().getString(R.string.streaming));

            binding.dateText.setText(media.getReleaseDate());

            // Streaming rows hide both the rating bar and the rating layout, even though the vote
            // text is still filled.
            binding.ratingBar.setVisibility(View.GONE);
            binding.voteText.setText(String.valueOf(media.getVoteAverage()));
            binding.ratingLayout.setVisibility(View.GONE);

            // For streaming items the genre view ends up hidden whether or not a genre name
            // exists.
            binding.genreText.setVisibility(View.GONE);
            if (media.getGenreName() != null) {
                binding.genreText.setText(media.getGenreName());
            } else {
                binding.genreText.setVisibility(View.GONE);
            }


        } else if ("anime".equals(media.getType())) {


            binding.nameText.setText(media.getName());

            binding.dateText.setText(media.getReleaseDate());

            binding.typeText.setText(context.getResources().getString(R.string.animes));

            binding.dateText.setText(media.getReleaseDate());

            binding.ratingBar.setVisibility(View.VISIBLE);
            binding.ratingLayout.setVisibility(View.VISIBLE);
            // The vote average is halved for the bar, so 7.6 becomes 3.8 stars, while voteText
            // shows the raw 7.6.
            binding.ratingBar.setRating(media.getVoteAverage() / 2.0F);
            binding.voteText.setText(String.valueOf(media.getVoteAverage()));

            // Visibility is set in both branches because a recycled row may carry the opposite
            // state from its previous item.
            if (media.getGenreName() != null) {
                binding.genreText.setVisibility(View.VISIBLE);
                binding.genreText.setText(media.getGenreName());
            } else {
                binding.genreText.setVisibility(View.GONE);
            }


        } else if ("movie".equals(media.getType())) {


            // Movie rows follow the same mapping as anime rows and differ only in the movies type
            // label.
            binding.nameText.setText(media.getName());

            binding.dateText.setText(media.getReleaseDate());

            binding.typeText.setText(context.getResources().getString(R.string.movies));

            binding.dateText.setText(media.getReleaseDate());

            binding.ratingBar.setVisibility(View.VISIBLE);
            binding.ratingLayout.setVisibility(View.VISIBLE);
            binding.ratingBar.setRating(media.getVoteAverage() / 2.0F);
            binding.voteText.setText(String.valueOf(media.getVoteAverage()));

            if (media.getGenreName() != null) {
                binding.genreText.setVisibility(View.VISIBLE);
                binding.genreText.setText(media.getGenreName());
            } else {
                binding.genreText.setVisibility(View.GONE);
            }


        } else if ("serie".equals(media.getType())) {
            // Series rows use the same pattern again, with the series label.
            binding.nameText.setText(media.getName());

            binding.dateText.setText(media.getReleaseDate());

            binding.typeText.setText(context.getResources().getString(R.string.series));

            binding.dateText.setText(media.getReleaseDate());

            binding.ratingBar.setVisibility(View.VISIBLE);
            binding.ratingLayout.setVisibility(View.VISIBLE);
            binding.ratingBar.setRating(media.getVoteAverage() / 2.0F);
            binding.voteText.setText(String.valueOf(media.getVoteAverage()));

            if (media.getGenreName() != null) {
                binding.genreText.setVisibility(View.VISIBLE);
                binding.genreText.setText(media.getGenreName());
            } else {
                binding.genreText.setVisibility(View.GONE);
            }


        }


        // The listener receives the holder, whose adapter field links back to this adapter,
        // together with the Media read from items at this position.
        holder.binding.itemLayout.setOnClickListener(new SearchItemClickListener(holder, items.get(i2)));
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i2) {
        MovieInfoBindingBase binding = MovieInfoBindingBase.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new SearchViewHolder(binding);
    }

    public class SearchViewHolder extends RecyclerView.ViewHolder {
        public final MovieInfoBindingBase binding;
        public static final int DEFAULT_FLAG = 0;
        /** The adapter this row belongs to, read by the row's click listener. */
        public final SearchAdapter adapter = SearchAdapter.this;

        public SearchViewHolder(@NonNull MovieInfoBindingBase movieInfoBindingBase) {
            super(movieInfoBindingBase.getRoot());
            this.binding = movieInfoBindingBase;
        }


    }
}
