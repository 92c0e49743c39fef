/*
 * Shows or hides the resume progress for one episode whenever the observed Resume changes. When
 * the Resume belongs to this episode on this device, the bar, text and both containers become
 * visible, showing the watched percentage and a remaining-time label. In every other case,
 * including a null Resume, the bar is reset to 0 and all four views are hidden.
 */
package app.ui.listeners2;

import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.view.View;

import androidx.lifecycle.Observer;

import com.welririo.ateia.data.model.media.Resume;

import app.listeners.AppUtils;
import streams.StreamSource;

public final class ResumeProgressObserver implements Observer {
    public final AnimeDetailsPresenter.PresenterAdCallback holder;
    public final StreamSource episode;
    public final ProgressBar progressBar;
    public final LinearLayout progressContainer;
    public final TextView progressText;
    public final LinearLayout resumeContainer;

    public ResumeProgressObserver(AnimeDetailsPresenter.PresenterAdCallback presenterAdCallback, StreamSource episode2, ProgressBar progressBar2, LinearLayout linearLayout, TextView textView, LinearLayout linearLayout2) {
        this.holder = presenterAdCallback;
        this.episode = episode2;
        this.progressBar = progressBar2;
        this.progressContainer = linearLayout;
        this.progressText = textView;
        this.resumeContainer = linearLayout2;
    }

    @Override
    public final void onChanged(Object obj) {
        Resume resume = (Resume) obj;
        this.holder.getClass();
        if (resume != null) {
            // Show progress only for this episode on this device
            if (!(resume.getEpisodeId() == null || resume.getPosition() == null || !resume.getEpisodeId().equals(String.valueOf(this.episode.getId())) || !AppUtils.getDeviceId(this.holder.outer.context).equals(resume.getDeviceId()))) {
                // Percentage watched: for example, position 300 of duration 1200 gives 25.0, which
                // the int cast stores as progress 25.
                double d = (((double) resume.getPosition().intValue()) * 100.0d) / ((double) resume.getDuration().intValue());
                this.progressBar.setVisibility(View.VISIBLE);
                this.progressContainer.setVisibility(View.VISIBLE);
                this.progressBar.setProgress((int) d);
                this.progressText.setText(AppUtils.formatDuration(androidx.datastore.preferences.protobuf.t0_2.timeLeft(resume, resume.getDuration().intValue()), true));
                this.progressText.setVisibility(View.VISIBLE);
                this.resumeContainer.setVisibility(View.VISIBLE);
                return;
            }
        }
        this.progressBar.setProgress(0);
        this.progressBar.setVisibility(View.GONE);
        this.progressText.setVisibility(View.GONE);
        this.progressContainer.setVisibility(View.GONE);
        this.resumeContainer.setVisibility(View.GONE);
    }
}
