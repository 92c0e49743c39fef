/*
 * Shows saved playback progress on an episode row held by a CommentAdapter.CommentHolder. When the
 * observed Resume matches the episode id and this device's id, it shows the resume layout, fills
 * the bar with the watched percentage and shows the formatted time left. In every other case,
 * including a null Resume, it hides the layout, bar and label and sets the bar to 0.
 */
package app.ui.listeners3;

import android.widget.ProgressBar;
import android.view.View;

import androidx.lifecycle.Observer;

import app.binding.EpisodeItemBindingBase;
import app.listeners.AppUtils;
import com.welririo.ateia.data.model.media.Resume;
import streams.StreamSource;

public final class ResumeProgressObserver2 implements Observer {
    public final CommentAdapter.CommentHolder holder;
    public final StreamSource episode;

    public ResumeProgressObserver2(CommentAdapter.CommentHolder commentHolder, StreamSource streamSource) {
        this.holder = commentHolder;
        this.episode = streamSource;
    }

    @Override
    public final void onChanged(Object obj) {
        Resume resume = (Resume) obj;
        CommentAdapter.CommentHolder commentHolder = this.holder;
        EpisodeItemBindingBase itemBinding = commentHolder.binding;
        if (resume != null) {
            // Only show progress saved for this episode on this device
            if (resume.getMediaId() == null || resume.getPosition() == null || !resume.getMediaId().equals(String.valueOf(this.episode.getId())) || !AppUtils.getDeviceId(commentHolder.adapter.context).equals(resume.getDeviceId())) {
                itemBinding.resumeLayout.setVisibility(View.GONE);
                itemBinding.resumeProgressBar.setProgress(0);
                itemBinding.resumeProgressBar.setVisibility(View.GONE);
                itemBinding.timeRemaining.setVisibility(View.GONE);
                return;
            }
            itemBinding.resumeLayout.setVisibility(View.VISIBLE);
            // Position 90 with duration 360 gives 25.0, so the bar shows 25. A value such as 33.9
            // is truncated to 33. Duration must not be null.
            double intValue = (resume.getPosition().intValue() * 100.0d) / resume.getDuration().intValue();
            itemBinding.resumeProgressBar.setVisibility(View.VISIBLE);
            itemBinding.resumeProgressBar.setProgress((int) intValue);
            itemBinding.timeRemaining.setVisibility(View.VISIBLE);
            itemBinding.timeRemaining.setText(AppUtils.formatTime(androidx.datastore.preferences.protobuf.t0_2.timeLeft(resume, resume.getDuration()), true));
            return;
        }
        // The null-Resume case resets the row the same way as a mismatch.
        itemBinding.resumeLayout.setVisibility(View.GONE);
        itemBinding.resumeProgressBar.setProgress(0);
        itemBinding.resumeProgressBar.setVisibility(View.GONE);
        itemBinding.timeRemaining.setVisibility(View.GONE);
    }
}
