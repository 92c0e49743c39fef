/*
 * Receives a saved Resume record and shows or hides an episode row's progress bar and time-left
 * text. Progress appears only when the record has both an id and a position, the id matches the
 * episode, and the profile matches the current one. Every other record resets the bar to 0 and
 * hides both views. Subscription, error and completion events do nothing.
 */
package app.ads;

import app.listeners.AppUtils;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;
import streams.StreamSource;

import android.annotation.SuppressLint;
import android.view.View;

import com.welririo.ateia.data.model.media.Resume;

import org.jetbrains.annotations.NotNull;

public final class ResumeProgressObserver2 implements Observer {

    public final EpisodesAdapter.EpisodeViewHolder parent;

    public final StreamSource target;

    public ResumeProgressObserver2(EpisodesAdapter.EpisodeViewHolder parent, StreamSource target) {
        this.parent = parent;
        this.target = target;
    }

    @SuppressLint("TimberArgCount")
    @Override
    public final void onNext(@NotNull Object o) {

        Resume resume = (Resume) o;
        if (resume.getTmdbId() != null && resume.getResumePosition() != null) {
            // The episode's numeric id is compared as text; for example, id 42 matches only a
            // stored tmdb id of "42".
            if (resume.getTmdbId().equals(String.valueOf(target.getId())) && AppUtils.getCurrentProfile(parent.adapter.context).equals(resume.getProfileId())) {
                // Percent watched as a double; for example, position 300 of duration 1200 gives
                // 300 * 100.0 / 1200 = 25.0. The int cast then truncates any fraction, so the bar
                // shows 25.
                double percent = resume.getResumePosition().intValue() * 100.0 / resume.getMovieDuration().intValue();
                parent.binding.progress.setVisibility(View.VISIBLE);
                parent.binding.progress.setProgress((int) percent);
                parent.binding.progressText.setText(AppUtils.formatDuration(androidx.datastore.preferences.protobuf.t0_2.timeLeft(resume, resume.getMovieDuration()), true));
                parent.binding.progressText.setVisibility(View.VISIBLE);
            } else {
                parent.binding.progress.setProgress(0);
                parent.binding.progress.setVisibility(View.GONE);
                parent.binding.progressText.setVisibility(View.GONE);
            }
        } else {
            parent.binding.progress.setProgress(0);
            parent.binding.progress.setVisibility(View.GONE);
            parent.binding.progressText.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onSubscribe(@NotNull Disposable handle) {
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final void onError(@NotNull Throwable e) {
    }

    @Override
    public final void onComplete() {
    }
}
