/*
 * Shows watch progress for one episode row only when the Resume has a media id and a position,
 * matches this StreamSource's id and belongs to the current profile. Any other value, including
 * null, sets the bar to 0 and hides both views, which also clears state left by a recycled row.
 */
package app.ads;

import android.view.View;

import androidx.lifecycle.Observer;

import app.binding.RowResumeBinding;

import app.listeners.AppUtils;

import com.welririo.ateia.data.model.media.Resume;

import streams.StreamSource;

/**
 * ResumeObserver
 *
 * Observer that updates an episode row's progress bar and remaining-time label from its Resume.
 */
public final class ResumeObserver implements Observer {

    public final EpisodesAdapter.EpisodeViewHolder holder;
    public final StreamSource media;

    public ResumeObserver(EpisodesAdapter.EpisodeViewHolder holder, StreamSource media) {
        this.holder = holder;
        this.media = media;
    }

    @Override
    public void onChanged(Object o) {
        Resume resume = (Resume) o;
        RowResumeBinding binding = holder.binding;

        if (resume != null) {
            // The id is compared as text, so media id 42 matches a Resume whose mediaId is "42".
            if (resume.getMediaId() != null
                    && resume.getPosition() != null
                    && resume.getMediaId().equals(String.valueOf(media.getId()))
                    && AppUtils.getCurrentProfile(holder.adapter.context).equals(resume.getProfileId())) {

                double position = resume.getPosition();
                double duration = resume.getDuration();
                // This is the percent watched. For example, position 300 of duration 1200 gives
                // 25.0, and the int cast below shows 25, dropping any fraction.
                double percentage = (position * 100) / duration;

                binding.progressBar.setVisibility(View.VISIBLE);
                binding.progressBar.setProgress((int) percentage);

                String remainingText = AppUtils.formatTime(androidx.datastore.preferences.protobuf.t0_2.timeLeft(resume, resume.getDuration()), true);
                binding.remainingText.setText(remainingText);
                // The text is made visible again because the mismatch branch hides it.
                binding.remainingText.setVisibility(View.VISIBLE);

            } else {
                binding.progressBar.setProgress(0);
                binding.progressBar.setVisibility(View.GONE);
                binding.remainingText.setVisibility(View.GONE);
            }
        } else {
            binding.progressBar.setProgress(0);
            binding.progressBar.setVisibility(View.GONE);
            binding.remainingText.setVisibility(View.GONE);
        }
    }
}
