/*
 * Receives the end of Appodeal initialization; the errors list is never inspected or reported.
 */
package app.ads;

import com.appodeal.ads.initializing.ApdInitializationCallback;

import java.util.List;

public final class AppodealInitCallback implements ApdInitializationCallback
{

    @Override
    public void onInitializationFinished(List errors)
    {
        int lightColor = EpisodesAdapter.EpisodeViewHolder.viewType;
    }

}
