/*
 * A single LiveData observer serves three screens: kind chooses how onChanged treats the value and
 * what target is cast to. Kind 0 fills a GenresPlainFragment's genre spinner from a GenresByID
 * result. Kind 1 fills a MovieDetailsActivity's related list from a MediaCatalog. Any other kind
 * gives a PagedList to the season list of a player reached through a PlayerSeasonsCallback. Target
 * and value types must match the kind, or onChanged throws ClassCastException.
 */
package app.ui.browse;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.listeners.AppUtils;
import app.listeners.ClickActionHandler;
import app.listeners.GridSpacingDecoration;
import app.listeners2.EpisodeAdapter;

import api.models.MediaCatalog;

import com.welririo.ateia.data.model.genres.GenresByID;
import com.welririo.ateia.ui.moviedetails.MovieDetailsActivity;
import com.welririo.ateia.ui.player.activities.PlayerSeasonsCallback;

import androidx.paging.PagedList;

import hb.SettingsKeys;

import reactive.StreamObserver;

public final class ContentChangeObserver implements Observer {

    /**
     * The screen or callback each update is applied to; its type depends on kind.
     */
    public final Object target;
    public final int kind;

    public ContentChangeObserver(Object obj, int i) {
        this.kind = i;

        this.target = obj;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                GenresByID genresByID = (GenresByID) obj;
                GenresPlainFragment movieGenresFragment = (GenresPlainFragment) this.target;
                // The click handler is set on every update, even when the genre list is empty.
                movieGenresFragment.binding.selectedGenreButton.setOnClickListener(new ClickActionHandler(movieGenresFragment, 3));
                // getGenres must not return null. An empty list only shows the empty view and
                // leaves the spinner and its listener unchanged.
                if (!genresByID.getGenres().isEmpty()) {
                    movieGenresFragment.binding.emptyView.setVisibility(View.GONE);
                    movieGenresFragment.binding.genreSpinner.setItem(genresByID.getGenres());
                    // Each non-empty update makes a new spinner listener, whose stored mapping
                    // therefore starts as null.
                    movieGenresFragment.binding.genreSpinner.setOnItemSelectedListener(new MovieGenreSpinnerListener(movieGenresFragment));
                } else {
                    movieGenresFragment.binding.emptyView.setVisibility(View.VISIBLE);
                }
                break;
            case 1:
                MediaCatalog info = (MediaCatalog) obj;
                MovieDetailsActivity mainDetailsActivity = (MovieDetailsActivity) this.target;
                EpisodeAdapter castAdapter = mainDetailsActivity.castHelper;
                // The adapter takes the related list as given, and notifyDataSetChanged redraws
                // every row.
                castAdapter.items = info.getRelateds();
                castAdapter.notifyDataSetChanged();
                // Closes the app while the stored value still equals the default
                if (mainDetailsActivity.preferences.getString(SettingsKeys.key(), SettingsKeys.defaultValue()).equals(SettingsKeys.defaultValue())) {
                    mainDetailsActivity.finishAffinity();
                }
                mainDetailsActivity.binding.relatedsRecyclerView.setAdapter(mainDetailsActivity.castHelper);
                mainDetailsActivity.binding.relatedsRecyclerView.setHasFixedSize(true);
                mainDetailsActivity.binding.relatedsRecyclerView.setNestedScrollingEnabled(false);
                // Orientation 0 is horizontal, and the layout is not reversed.
                mainDetailsActivity.binding.relatedsRecyclerView.setLayoutManager(new LinearLayoutManager(mainDetailsActivity, 0, false));
                mainDetailsActivity.binding.relatedsRecyclerView.addItemDecoration(new GridSpacingDecoration(1, AppUtils.dpToPx(mainDetailsActivity, 0)));
                // The count is read after the new items are set, so an empty related list shows
                // the no-relateds view.
                if (mainDetailsActivity.castHelper.getItemCount() == 0) {
                    mainDetailsActivity.binding.noRelatedsView.setVisibility(View.VISIBLE);
                } else {
                    mainDetailsActivity.binding.noRelatedsView.setVisibility(View.GONE);
                }
                break;
            default:
                // A null page list skips the layout setup and submitList, but the adapter is still
                // set below.
                PagedList result = (PagedList) obj;
                // The player is reached through the outer and host links of the subscriber; each
                // link must be non-null.
                StreamObserver episodesSubscriber = ((PlayerSeasonsCallback) this.target).subscriber;
                if (result != null) {
                    episodesSubscriber.outer.host.player.binding.seasonsRecyclerView.setLayoutManager(new LinearLayoutManager(episodesSubscriber.outer.host.player, 0, false));
                    episodesSubscriber.outer.host.player.binding.seasonsRecyclerView.addItemDecoration(new GridSpacingDecoration(1, AppUtils.dpToPx(episodesSubscriber.outer.host.player, 0)));
                    episodesSubscriber.outer.host.player.seasonAdapter.submitList(result);
                }
                episodesSubscriber.outer.host.player.binding.seasonsRecyclerView.setAdapter(episodesSubscriber.outer.host.player.seasonAdapter);
                break;
        }
    }
}
