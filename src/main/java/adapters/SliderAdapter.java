package adapters;

import android.content.SharedPreferences;

import com.welririo.ateia.data.model.featureds.Featured;

import app.home.HomeFragment2;
import managers.AdManager;
import managers.NetworkStatus;
import repository.ApiClient;
import repository.AuthRepository;
import session.AppSession;

/**
 * The featured slider at the top of the home screen: one card per featured title. The home feed
 * sets the items and the account, settings and backend the cards act with.
 */
public class SliderAdapter extends PosterAdapter<Featured> {
    public SharedPreferences preferences;
    public ApiClient userRepository;
    public NetworkStatus networkStatus;
    public AppSession session;
    public AdManager adManager;
    public AuthRepository authRepository;
    public ApiClient tokenStore;
    public HomeFragment2 homeFragment;
    /** The signed-in account and its chosen profile. */
    public NetworkStatus profileCache;

    @Override
    protected String titleOf(Featured item) {
        return item.getTitle();
    }

    @Override
    protected String imageOf(Featured item) {
        return item.getPosterPath();
    }
}
