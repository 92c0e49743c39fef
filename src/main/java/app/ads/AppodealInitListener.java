/*
 * Initialization callback that MovieListAdapter hands to Appodeal; finishing initialization shows
 * no ad and the errors list is not read.
 */
package app.ads;

import com.appodeal.ads.initializing.ApdInitializationCallback;

import java.util.List;

public final class AppodealInitListener implements ApdInitializationCallback {
    @Override
    public void onInitializationFinished(List errors) {
        int viewType = MovieListAdapter.MovieViewHolder.VIEW_TYPE;
    }
}
