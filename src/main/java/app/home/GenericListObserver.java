/*
 * Receives a list from an RxJava stream and pushes it into the fragment's analyticsTracker along
 * with the fragment's activity, then tells it the data changed. Subscribe, complete and error
 * events do nothing.
 */
package app.home;

import androidx.fragment.app.FragmentActivity;

import analytics.AnalyticsTracker;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class GenericListObserver implements Observer {
    public final HomeFragment2 fragment;

    public GenericListObserver(HomeFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNext(Object o) {
        List it = (List) o;

        HomeFragment2 fragment = this.fragment;
        AnalyticsTracker adapter = fragment.analyticsTracker;
        FragmentActivity context = fragment.requireActivity();

        // The received list is assigned as it is, without a copy. requireActivity() above throws
        // IllegalStateException if the fragment is no longer attached when the list arrives.
        adapter.items = it;
        adapter.activity = context;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(@NotNull Throwable e) {
    }
}
