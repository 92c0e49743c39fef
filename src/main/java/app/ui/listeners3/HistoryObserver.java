/*
 * Shows or hides the resume banner on the series details screen from the latest watch history.
 * With a History present, it shows the episode name, requests saved progress from one of three
 * sources, and binds the resume button. A null History hides the banner. Local progress is read
 * when the resume-offline setting is 1 and the episode id is set. For the main account it is keyed
 * by episode alone, and otherwise by episode plus a profile or user id. In all other cases the
 * remote API is called on the IO scheduler and the result is handled on the main thread.
 */
package app.ui.listeners3;

import android.view.View;

import androidx.lifecycle.Observer;

import com.welririo.ateia.data.local.entity.History;
import com.welririo.ateia.data.local.entity.Media;
import com.welririo.ateia.ui.seriedetails.SerieDetailsActivity;
import io.reactivex.android.schedulers.AndroidSchedulers;
import playback.DetailsClickListener;
import io.reactivex.schedulers.Schedulers;

public final class HistoryObserver implements Observer {
    public final SerieDetailsActivity activity;
    public final Media media;

    public HistoryObserver(SerieDetailsActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public final void onChanged(Object obj) {
        History history = (History) obj;
        SerieDetailsActivity activity = this.activity;
        if (history != null) {
            activity.binding.resumeLayout.setVisibility(View.VISIBLE);
            activity.binding.resumeTitle.setText(history.getEpisodeName());
            // Both conditions must hold. A setting of 0, or a null episodeId, sends the request to
            // the remote API instead.
            if (activity.settings.getSettings().getResumeOffline() == 1 && history.episodeId != null) {
                // The "main_account" preference defaults to false, so when it is absent the
                // per-profile lookup runs.
                if (activity.preferences.getBoolean("main_account", false)) {
                    // Integer.parseInt throws NumberFormatException if episodeId is not numeric.
                    activity.searchFactory.resumeRepository.getResume(Integer.parseInt(history.episodeId)).observe(activity, new ResumeUpdateObserver(activity, history));
                } else {
                    // Profile selection 1 uses the current profile's id, and any other value uses
                    // the current user's id.
                    Integer userId = activity.settings.getSettings().getProfileSelection() == 1 ? activity.connectivity.getCurrentProfile().getId() : activity.connectivity.getCurrentUser().getId();
                    activity.searchFactory.resumeRepository.getResumeForProfile(Integer.parseInt(history.episodeId), userId.intValue()).observe(activity, new ResumeChangeObserver(activity, history));
                }
            } else {
                // String.valueOf turns a null episodeId into the text "null" on this path.
                activity.searchFactory.api.getEpisodeResume(String.valueOf(history.episodeId), activity.settings.getSettings().apiKey).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new HistoryResumeObserver(activity, history));
            }
                        // The resume button is bound again on every non-null emission, using mode
                        // 1 with this history and media.
                        activity.binding.resumePlay.setOnClickListener(new DetailsClickListener(1, history, activity, this.media));
        } else {
            activity.binding.resumeLayout.setVisibility(View.GONE);
        }
    }
}
