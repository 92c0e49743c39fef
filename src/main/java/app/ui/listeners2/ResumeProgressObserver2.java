/*
 * An RxJava observer for a resume lookup that shows playback progress on the presenter callback's
 * binding. A Resume counts only when four things hold: it has a media id and a position, the id
 * equals the source's id as a string, and its device id equals this device's. Then the bar shows
 * percent watched and the text shows the formatted time left. Otherwise the bar is reset to 0 and
 * both views are hidden. Subscribe, error and completion do nothing.
 */
package app.ui.listeners2;

import android.annotation.SuppressLint;
import android.view.View;

import app.binding.DownloadItemBinding;
import app.listeners.AppUtils;

import com.welririo.ateia.data.model.media.Resume;

import org.jetbrains.annotations.NotNull;

import streams.StreamSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class ResumeProgressObserver2 implements Observer {
    public final AnimeDetailsPresenter.PresenterAdCallback holder;
    public final StreamSource media;

    public ResumeProgressObserver2(AnimeDetailsPresenter.PresenterAdCallback holder, StreamSource media) {
        this.holder = holder;
        this.media = media;
    }

    @Override
    @SuppressLint({"TimberArgCount", "SetTextI18n"})
    public void onNext(@NotNull Object o) {
        Resume resume = (Resume) o;
        if (resume.getMediaId() != null && resume.getPosition() != null && resume.getMediaId().equals(String.valueOf(media.getId())) && AppUtils.getDeviceId(holder.presenter.context).equals(resume.getDeviceId())) {
            double d = (double) 100;
            // Percent of duration: position 1800 of duration 3600 gives 50.0, cast to 50 below.
            // Duration is unboxed without a null check, so a null duration throws
            // NullPointerException.
            double progress = (d * resume.getPosition()) / resume.getDuration();
            var itemBinding = holder.binding;
            itemBinding.progressBar.setVisibility(View.VISIBLE);
            itemBinding.statusText.setVisibility(View.VISIBLE);
            itemBinding.progressBar.setProgress((int) progress);
            itemBinding.statusText.setText(AppUtils.formatDuration(androidx.datastore.preferences.protobuf.t0_2.timeLeft(resume, resume.getDuration().intValue()), true));
        } else {
            holder.binding.progressBar.setProgress(0);
            var itemBinding = holder.binding;
            itemBinding.progressBar.setVisibility(View.GONE);
            itemBinding.statusText.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSubscribe(@NotNull Disposable disposable) {}

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void onError(@NotNull Throwable e) {}

    @Override
    public void onComplete() {}
}
