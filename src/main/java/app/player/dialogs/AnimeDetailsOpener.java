/*
 * Observer that, for each emitted item, opens the anime details screen with that item as the
 * "movie" extra, started from the player fragment's context. Subscription, completion and error
 * events have empty handlers, so a failed stream gives no feedback.
 */
package app.player.dialogs;

import android.content.Intent;

import com.welririo.ateia.data.local.entity.Media;
import com.welririo.ateia.ui.animes.AnimeDetailsActivity;

import org.jetbrains.annotations.NotNull;

import app.player.dialogs.PlayerFragment.PlayerFragmentHelper;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

public final class AnimeDetailsOpener implements Observer {
   public final PlayerFragmentHelper helper;

   public AnimeDetailsOpener(PlayerFragmentHelper helper) {
      this.helper = helper;
   }

   @Override
   public final void onNext(@NotNull Object o) {
      // Any item that is not a Media throws ClassCastException here.
      Media media = (Media)o;
      Intent show = new Intent(this.helper.fragment.context, AnimeDetailsActivity.class);
      show.putExtra("movie", media);
      this.helper.fragment.context.startActivity(show);
   }

   @Override
   public final void onSubscribe(@NotNull Disposable disposable) {
   }

   @Override
   public final void onComplete() {
   }

   @Override
   public final void onError(@NotNull Throwable throwable) {
   }
}
