/*
 * Shows genre cards in a grid. Each row binds a Genre's name and image and forwards taps to
 * GenreClickListener along with its holder and genre. The genres list and the activity context are
 * public fields that callers must set before the list is bound. A null genres list reads as zero
 * items, but a null activity would fail in Glide.with. Each view holder also builds its own paging
 * configuration.
 */
package com.welririo.ateia.ui.search;

import androidx.paging.PagedList;

import app.binding.AbstractDiscoverCardBinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.listeners.GlideRequestBuilder;
import app.listeners.GlideRequestManager;

import com.welririo.ateia.R;
import com.welririo.ateia.data.model.genres.Genre;
import com.bumptech.glide.Glide;

import java.util.List;

import app.listeners2.MediaGridAdapter;

import repository.ApiClient;

/**
 * Discover style adapter.
 */
public class DiscoverStyleAdapter extends RecyclerView.Adapter {
    /**
     * The repository.
     */
    public final ApiClient repository;

    public final MutableLiveData<String> loadingState;

    public final MediaGridAdapter imageLoader;

    /**
     * The genres.
     */
    public List<Genre> genres;

    /**
     * The context.
     */
    public Context activity;


    /**
     * Both collaborators are stored exactly as given, with no null checks.
     */
    public DiscoverStyleAdapter(ApiClient repository, MediaGridAdapter imageLoader) {
        this.loadingState = new MutableLiveData<>();
        new MutableLiveData<>();
        this.repository = repository;
        this.imageLoader = imageLoader;
    }

    @Override
    public final int getItemCount() {
        List<Genre> list = this.genres;
        return list != null ? list.size() : 0;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i2) {
        MainViewHolder holder = (MainViewHolder) viewHolder;
        DiscoverStyleAdapter adapter = this;
        Genre genre = adapter.genres.get(i2);
        AbstractDiscoverCardBinding binding = holder.binding;
        binding.nameText.setText(genre.getName());
        GlideRequestManager from = (GlideRequestManager) Glide.with(adapter.activity);
        // The image is loaded as a bitmap and center-cropped, with discover_placeholder shown
        // until it arrives and all variants kept in the disk cache.
        from.asBitmap().load(genre.getImageUrl()).centerCrop().placeholder(R.drawable.discover_placeholder).diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.genreImage);


        // A new listener is created on every bind, so a tap always refers to the genre currently
        // shown in this row, even after the view is recycled.
        binding.cardLayout.setOnClickListener(new GenreClickListener(holder, genre));

    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i2) {
        AbstractDiscoverCardBinding binding = AbstractDiscoverCardBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new DiscoverStyleAdapter.MainViewHolder(binding);
    }

    /**
     * The main view holder.
     */
    public class MainViewHolder extends RecyclerView.ViewHolder {


        /**
         * The binding.
         */
        public final AbstractDiscoverCardBinding binding;

        public static final int DEFAULT_FLAG = 0;
        /** The adapter this row belongs to. */
        public final DiscoverStyleAdapter adapter = DiscoverStyleAdapter.this;


        public final PagedList.Config layoutConfig;

        public MainViewHolder(@NonNull AbstractDiscoverCardBinding abstractDiscoverCardBinding) {
            super(abstractDiscoverCardBinding.getRoot());
            // Every page holds 12 items and the first load also asks for 12, where the builder's
            // default would be three pages (36). Placeholders are enabled, and more loading starts
            // once an access comes within 12 items of the loaded edge.
            PagedList.Config.Builder builder = new PagedList.Config.Builder();
            builder.setEnablePlaceholders(true);
            builder.setPageSize(12);
            builder.setPrefetchDistance(12);
            builder.setInitialLoadSizeHint(12);
            this.layoutConfig = builder.build();
            this.binding = abstractDiscoverCardBinding;
        }


    }
}
