package sections;

import android.content.Context;
import android.content.SharedPreferences;

import com.welririo.ateia.data.local.entity.Media;

import adapters.PosterAdapter;
import app.home.HomeFragment2;
import managers.AdManager;
import managers.NetworkStatus;
import repository.ApiClient;
import session.AppSession;

/**
 * The "continue watching" row of the home screen: the titles of the watch history (most recent
 * first, as the screen orders them), with the account and settings their cards act with.
 */
public class SectionController extends PosterAdapter<Media> {
    public final ApiClient userRepository;
    public final NetworkStatus networkStatus;
    public final AppSession session;
    public final AdManager adManager;
    public final ApiClient tokenStore;
    public final HomeFragment2 fragment;
    public final SharedPreferences sharedPreferences;

    public SectionController(ApiClient userRepository, NetworkStatus networkStatus, AppSession session,
                             AdManager adManager, Context activity, ApiClient tokenStore,
                             HomeFragment2 fragment, SharedPreferences sharedPreferences) {
        this.userRepository = userRepository;
        this.networkStatus = networkStatus;
        this.session = session;
        this.adManager = adManager;
        this.activity = activity;
        this.tokenStore = tokenStore;
        this.fragment = fragment;
        this.sharedPreferences = sharedPreferences;
    }

    @Override
    protected String titleOf(Media item) {
        return mediaTitle(item);
    }

    @Override
    protected String imageOf(Media item) {
        return item.getPosterPath();
    }
}
