/*
 * Shows or hides the resume-progress section of the series details screen from a Resume emitted by
 * an RxJava stream. A resume counts only when it names the same media as the stored history entry
 * and was recorded on this device. In that case the bar shows the watched percentage and the text
 * shows the time left; any other resume hides the section and zeroes the bar.
 */
package app.ui.listeners3;

import android.annotation.SuppressLint;
import android.view.View;

import com.welririo.ateia.data.local.entity.History;
import com.welririo.ateia.data.model.media.Resume;
import com.welririo.ateia.ui.seriedetails.SerieDetailsActivity;

import org.jetbrains.annotations.NotNull;

import app.listeners.AppUtils;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

public final class HistoryResumeObserver implements Observer<Resume> {
    public final SerieDetailsActivity activity;
    public final History history;

    public HistoryResumeObserver(SerieDetailsActivity serieDetailsActivity, History history) {
        this.activity = serieDetailsActivity;
        this.history = history;
    }

    @SuppressLint({"TimberArgCount", "SetTextI18n"})
    @Override
    public final void onNext(@NotNull Resume resume) {
        // All four conditions must hold. The null checks come first so equals is never called on a
        // null media id, and the device id is compared through equals on the local value, so a
        // null resume device id simply fails the test.
        if (resume.getMediaId() != null && resume.getCurrentPosition() != null && resume.getMediaId().equals(history.mediaId) && AppUtils.getDeviceId(activity).equals(resume.getDeviceId())) {
            // Percentage watched: for example, position 1800 of duration 3600 gives 50.0. The int
            // cast below drops any fraction, so 33.9 shows as 33.
            double i = resume.getCurrentPosition().intValue() * 100.0 / resume.getDuration().intValue();
            activity.binding.resumeLayout.setVisibility(View.VISIBLE);
            activity.binding.resumeProgressBar.setVisibility(View.VISIBLE);
            activity.binding.resumeTime.setVisibility(View.VISIBLE);
            activity.binding.resumeProgressBar.setProgress((int) i);
            // The duration passed to formatDuration comes from timeLeft, which is given the resume
            // and its duration.
            String formattedTime = AppUtils.formatDuration(androidx.datastore.preferences.protobuf.t0_2.timeLeft(resume, resume.getDuration().intValue()), true);
            activity.binding.resumeTime.setText(formattedTime);
        } else {
            // The bar is reset to 0 so a stale value is not shown if the section becomes visible
            // again.
            activity.binding.resumeProgressBar.setProgress(0);
            activity.binding.resumeProgressBar.setVisibility(View.GONE);
            activity.binding.resumeTime.setVisibility(View.GONE);
            activity.binding.resumeLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {

    }

    @Override
    public final void onComplete() {

    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final void onError(@NotNull Throwable errorResponse) {

    }
}
