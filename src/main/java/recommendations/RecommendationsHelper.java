package recommendations;

import com.welririo.ateia.data.model.networks.Network;

import adapters.PosterAdapter;
import app.listeners2.MediaGridAdapter;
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
}
