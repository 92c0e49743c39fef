/*
 * Shows the saved watch progress on a history row from a Resume value delivered by an RxJava
 * stream. The progress bar and remaining time appear only when a resume position exists and the
 * entry belongs to both the signed-in user and this device. Otherwise, and on error, the time text
 * is hidden.
 */
package app.player.dialogs;

import android.annotation.SuppressLint;
import android.view.View;

import com.welririo.ateia.data.model.media.Resume;

import org.jetbrains.annotations.NotNull;

import app.databinding.HistoryItemBinding;
import app.listeners.AppUtils;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class ResumeObserver implements Observer {
    public final HistoryAdapter.ControllerDialogs holder;

    public ResumeObserver(HistoryAdapter.ControllerDialogs controllerDialogs) {
        this.holder = controllerDialogs;
    }

    @Override
    @SuppressLint("TimberArgCount")
    public final void onNext(@NotNull Object obj) {
        Resume resume = (Resume) obj;
        if (resume.getResumePosition() != null) {
            HistoryAdapter.ControllerDialogs dialogs = this.holder;
            // The user id is null-checked before intValue(), so with no user id the time text is
            // hidden instead of throwing.
            if (dialogs.adapter.authManager.getUserInfo().getId() != null && dialogs.adapter.authManager.getUserInfo().getId().intValue() == resume.getUserId() && resume.getDeviceId().equals(AppUtils.getDeviceId(dialogs.adapter.context))) {
                // Example: position 1800 of duration 3600 gives 50.0, drawn as 50. The division is
                // floating point, so a zero duration does not throw.
                double progress = resume.getResumePosition().intValue() * 100.0 / resume.getMovieDuration().intValue();
                HistoryItemBinding binding = dialogs.binding;
                binding.resumeProgressLayout.setVisibility(View.VISIBLE);
                binding.resumeProgressBar.setProgress((int) progress);
                binding.resumeTimeText.setText(AppUtils.formatDuration(androidx.datastore.preferences.protobuf.t0_2.timeLeft(resume, resume.getMovieDuration().intValue()), true));
                binding.resumeTimeText.setVisibility(View.VISIBLE);
                return;
            }
        }

        this.holder.binding.resumeTimeText.setVisibility(View.GONE);
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public final void onError(@NotNull Throwable th) {
        this.holder.binding.resumeTimeText.setVisibility(View.GONE);
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    public final void onComplete() {
    }
}
