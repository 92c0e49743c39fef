/*
 * Shows or hides an episode row's resume progress based on a Resume value. The bar, the
 * remaining-time text and the resume layout appear only when the Resume has a media id and a
 * position, the id matches this source's id as a string, and the device id matches this device.
 * Every other case, null included, hides them and resets the bar to 0.
 */
package app.ui.listeners3;

import android.widget.ProgressBar;
import android.view.View;

import androidx.lifecycle.Observer;

import app.binding.EpisodeItemBindingBase;

import com.welririo.ateia.data.model.media.Resume;

import streams.StreamSource;
import app.listeners.AppUtils;

public final class ResumeObserver implements Observer {
    public final CommentAdapter.CommentHolder owner;
    public final StreamSource source;
    public ResumeObserver(CommentAdapter.CommentHolder owner, StreamSource source) {
        this.owner = owner;
        this.source = source;
    }

    @Override
    public void onChanged(Object o) {
        Resume r = (Resume) o;
        CommentAdapter.CommentHolder holder = owner;
        EpisodeItemBindingBase b = holder.binding;
        if (r != null) {
            // The media id is a string, so the source id is turned into one with String.valueOf
            // before comparing.
            if (r.getMediaId() != null && r.getPosition() != null && r.getMediaId().equals(String.valueOf(source.getId()))) {
                CharSequence deviceId = AppUtils.getDeviceId(holder.adapter.context);
                if (deviceId.equals(r.getDeviceId())) {
                    b.resumeLinear.setVisibility(View.VISIBLE);
                    Integer time = r.getPosition();
                    // Progress is the position as a percentage of the duration, truncated by the
                    // int cast; for example, position 1500 and duration 6000 give 25.
                    double e = time.intValue() * 100.0 / r.getDuration().intValue();
                    ProgressBar position = b.resumeProgressBar;
                    position.setVisibility(View.VISIBLE);
                    position.setProgress((int) e);

                    String format = AppUtils.formatDuration(androidx.datastore.preferences.protobuf.t0_2.timeLeft(r, r.getDuration()), true);
                    b.timeRemaining.setText(format);
                    b.timeRemaining.setVisibility(View.VISIBLE);
                    return;
                }
            }

            b.resumeLinear.setVisibility(View.GONE);
            ProgressBar root = b.resumeProgressBar;
            root.setProgress(0);
            root.setVisibility(View.GONE);
            b.timeRemaining.setVisibility(View.GONE);
        } else {
            b.resumeLinear.setVisibility(View.GONE);
            ProgressBar root = b.resumeProgressBar;
            root.setProgress(0);
            root.setVisibility(View.GONE);
            b.timeRemaining.setVisibility(View.GONE);
        }
    }
}
