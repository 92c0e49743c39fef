/*
 * Each resume record LiveData emits goes to the details activity, together with the history entry
 * fixed at construction, so the activity updates its resume progress. The record is cast and
 * passed on without a null check.
 */
package app.ui.listeners3;

import androidx.lifecycle.Observer;

import com.welririo.ateia.data.local.entity.History;
import com.welririo.ateia.data.model.media.Resume;
import com.welririo.ateia.ui.seriedetails.SerieDetailsActivity;

public final class ResumeChangeObserver implements Observer {
    public final SerieDetailsActivity activity;
    public final History history;

    public ResumeChangeObserver(SerieDetailsActivity activity, History history) {
        this.activity = activity;
        this.history = history;
    }

    @Override
    public void onChanged(Object o) {
        Resume resume = (Resume) o;
        int index = SerieDetailsActivity.DEFAULT_INDEX;
        activity.updateResumeProgress(history, resume);
    }
}
