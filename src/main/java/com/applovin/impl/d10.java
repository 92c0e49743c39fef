package com.applovin.impl;

import com.welririo.ateia.data.local.entity.Media;
import com.welririo.ateia.ui.animes.AnimeDetailsActivity;
import com.welririo.ateia.ui.viewmodels.AnimeViewModel;

import api.models.MediaCatalog;
import callbacks.ErrorConsumer;
import callbacks.ValueConsumer;
import app.ui.listeners2.AnimeDetailsPresenter;
import comments.CommentsAdapter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.schedulers.Schedulers;
import seasons.EpisodeSource;

/**
 * The season switch of the anime details: a chosen season's episodes are requested and land in
 * the view model's episode list, whose observer shows them.
 */
public final class d10 implements CommentsAdapter.LoginCallback {
    public final Object owner;
    public final Object value;

    public d10(Object owner, Object value) {
        this.owner = owner;
        this.value = value;
    }

    /** Loads the episodes of season (owner is the AnimeDetailsActivity, value its Media). */
    public void c(EpisodeSource season) {
        AnimeDetailsActivity activity = (AnimeDetailsActivity) owner;
        AnimeViewModel viewModel = activity.animeViewModel;
        Observable<MediaCatalog> request = viewModel.mediaRepository.api.getAnimeSeason(
                String.valueOf(season.getId()), viewModel.session.getSettings().apiToken);
        LambdaObserver observer = new LambdaObserver(new ValueConsumer(viewModel.episodes, 0),
                new ErrorConsumer(viewModel), Functions.EMPTY_ACTION, Functions.emptyConsumer());
        request.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
        viewModel.disposables.add(observer);
    }

    /**
     * A comment of an episode's comments sheet was deleted (owner is the anime episode row, value
     * the episode id): the sheet's list is filled again from the server.
     */
    @Override
    public void onSuccess() {
        AnimeDetailsPresenter presenter = ((AnimeDetailsPresenter.PresenterAdCallback) owner).presenter;
        presenter.mediaRepository.apiService.getEpisodeComments((Integer) value, presenter.session.getSettings().token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(catalog -> presenter.commentsAdapter.setComments(catalog.getComments(), presenter.context,
                        presenter.authManager, presenter.repository), Functions.emptyConsumer());
    }
}
