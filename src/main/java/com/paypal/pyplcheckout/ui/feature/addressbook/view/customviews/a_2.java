package com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.facebook.login.f_2;
import com.welririo.ateia.R;
import com.welririo.ateia.data.local.entity.Media;
import com.welririo.ateia.data.local.entity.Series;
import com.welririo.ateia.data.model.genres.Genre;
import com.welririo.ateia.ui.login.LoginActivity;
import com.welririo.ateia.ui.login.PasswordForget;
import com.welririo.ateia.ui.seriedetails.SerieDetailsActivity;

import java.text.ParseException;

import api.models.MediaCatalog;
import api.models.MessageResponse;
import app.binding.MovieDetailBindingBase;
import app.browser.MediaActionClickListener;
import app.cast.controller.ActionClickListener;
import app.listeners.AppUtils;
import app.listeners.MenuClickListener;
import app.ui.listeners3.CommentAdapter;
import app.ui.listeners3.CommentCountCallback;
import app.ui.listeners3.SerieDetailsScrollListener;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import ui.favorites.DialogActionClickListener;

/**
 * Observer chosen by kind: 3 the password reset's result. A reset the server accepted shows its
 * message and opens the sign-in screen; a refused one (an empty answer) brings the form back.
 * Kind 4 the series of SerieDetailsActivity: it fills the screen (see showSerie).
 */
public final class a_2 implements Observer<Object> {
    public final Object target;
    public final int kind;

    public a_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        if (kind == 4) {
            showSerie((SerieDetailsActivity) target, (Media) value);
            return;
        }
        PasswordForget activity = (PasswordForget) target;
        MessageResponse response = (MessageResponse) value;
        if (response != null) {
            Toast.makeText(activity, response.getMessage(), Toast.LENGTH_SHORT).show();
            activity.startActivity(new Intent(activity, LoginActivity.class));
            activity.finish();
        } else {
            activity.binding.loader.setVisibility(View.GONE);
            activity.binding.formContainer.setVisibility(View.VISIBLE);
            Toast.makeText(activity, R.string.password_reset_failed, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shows the loaded series: its texts and poster, its cast, its seasons with the episodes of the
     * first one (a tapped season switches the episodes, see f_2), its related titles and its
     * comment count; then the content replaces the spinner. A failed load (null) leaves the
     * spinner.
     */
    private static void showSerie(SerieDetailsActivity activity, Media serie) {
        if (serie == null) {
            return;
        }
        MovieDetailBindingBase binding = activity.binding;
        binding.serieTitle.setText(serie.getName());
        binding.serieOverview.setText(serie.getOverview());
        try {
            activity.setReleaseYear(serie.getAirDate());
        } catch (ParseException e) {
            binding.releaseYear.setText("");
        }
        StringBuilder genres = new StringBuilder();
        if (serie.getGenres() != null) {
            for (Genre genre : serie.getGenres()) {
                genres.append(genres.length() == 0 ? "" : ", ").append(genre.getName());
            }
        }
        binding.mgenres.setText(genres);
        AppUtils.setRating(binding.ratingBar, serie.getVoteAverage());
        binding.viewMovieRating.setText(String.valueOf(serie.getVoteAverage()));
        binding.viewMovieViews.setText(serie.getViews());
        binding.moviePremuim.setVisibility(serie.getPremium() == 1 ? View.VISIBLE : View.GONE);
        AppUtils.loadImage(activity, serie.getBackdropPath(), binding.imageMoviePoster);
        binding.backButton.setOnClickListener(v -> activity.finish());
        binding.scrollView.getViewTreeObserver().addOnScrollChangedListener(new SerieDetailsScrollListener(activity, serie));
        // The comments sheet (ActionClickListener kind 2), the review dialog (mode 1) and the report
        // dialog (MediaActionClickListener's series kind).
        binding.floatingCommentIcon.setOnClickListener(new ActionClickListener(2, activity, serie));
        binding.review.setOnClickListener(new DialogActionClickListener(activity, serie, 1));
        binding.report.setOnClickListener(new MediaActionClickListener(activity, serie, 4));

        activity.detailAdapter.setItems(serie.getCasts());

        // The favourite button (MenuClickListener level 6). Online, the server says first whether the
        // series is in the account's list; the button's tap reads that as flagPending. Signed out,
        // the local list says so, and the tap adds or removes activity.series there.
        activity.series = new Series(serie.getId(), serie.getId(), serie.getName(), serie.getPosterPath());
        binding.favoriteButton.setOnClickListener(new MenuClickListener(6, activity, serie));
        if (activity.settings.getSettings().getFavoriteOnline() == 1 && activity.configStore.currentUser() != null) {
            activity.searchFactory.api.isSeriesFavorite(serie.getId()).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(result -> {
                        activity.flagPending = result.getState() == 1;
                        binding.favoriteIcon.setImageResource(activity.flagPending
                                ? R.drawable.ic_in_favorite : R.drawable.add_from_queue);
                    }, error -> { });
        } else if (activity.searchFactory.seriesDao.isFavorite(Integer.parseInt(serie.getId()))) {
            binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
        }

        // The episodes of the chosen season, gated by the series' premium flag and the settings.
        activity.adapter = new CommentAdapter(activity, serie, activity.settings, activity.configStore,
                activity.connectivity, activity.searchFactory);
        binding.episodesRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.episodesRecyclerView.setNestedScrollingEnabled(false);
        binding.episodesRecyclerView.setAdapter(activity.adapter);
        activity.episodeState.items = serie.getSeasons() != null ? serie.getSeasons() : activity.episodeState.items;
        activity.episodeState.selectedIndex = 0;
        activity.episodeState.listener = new f_2(activity);
        binding.seasonsRecyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        binding.seasonsRecyclerView.setAdapter(activity.episodeState);
        binding.seasonsCount.setText(activity.getString(R.string.seasons_count, activity.episodeState.items.size()));
        if (!activity.episodeState.items.isEmpty()) {
            activity.adapter.seasonNumber = activity.episodeState.items.get(0).getSeasonNumber();
            activity.adapter.setItems(activity.episodeState.items.get(0).getEpisodes());
        }

        // Related titles, shown by the injected related-titles adapter.
        activity.serieViewModel.recommendations.observe(activity, catalog -> showRelateds(activity, catalog));
        activity.serieViewModel.getRecommendations(Integer.parseInt(serie.getId()));
        activity.searchFactory.api.getSeriesComments(Integer.parseInt(serie.getId()), activity.settings.getSettings().apiKey)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommentCountCallback(activity));

        activity.detailsReady = true;
        activity.scheduleUiUpdate();
    }

    private static void showRelateds(SerieDetailsActivity activity, MediaCatalog catalog) {
        MovieDetailBindingBase binding = activity.binding;
        if (binding == null || catalog == null) {
            return;
        }
        activity.resumeStore.items = catalog.getRelateds();
        binding.relatedsRecyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        binding.relatedsRecyclerView.setNestedScrollingEnabled(false);
        binding.relatedsRecyclerView.setAdapter(activity.resumeStore);
        binding.relatedNotFound.setVisibility(activity.resumeStore.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }
}
