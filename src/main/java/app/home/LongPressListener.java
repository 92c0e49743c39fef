/*
 * On a long press, runs the same DetailCallback action that the notifications clear-all button
 * uses, on an I/O thread, and handles its outcome on the main thread. Unlike that button, it
 * neither dismisses a dialog nor observes the movies again.
 */
package app.home;

import android.view.View;

import app.callbacks.DetailCallback;

import com.applovin.impl.v20;
import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.observers.CallbackCompletableObserver;
import io.reactivex.internal.operators.completable.CompletableFromAction;
import io.reactivex.internal.operators.completable.CompletableObserveOn;
import io.reactivex.schedulers.Schedulers;

public final class LongPressListener implements View.OnLongClickListener {

    public final HomeFragment2 fragment;

    public LongPressListener(HomeFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onLongClick(View view) {
        HomeFragment2.Companion companion = HomeFragment2.companion;
        HomeFragment2 homeFragment = this.fragment;

        Completable subscribed = new CompletableFromAction(new DetailCallback(homeFragment)).subscribeOn(Schedulers.io());
        Completable observeOn = new CompletableObserveOn(subscribed, AndroidSchedulers.mainThread());

        v20 observer = new v20(homeFragment);
        // In RxJava's two-argument constructor the first argument receives any error and the
        // second runs on completion.
        final CallbackCompletableObserver callbackObserver = new CallbackCompletableObserver(new a6.m_2(), observer);

        observeOn.subscribe(callbackObserver);
        // The subscription joins the fragment's disposables so it can be disposed together with
        // them.
        homeFragment.disposables.add(callbackObserver);

        // Returning false leaves the long press unconsumed, so the view's normal click handling
        // can still follow.
        return false;
    }
}
