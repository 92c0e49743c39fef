/*
 * An RxJava observer that shows the same episode-row progress. onNext applies the media-id,
 * position and profile checks, fills the progress bar and writes the remainder as a percentage.
 * onSubscribe, onError and onComplete do nothing, so an error leaves the row as it was.
 */
package app.ads;

import android.annotation.SuppressLint;
import android.view.View;

import app.listeners.AppUtils;

import com.welririo.ateia.data.model.media.Resume;

import org.jetbrains.annotations.NotNull;

import io.reactivex.Observer;
import streams.StreamSource;
import io.reactivex.disposables.Disposable;

/**
 * Observer that shows the resume progress of an episode in EpisodesAdapter.EpisodeViewHolder.
 */
public final class ResumeProgressObserver implements Observer {
    public final EpisodesAdapter.EpisodeViewHolder holder;
    public final StreamSource media;

    public ResumeProgressObserver(EpisodesAdapter.EpisodeViewHolder holder, StreamSource media) {
        this.holder = holder;
        this.media = media;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onError(@NotNull Throwable e) {
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {
    }

    @Override
    @SuppressLint("TimberArgCount")
    public void onNext(@NotNull Object responseBody) {
        Resume resume = (Resume) responseBody;
        // RxJava does not deliver null to onNext, so only these field checks decide; a
        // non-matching Resume hides the bar and the text.
        if (resume.getMediaId() != null && resume.getPosition() != null && resume.getMediaId().equals(String.valueOf(media.getId()))
                && AppUtils.getCurrentProfile(holder.adapter.context).equals(resume.getProfileId())) {
            double position = resume.getPosition();
            double duration = resume.getDuration();
            double percentage = (position * 100) / duration;
            // The text uses the rounded value while the bar uses the truncated one. For example,
            // 666 of 1000 gives 66.6, so the bar shows 66 and the text "33% remaining".
            int percentageInteger = (int) Math.round(percentage);
            holder.binding.progressBar.setVisibility(View.VISIBLE);
            holder.binding.progressBar.setProgress((int) percentage);
            // The text view is not made visible here, so it shows only if it is already visible.
            holder.binding.remainingText.setText((100 - percentageInteger) + "% remaining");

        } else {
            holder.binding.progressBar.setProgress(0);
            holder.binding.progressBar.setVisibility(View.GONE);
            holder.binding.remainingText.setVisibility(View.GONE);
        }
    }

    @Override
    public void onComplete() {
    }
}
