/*
 * A LiveData observer that drives the resume indicator in one comment-adapter row for a given
 * stream source. A non-null Resume that matches this source's id and the current device shows the
 * bar with the watched percentage, plus the time-left text. A mismatch hides the bar, the text and
 * both containers, and a null Resume also hides the holder's resumeProgressLayout.
 */
package app.ui.listeners3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.welririo.ateia.data.model.media.Resume;

import app.listeners.AppUtils;
import streams.StreamSource;

public final class ResumeProgressObserver4 implements Observer<Resume> {
    public final CommentAdapter.CommentHolder presenter;
    public final StreamSource mediaItem;
    public final ProgressBar progressBar;
    public final LinearLayout progressContainer;
    public final TextView timeText;
    public final LinearLayout resumeContainer;

    public ResumeProgressObserver4(
            CommentAdapter.CommentHolder presenter,
            StreamSource mediaItem,
            ProgressBar progressBar,
            LinearLayout progressContainer,
            TextView timeText,
            LinearLayout resumeContainer
    ) {
        this.presenter = presenter;
        this.mediaItem = mediaItem;
        this.progressBar = progressBar;
        this.progressContainer = progressContainer;
        this.timeText = timeText;
        this.resumeContainer = resumeContainer;
    }

    @Override
    public final void onChanged(Resume resume) {
        if (resume != null) {
            // The source id is turned into a string with String.valueOf before it is compared, so
            // id 42 matches only the media id "42". The null checks come first, and a null device
            // id on the resume fails the equals test.
            if (resume.getMediaId() != null && resume.getCurrentPosition() != null && resume.getMediaId().equals(String.valueOf(mediaItem.getId())) && AppUtils.getDeviceId(presenter.adapter.context).equals(resume.getDeviceId())) {
                // Only the null branch below hides this layout; the mismatch branch leaves it in
                // whatever state it was.
                presenter.binding.resumeProgressLayout.setVisibility(View.VISIBLE);
                // For example, position 30 of duration 120 gives 25.0, and the bar is set to 25;
                // fractions are dropped by the int cast.
                double i = resume.getCurrentPosition().intValue() * 100.0 / resume.getDuration().intValue();
                progressBar.setVisibility(View.VISIBLE);
                progressContainer.setVisibility(View.VISIBLE);
                progressBar.setProgress((int) i);
                // The duration passed to formatDuration comes from timeLeft, which is given the
                // resume and its duration.
                String formattedTime = AppUtils.formatDuration(androidx.datastore.preferences.protobuf.t0_2.timeLeft(resume, resume.getDuration().intValue()), true);
                timeText.setText(formattedTime);
                timeText.setVisibility(View.VISIBLE);
                resumeContainer.setVisibility(View.VISIBLE);
            } else {
                // The bar is reset to 0 so an earlier percentage does not reappear when the row is
                // shown again.
                progressBar.setProgress(0);
                progressBar.setVisibility(View.GONE);
                timeText.setVisibility(View.GONE);
                progressContainer.setVisibility(View.GONE);
                resumeContainer.setVisibility(View.GONE);
            }
        }
        else {
            // A null Resume hides everything in the row, including the outer layout that the
            // mismatch branch leaves alone.
            presenter.binding.resumeProgressLayout.setVisibility(View.GONE);
            progressBar.setProgress(0);
            progressBar.setVisibility(View.GONE);
            progressContainer.setVisibility(View.GONE);
            timeText.setVisibility(View.GONE);
            resumeContainer.setVisibility(View.GONE);
        }
    }
}
