package recommendations;

import android.view.View;
import android.view.ViewGroup;

import com.welririo.ateia.data.model.networks.Network;

import adapters.PosterAdapter;
import app.listeners2.MediaGridAdapter;
import app.ui.browse.ClickHandler;
import app.ui.browse.NetworkAdapter;
import repository.ApiClient;

/** The home row of the networks, by logo and name; with the backend and the grid a network opens in. */
public class RecommendationsHelper extends PosterAdapter<Network> {
    public final ApiClient userRepository;
    public final MediaGridAdapter gridAdapter;

    public RecommendationsHelper(ApiClient userRepository, MediaGridAdapter gridAdapter) {
        this.userRepository = userRepository;
        this.gridAdapter = gridAdapter;
    }

    @Override
    protected String titleOf(Network item) {
        return item.getName();
    }

    @Override
    protected String imageOf(Network item) {
        return item.getLogoPath();
    }

    /** A tap shows the network's titles in the grid, as a tile of the browse networks (NetworkAdapter) does. */
    @Override
    protected View.OnClickListener tapOf(Network item) {
        return v -> {
            NetworkAdapter networks = new NetworkAdapter();
            networks.context = activity;
            networks.viewModel = userRepository;
            networks.listAdapter = gridAdapter;
            new ClickHandler(0, networks.onCreateViewHolder((ViewGroup) v.getParent(), 0), item).onClick(v);
        };
    }
}
