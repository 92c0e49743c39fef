package app.listeners2;

import com.appodeal.ads.initializing.ApdInitializationCallback;

import java.util.List;

/**
 * Appodeal initialization callback. The errors list is not read.
 */
public final class AppodealInitListener implements ApdInitializationCallback {

    @Override
    public void onInitializationFinished(List errors) {
        // no follow-up work after initialization besides reading the holder's static state
        int typeItem = EpisodesAdapter.EpisodeViewHolder.TYPE_ITEM;
    }
}
