/*
 * Toggles the favorite state of a streaming title and updates the icon on the details activity.
 * When online favorites apply, the activity's isFavorite flag chooses between the server's add and
 * remove calls. Each call runs on the io scheduler and its result is observed on the main thread.
 * Otherwise the favorites DAO reports whether the id is stored, a background task in the view
 * model adds or removes the activity's stream, and a toast follows.
 */
package com.welririo.ateia.ui.streaming;

import android.view.View;
import android.widget.Toast;

import com.welririo.ateia.R;
import com.welririo.ateia.data.local.entity.Media;
import com.welririo.ateia.data.local.entity.Stream;
import com.welririo.ateia.ui.viewmodels.StreamingDetailViewModel;

import timber.log.Timber;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.internal.operators.completable.CompletableFromAction;

import io.reactivex.schedulers.Schedulers;


import app.callbacks.StreamRemovalTask;

public final class FavoriteClickListener implements View.OnClickListener {
    public final StreamingetailsActivity activity;
    public final Media media;

    public FavoriteClickListener(StreamingetailsActivity streamingetailsActivity, Media media) {
        this.activity = streamingetailsActivity;
        this.media = media;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        StreamingetailsActivity streamingetailsActivity = this.activity;
        // Signed-in users with online favorites enabled sync through the server, others use the local database
        boolean favoriteOnline = streamingetailsActivity.settingsManager.getSettings().getFavoriteOnline() == 1 && streamingetailsActivity.authManager.getUserInfo().getAccessToken() != null;
        Media media = this.media;
        if (favoriteOnline) {
            // The flag and icon change right away, before the server call completes; the observers
            // receive the outcome.
            if (streamingetailsActivity.isFavorite) {
                streamingetailsActivity.authRepository.apiService.removeStreamingFavorite(media.getId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new StreamingetailsActivity.FavoriteRemovedObserver(streamingetailsActivity));
                streamingetailsActivity.isFavorite = false;
                streamingetailsActivity.binding.favoriteIcon.setImageResource(R.drawable.add_from_queue);
            } else {
                streamingetailsActivity.authRepository.apiService.addStreamingFavorite(media.getId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new StreamingetailsActivity.FavoriteAddedObserver(streamingetailsActivity, media));
                streamingetailsActivity.isFavorite = true;
                streamingetailsActivity.binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
            }
            return;
        }
        Stream stream = streamingetailsActivity.stream;
        // The media id is a string, so a non-numeric id makes parseInt throw
        // NumberFormatException.
        int parseInt = Integer.parseInt(media.getId());
        // This lookup runs on the thread that handles the click, unlike the write that follows.
        // The local path never changes isFavorite.
        if (streamingetailsActivity.mediaRepository.favoritesDao.hasStreamFavorite(parseInt)) {
            Timber.d("Removido dos Favoritos", new Object[0]);
            StreamingDetailViewModel streamingDetailViewModel = streamingetailsActivity.streamingDetailViewModel;
            Timber.d("Serie Removido dos Favoritos");
            // The removal runs on the io scheduler with no result handler. Its disposable is added
            // to the view model's composite so it can be disposed with the rest.
            streamingDetailViewModel.compositeDisposable.add(new CompletableFromAction(new StreamRemovalTask(streamingDetailViewModel, stream)).subscribeOn(Schedulers.io()).subscribe());
            streamingetailsActivity.binding.favoriteIcon.setImageResource(R.drawable.add_from_queue);
            Toast.makeText(streamingetailsActivity, "Removido dos Favoritos", Toast.LENGTH_SHORT).show();
            return;
        }
        Timber.d("Adicionado aos Favoritos", new Object[0]);
        StreamingDetailViewModel streamingDetailViewModel2 = streamingetailsActivity.streamingDetailViewModel;
        Timber.d("Serie Adicionado aos Favoritos");
        // Adding uses the same task type with an extra 0 argument, and runs the same way as the
        // removal above.
        streamingDetailViewModel2.compositeDisposable.add(new CompletableFromAction(new StreamRemovalTask(streamingDetailViewModel2, stream, 0)).subscribeOn(Schedulers.io()).subscribe());
        streamingetailsActivity.binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
        Toast.makeText(streamingetailsActivity, "Adicionado aos Favoritos", Toast.LENGTH_SHORT).show();
    }
}
