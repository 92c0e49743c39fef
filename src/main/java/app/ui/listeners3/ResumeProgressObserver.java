/*
 * Shows how far an item's playback got on this device by filling the holder's resume progress bar
 * and remaining time from a Resume record. The record counts only when its media id equals the
 * server id as a string and its device id equals this device's. Otherwise the bar is reset to zero
 * and hidden. An error hides the whole resume layout.
 */
package app.ui.listeners3;

import app.binding.EpisodeItemBindingBase;

import android.annotation.SuppressLint;
import android.view.View;

import com.welririo.ateia.data.model.media.Resume;

import org.jetbrains.annotations.NotNull;

import app.listeners.AppUtils;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import streams.StreamSource;

public final class ResumeProgressObserver implements Observer {
    public final CommentAdapter.CommentHolder holder;
    public final StreamSource server;

    public ResumeProgressObserver(CommentAdapter.CommentHolder holder, StreamSource server) {
        this.holder = holder;
        this.server = server;
    }

    @SuppressLint({"TimberArgCount", "SetTextI18n"})
    @Override
    public void onNext(@NotNull Object t) {
        Resume resume = (Resume) t;
        // The null checks come first, so equals and the arithmetic below never run on a null media
        // id or position.
        if (resume.getMediaId() != null && resume.getResumePosition() != null && resume.getMediaId().equals(String.valueOf(server.getId())) &&
                AppUtils.getDeviceId(holder.adapter.context).equals(resume.getDeviceId())) {
            
            // Percent watched: position 30 of duration 120 gives 25.0, which the bar receives as
            // 25 after truncation.
            double progress = resume.getResumePosition() * 100.0 / resume.getDuration();
            EpisodeItemBindingBase binding = holder.binding;
            binding.resumeLayout.setVisibility(View.VISIBLE);
            binding.resumeProgress.setVisibility(View.VISIBLE);
            binding.timeRemaining.setVisibility(View.VISIBLE);
            binding.resumeProgress.setProgress((int) progress);
            binding.timeRemaining.setText(AppUtils.formatTime(androidx.datastore.preferences.protobuf.t0_2.timeLeft(resume, resume.getDuration()), true));
        } else {
            // This branch hides only the bar and the time and leaves resumeLayout's visibility as
            // it was.
            holder.binding.resumeProgress.setProgress(0);
            EpisodeItemBindingBase binding = holder.binding;
            binding.resumeProgress.setVisibility(View.GONE);
            binding.timeRemaining.setVisibility(View.GONE);
        }
    }

    @Override public void onSubscribe(@NotNull Disposable d) {}
    @Override public void onComplete() {}
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onError(@NotNull Throwable e) {
        holder.binding.resumeLayout.setVisibility(View.GONE);
    }
}
