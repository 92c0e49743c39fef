/*
 * Inflates the history row layout and exposes its progress layout, progress bar and time text
 * under a second set of names, copied from the fields ResumeItemBinding sets.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.welririo.ateia.R;

import app.binding.ResumeItemBinding;

/**
 * The watching-history row as HistoryAdapter inflates it (layout history_item), with the resume
 * views under their resume* names.
 */
public final class HistoryItemBinding extends ResumeItemBinding {
    @NonNull
    public final LinearLayout resumeProgressLayout;
    @NonNull
    public final ProgressBar resumeProgressBar;
    @NonNull
    public final TextView resumeTimeText;

    private HistoryItemBinding(View root) {
        super(root);
        // Runs after super(root), which sets progressLayout, progressBar and timeText; the new
        // fields refer to the same views.
        this.resumeProgressLayout = progressLayout;
        this.resumeProgressBar = progressBar;
        this.resumeTimeText = timeText;
    }

    @NonNull
    public static HistoryItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attachToRoot false lets the root take layout params from
        // parent. When attachToParent is true, parent must be non-null, or addView throws.
        View root = inflater.inflate(R.layout.history_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new HistoryItemBinding(root);
    }
}
