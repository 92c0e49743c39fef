/*
 * Receives lists from an RxJava stream and hands each one to the fragment's collection adapter,
 * redrawing the whole list. Only onNext acts; subscription, errors and completion do nothing.
 */
package app.home;

import androidx.fragment.app.FragmentActivity;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import mediacollections.MediaCollectionAdapter;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

public final class ListSubscriber implements Observer {
   public final HomeFragment2 fragment;

   public ListSubscriber(HomeFragment2 fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onSubscribe(@NotNull Disposable disposable) {
   }

   @Override
   public final void onError(@NotNull Throwable e) {
   }

   @Override
   public final void onComplete() {
   }


   @Override
   public final void onNext(Object it) {
      // Each emission must be a List. The adapter's items field is assigned this list, its
      // activity is updated, and notifyDataSetChanged rebinds every row.
      List list = (List) it;
      MediaCollectionAdapter adapter = this.fragment.collectionAdapter;
      // requireActivity throws IllegalStateException if the fragment is no longer attached when a
      // list arrives.
      FragmentActivity activity = this.fragment.requireActivity();
      adapter.items = list;
      adapter.activity = activity;
      adapter.notifyDataSetChanged();
   }

}
