/*
 * RxJava observer for the language library request. Each emitted list replaces the items of the
 * LanguagesFragment adapter, and the subscription is disposed when the fragment reaches
 * ON_DESTROY. Completion and errors do nothing, so a failed request leaves the current list as it
 * was.
 */
package app.ui.browse;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.disposables.Disposable;

import java.util.List;

import languages.LanguageAdapter;

import org.jetbrains.annotations.NotNull;

import io.reactivex.Observer;

public final class GenreListSubscriber implements Observer {
    public final LanguagesFragment fragment;

    public GenreListSubscriber(LanguagesFragment languagesFragment) {
        this.fragment = languagesFragment;
    }

    @Override // reactive.StreamObserver
    public final void onComplete() {
    }

    @Override // reactive.StreamObserver
    public final void onError(@NotNull Throwable th) {
    }

    @Override // reactive.StreamObserver
    public final void onNext(Object obj) {
        // The stream must emit a List. requireActivity throws IllegalStateException if the
        // fragment is no longer attached when the value arrives.
        List list = (List) obj;
        LanguagesFragment languagesFragment = this.fragment;
        LanguageAdapter languageAdapter = languagesFragment.adapter;
        FragmentActivity activity = languagesFragment.requireActivity();
        languageAdapter.items = list;
        languageAdapter.activity = activity;
        languageAdapter.notifyDataSetChanged();
    }

    @Override // reactive.StreamObserver
    public final void onSubscribe(@NotNull Disposable subscription) {
        // Watches the fragment lifecycle, not the view lifecycle, so the request can outlive a
        // destroyed view until the fragment itself is destroyed.
        this.fragment.getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(@NotNull LifecycleOwner source, @NotNull Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    subscription.dispose();
                }
            }
        });
    }
}
