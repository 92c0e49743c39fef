/*
 * Relays each resume record LiveData emits, together with the history entry fixed at construction,
 * to the details activity's resume-progress update. The record is cast and forwarded without a
 * null check.
 */
package app.ui.listeners3;

import androidx.lifecycle.Observer;

import com.welririo.ateia.data.local.entity.History;
import com.welririo.ateia.data.model.media.Resume;
import com.welririo.ateia.ui.seriedetails.SerieDetailsActivity;

public final class ResumeUpdateObserver implements Observer {
    public final SerieDetailsActivity activity;
    public final History history;

    public ResumeUpdateObserver(SerieDetailsActivity activity, History history) {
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
