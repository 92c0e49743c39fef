/*
 * Observes either the result of a report submission or saved playback progress, as chosen by the
 * mode given to the constructor. In mode 0, a non-null Report dismisses the report dialog and
 * shows a confirmation toast. In any other mode, the observer updates the resume progress bar and
 * remaining-time label of an episode row. It shows them only when the Resume belongs to that
 * episode and this device.
 */
package app.ui.listeners3;

import android.app.Dialog;
import android.view.View;

import androidx.lifecycle.Observer;

import com.welririo.ateia.R;
import com.welririo.ateia.data.model.media.Resume;
import com.welririo.ateia.data.model.report.Report;
import com.welririo.ateia.ui.seriedetails.SerieDetailsActivity;
import app.ads.EpisodesAdapter;
import app.binding.RowResumeBinding;
import app.listeners.AppUtils;
import streams.StreamSource;

public final class ReportOrResumeObserver implements Observer {
    // 0: report result for the details screen, otherwise resume progress for an episode
    public final int mode;
    /**
     * In mode 0, owner is the SerieDetailsActivity and target is the report Dialog. Other modes
     * use the types noted below.
     */
    public final Object owner;
    public final Object target;

    public ReportOrResumeObserver(int mode, Object owner, Object target) {
        this.mode = mode;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.mode) {
            case 0 ->{
                Report report = (Report) obj;
                int i = SerieDetailsActivity.DEFAULT_INDEX;
                SerieDetailsActivity activity = (SerieDetailsActivity)this.owner;
                // A null report leaves the dialog open and shows no message.
                if (report != null) {
                    ((Dialog) this.target).dismiss();
                    AppUtils.showToast(activity.getApplicationContext(), activity.getString(R.string.report_sent));
                }
            }
            default -> {
                // Any other mode: owner is an EpisodeViewHolder and target is the episode's
                // StreamSource.
                Resume resume = (Resume) obj;
                EpisodesAdapter.EpisodeViewHolder callbacks = (EpisodesAdapter.EpisodeViewHolder)this.owner;
                RowResumeBinding binding = callbacks.binding;
                StreamSource series = (StreamSource)this.target;
                if (resume != null) {
                    // Progress is hidden if the media id or position is missing, if the media id
                    // text differs from the episode id, or if the saved device id differs from
                    // this device's id. For example, media id "42" matches episode id 42.
                    if (resume.getMediaId() == null || resume.getPosition() == null || !resume.getMediaId().equals(String.valueOf(series.getId())) || !AppUtils.getDeviceId(callbacks.adapter.context).equals(resume.getDeviceId())) {
                        binding.resumeProgressBar.setProgress(0);
                        binding.resumeProgressBar.setVisibility(View.GONE);
                        binding.timeRemaining.setVisibility(View.GONE);
                        return;
                    }
                    // The percentage is position × 100 / duration. Position 600 with duration 2400
                    // gives 25.0, shown as 25. A fractional result is truncated by the cast.
                    // Duration must not be null.
                    double progress = (resume.getPosition().intValue() * 100.0d) / resume.getDuration().intValue();
                    binding.resumeProgressBar.setVisibility(View.VISIBLE);
                    binding.resumeProgressBar.setProgress((int) progress);
                    // The remaining-time text is formatted by AppUtils.formatTime with its second
                    // argument set to true.
                    String remainTime = AppUtils.formatTime(androidx.datastore.preferences.protobuf.t0_2.timeLeft(resume, resume.getDuration()), true);
                    binding.timeRemaining.setText(remainTime);
                    binding.timeRemaining.setVisibility(View.VISIBLE);
                    return;
                }
                // When the Resume is null, the bar is set to 0 as well as hidden.
                binding.resumeProgressBar.setProgress(0);
                binding.resumeProgressBar.setVisibility(View.GONE);
                binding.timeRemaining.setVisibility(View.GONE);
            }
        }
    }
}
