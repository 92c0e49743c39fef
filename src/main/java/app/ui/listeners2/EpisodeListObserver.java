/*
 * Receives MediaCatalog emissions and loads their items into the presenter's commentsAdapter,
 * passing context, auth manager and repository along, then redraws the whole list.
 */
package app.ui.listeners2;

import android.annotation.SuppressLint;

import api.models.MediaCatalog;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

public final class EpisodeListObserver implements Observer {

  public final AnimeDetailsPresenter.PresenterAdCallback owner;

  public EpisodeListObserver(AnimeDetailsPresenter.PresenterAdCallback owner) {
    this.owner = owner;
  }

  @Override
  @SuppressLint("NotifyDataSetChanged")
  public final void onNext(Object t) {
    MediaCatalog catalog = (MediaCatalog) t;
    owner.this$0.commentsAdapter.setItems(catalog.getItems(), owner.this$0.context, owner.this$0.authManager, owner.this$0.mediaRepository);
    // Every row is rebound because no finer change information is given; the annotation suppresses
    // the lint warning for this full refresh.
    owner.this$0.commentsAdapter.notifyDataSetChanged();
  }

  @Override
  public final void onSubscribe(@NotNull Disposable s) {

  }

  @Override
  public final void onComplete() {

  }

  @Override
  public final void onError(Throwable e) {

  }
}
