/*
 * Observes resume data for the details screen. It either hides the resume bar, time text and
 * layout with progress reset to 0, or shows them filled from the Resume. They are shown only when
 * the Resume is non-null, has a tmdb id and a position, matches the History's tmdbId, and carries
 * this device's id.
 */
package app.ui.listeners2;

import android.view.View;

import androidx.lifecycle.Observer;

import com.welririo.ateia.data.local.entity.History;
import com.welririo.ateia.data.model.media.Resume;
import com.welririo.ateia.ui.animes.AnimeDetailsActivity;

import app.listeners.AppUtils;

public final class ResumeProgressObserver3 implements Observer {

    public final AnimeDetailsActivity activity;
    public final History history;

    public ResumeProgressObserver3(AnimeDetailsActivity activity, History history) {
        this.activity = activity;
        this.history = history;
    }

    @Override
    public void onChanged(Object value) {
        Resume resume = (Resume) value;
        if (resume != null) {
            int i = AnimeDetailsActivity.NONE;
            AnimeDetailsActivity activity = this.activity;
            activity.getClass();
            // The checks run left to right and stop at the first that holds, so getTmdb and
            // getPosition are non-null before equals and the unboxing below.
            if (resume.getTmdb() == null || resume.getPosition() == null
                    || !resume.getTmdb().equals(history.tmdbId)
                    || !AppUtils.getDeviceId(activity).equals(resume.getDeviceId())) {
                activity.binding.resumeProgressBar.setProgress(0);
                activity.binding.resumeProgressBar.setVisibility(View.GONE);
                activity.binding.resumeTimeText.setVisibility(View.GONE);
                activity.binding.resumeLayout.setVisibility(View.GONE);
            } else {
                // Unboxing cannot meet null here, because a null position already took the hiding
                // branch.
                int posMs = resume.getPosition();
                // The time text is formatted from this value, not from the raw position.
                int posSec = androidx.datastore.preferences.protobuf.t0_2.timeLeft(resume, resume.getDuration());
                int durationSec = resume.getDuration();
                // Calcula o percentual a partir da posição e duração do resume.
                double progress = (posMs * 100.0) / durationSec;
                activity.binding.resumeLayout.setVisibility(View.VISIBLE);
                activity.binding.resumeProgressBar.setVisibility(View.VISIBLE);
                // The cast truncates toward zero. A position of 450 over a duration of 1200 gives
                // 37.5, shown as 37.
                activity.binding.resumeProgressBar.setProgress((int) progress);
                activity.binding.resumeTimeText.setText(AppUtils.formatTime(posSec, true));
                activity.binding.resumeTimeText.setVisibility(View.VISIBLE);
            }
        } else {
            // A null Resume clears the same four views as a mismatch does.
            activity.binding.resumeProgressBar.setProgress(0);
            activity.binding.resumeProgressBar.setVisibility(View.GONE);
            activity.binding.resumeTimeText.setVisibility(View.GONE);
            activity.binding.resumeLayout.setVisibility(View.GONE);
        }
    }
}
