/*
 * Shows or hides one stream row's resume progress from a LiveData resume record. The progress bar,
 * time label and two containers are shown only when the record belongs to this stream and to this
 * device. Any other record, or a null one, hides them and resets the bar to zero.
 */
package app.ui.listeners3;

import androidx.lifecycle.Observer;

import streams.StreamSource;
import app.listeners.AppUtils;
import app.ui.listeners3.CommentAdapter.CommentHolder;
import com.welririo.ateia.data.model.media.Resume;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public final class ResumeProgressObserver3 implements Observer {

    public final CommentHolder holder;
    public final StreamSource media;
    public final ProgressBar progressBar;
    public final LinearLayout progressContainer;
    public final TextView timeLabel;
    public final LinearLayout resumeContainer;

    public ResumeProgressObserver3(CommentHolder commentHolder, StreamSource streamSource, ProgressBar progressBar, LinearLayout linearLayout, TextView textView, LinearLayout linearLayout2) {
        this.holder = commentHolder;
        this.media = streamSource;
        this.progressBar = progressBar;
        this.progressContainer = linearLayout;
        this.timeLabel = textView;
        this.resumeContainer = linearLayout2;
    }

    @Override
    public void onChanged(Object o) {
        Resume resume = (Resume) o;
        if (resume != null) {
            // All four checks must pass: a media id and a position exist, the id equals the stream
            // id as a string, and the device id matches. Progress saved on another device is
            // therefore not shown here.
            if (resume.getMediaId() != null && resume.getResumePosition() != null && resume.getMediaId().equals(String.valueOf(media.getId())) && AppUtils.getDeviceId(holder.adapter.context).equals(resume.getDeviceId())) {
                holder.binding.resumeLayout.setVisibility(View.VISIBLE);
                // Percent watched. For example, position 1500 and duration 6000 give 25.0, which
                // the bar gets as 25. A zero duration gives Infinity, or NaN at position 0, and
                // the int cast turns these into Integer.MAX_VALUE or 0.
                double progress = resume.getResumePosition().intValue() * 100.0 / resume.getDuration().intValue();
                progressBar.setVisibility(View.VISIBLE);
                progressContainer.setVisibility(View.VISIBLE);
                progressBar.setProgress((int) progress);
                // The label shows timeLeft's result for this record and its duration, formatted by
                // AppUtils.formatTime.
                timeLabel.setText(AppUtils.formatTime(androidx.datastore.preferences.protobuf.t0_2.timeLeft(resume, resume.getDuration().intValue()), true));
                timeLabel.setVisibility(View.VISIBLE);
                resumeContainer.setVisibility(View.VISIBLE);
                // Returning here keeps the hiding steps below from undoing the display.
                return;
            }
            // The record is for another stream or device: the row's views are hidden, but
            // holder.binding.resumeLayout is left unchanged, unlike in the null case below.
            progressBar.setProgress(0);
            progressBar.setVisibility(View.GONE);
            timeLabel.setVisibility(View.GONE);
            progressContainer.setVisibility(View.GONE);
            resumeContainer.setVisibility(View.GONE);
            return;
        }
        // No record at all, so the binding's resume layout is hidden as well.
        holder.binding.resumeLayout.setVisibility(View.GONE);
        progressBar.setProgress(0);
        progressBar.setVisibility(View.GONE);
        progressContainer.setVisibility(View.GONE);
        timeLabel.setVisibility(View.GONE);
        resumeContainer.setVisibility(View.GONE);

    }
}
