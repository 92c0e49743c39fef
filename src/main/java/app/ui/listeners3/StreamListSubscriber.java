/*
 * Receives a MediaCatalog from an Rx stream and pushes its comments, with the handler's context,
 * user id and API client, into the handler's comments adapter. It then notifies the adapter so
 * every row rebinds. Errors and completion are ignored, leaving the previous comments in place.
 */
package app.ui.listeners3;

import android.annotation.SuppressLint;

import org.jetbrains.annotations.NotNull;

import api.models.MediaCatalog;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/** Observer that refreshes the comments adapter with the received comment list. */
public final class StreamListSubscriber implements Observer {
    public final MediaStreamHandler owner;

    public StreamListSubscriber(MediaStreamHandler owner) {
        this.owner = owner;
    }

    @Override
    public void onSubscribe(@NotNull Disposable disposable) { }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onNext(Object objectResponse) {
        // A non-MediaCatalog emission throws ClassCastException here.
        MediaCatalog catalog = (MediaCatalog) objectResponse;
        owner.commentsAdapter.update(catalog.getComments(), owner.context, owner.userId, owner.apiClient);
        owner.commentsAdapter.notifyDataSetChanged();
    }

    @Override
    public void onError(Throwable e) { }

    @Override
    public void onComplete() { }
}
