package app.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.welririo.ateia.R;

/**
 * The part of an episode row that shows how much of the episode is watched: the progress bar and
 * the time left. The player's episode rows (RowPlayerEpisodesBinding) carry it.
 */
public abstract class RowResumeBinding extends StaticViewBinding {
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView remainingText;
    /** The same bar and text, as the online resume observer names them. */
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final TextView progressText;
    /** The same bar and text, as the offline resume observer (ReportOrResumeObserver) names them. */
    @NonNull
    public final ProgressBar resumeProgressBar;
    @NonNull
    public final TextView timeRemaining;

    protected RowResumeBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root);
        progressBar = root.findViewById(R.id.progress_bar);
        remainingText = root.findViewById(R.id.remaining_text);
        progress = progressBar;
        progressText = remainingText;
        resumeProgressBar = progressBar;
        timeRemaining = remainingText;
    }
}
