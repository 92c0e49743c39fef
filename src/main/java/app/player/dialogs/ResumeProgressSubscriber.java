/*
 * Fills the progress bar and time text from a saved resume point when it belongs to the signed-in
 * user on this device. It hides the time label on an error or when a check fails. onComplete and
 * onSubscribe have empty bodies.
 */
package app.player.dialogs;

import android.annotation.SuppressLint;
import android.view.View;

import com.welririo.ateia.data.model.media.Resume;

import org.jetbrains.annotations.NotNull;

import databinding.ResumeBinding;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import util.PlayerUtils;

public final class ResumeProgressSubscriber implements Observer {
    public final PlayerFragment.PlayerFragmentHelper helper;

    public ResumeProgressSubscriber(PlayerFragment.PlayerFragmentHelper playerFragmentHelper) {
        this.helper = playerFragmentHelper;
    }

    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public final void onError(@NotNull Throwable th) {
        this.helper.binding.timeText.setVisibility(View.GONE);
    }

    @Override
    @SuppressLint({"TimberArgCount"})
    public final void onNext(@NotNull Object obj) {
        Resume resume = (Resume) obj;
        // resume itself is not null-checked, since RxJava 2 never delivers null to onNext. The
        // position, user id, user match and device match are tested in that order, stopping at the
        // first failure.
        if (!(resume.getPosition() == null || this.helper.fragment.repository.getUser().getId() == null || this.helper.fragment.repository.getUser().getId().intValue() != resume.getUserId() || !resume.getDeviceId().equals(PlayerUtils.getDeviceId(this.helper.fragment.context)))) {
            // Example: position 900 and duration 3600 give 25.0, and the bar shows 25.
            double percent = resume.getPosition().intValue() * 100.0 / resume.getDuration().intValue();
            ResumeBinding binding = this.helper.binding;
            binding.progressLayout.setVisibility(View.VISIBLE);
            binding.progressBar.setProgress((int) percent);
            // On this path only the text changes; timeText keeps whatever visibility it already
            // had.
            binding.timeText.setText(PlayerUtils.formatTime(androidx.datastore.preferences.protobuf.t0_2.timeLeft(resume, resume.getDuration().intValue()), true));
            return;
        }
        this.helper.binding.timeText.setVisibility(View.GONE);
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onSubscribe(@NotNull Disposable subscription) {
    }
}
