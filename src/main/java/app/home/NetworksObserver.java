/*
 * Takes a GenresByID response from an RxJava stream and pulls out its network list. It gives the
 * list to the fragment's recommendationsHelper along with the fragment's activity, then refreshes
 * that adapter. GenresDialogClickListener subscribes this observer to the network request, so it
 * fills the grid in the networks dialog. Subscribe, complete and error events do nothing.
 */
package app.home;

import androidx.fragment.app.FragmentActivity;

import recommendations.RecommendationsHelper;

import com.welririo.ateia.data.model.genres.GenresByID;
import com.welririo.ateia.data.model.networks.Network;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class NetworksObserver implements Observer {
    public final HomeFragment2 fragment;

    public NetworksObserver(HomeFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNext(Object o) {
        GenresByID response = (GenresByID) o;
        HomeFragment2 fragment = this.fragment;
        RecommendationsHelper adapter = fragment.recommendationsHelper;
        List<Network> networks = response.getNetworks();
        FragmentActivity context = fragment.requireActivity();
        // requireActivity() above throws IllegalStateException if the fragment has been detached
        // by the time the response arrives.
        adapter.items = networks;
        adapter.activity = context;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(@NotNull Throwable throwable) {
    }
}
