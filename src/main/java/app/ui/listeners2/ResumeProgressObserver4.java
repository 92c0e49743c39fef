/*
 * Shows or hides an episode row's resume progress based on a Resume record. The bar and
 * remaining-time text appear only when the record names this episode, has a position, and was
 * saved on this device. In every other case, including a null record, the bar is reset to 0 and
 * both views are hidden.
 */
package app.ui.listeners2;

import android.view.View;

import androidx.lifecycle.Observer;

import com.welririo.ateia.data.model.media.Resume;

import app.listeners.AppUtils;
import streams.StreamSource;

public final class ResumeProgressObserver4 implements Observer {
    public final AnimeDetailsPresenter.PresenterAdCallback holder;
    public final StreamSource episode;

    public ResumeProgressObserver4(AnimeDetailsPresenter.PresenterAdCallback holder, StreamSource episode) {
        this.holder = holder;
        this.episode = episode;
    }

    @Override
    public void onChanged(Object o) {
        Resume resume = (Resume) o;
        if (resume != null) {
            // The record stores the episode id as a string, so the numeric id is converted before
            // comparing; both null checks run before any value is used.
            if (resume.getEpisodeId() != null && resume.getCurrentPosition() != null && resume.getEpisodeId().equals(String.valueOf(episode.getId())) && AppUtils.getDeviceId(this.holder.section.context).equals(resume.getDeviceId())) {
                // Percentage watched: position 300000 of duration 1200000 gives 25.0, which the
                // int cast below turns into 25.
                double progressValue = resume.getCurrentPosition().intValue() * 100.0 / resume.getDuration().intValue();
                holder.binding.progressBar.setVisibility(View.VISIBLE);
                this.holder.binding.progressBar.setProgress((int) progressValue);
                // The remaining time is formatted by AppUtils.formatDuration with its flag set to
                // true.
                String text = AppUtils.formatDuration(androidx.datastore.preferences.protobuf.t0_2.timeLeft(resume, resume.getDuration()), true);
                this.holder.binding.statusText.setText(text);
                this.holder.binding.statusText.setVisibility(View.VISIBLE);
                return;
            }
            this.holder.binding.progressBar.setProgress(0);
            this.holder.binding.progressBar.setVisibility(View.GONE);
            this.holder.binding.statusText.setVisibility(View.GONE);
            return;
        }
        this.holder.binding.progressBar.setProgress(0);
        this.holder.binding.progressBar.setVisibility(View.GONE);
        this.holder.binding.statusText.setVisibility(View.GONE);
    }
}
