package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welririo.ateia.R;

import app.listeners.AppViewModel;

/**
 * Binding of an episode row (item_episode), found by EpisodeItemBinding: the still, the number and
 * name, the overview, the play and download buttons, the "watched" mark (shown while
 * state.showIronView is true) and the resume row (progress and time left).
 */
public abstract class EpisodeItemBindingBase extends ViewDataBinding {
    public final FrameLayout epBackground;
    public final ImageButton episodeWatched;
    public final ConstraintLayout cardView;
    public final ImageView epCover;
    public final ImageView miniPlay;
    public final TextView epTitle;
    public final TextView epOverview;
    public final ImageButton isDownload;
    public final ProgressBar resumeProgressBar;
    public final TextView timeRemaining;
    /** The resume row, under the names the resume observers use. */
    public final View resumeLinear;
    public final View resumeLayout;
    public final View resumeProgressLayout;
    public final ProgressBar resumeProgress;
    public final ProgressBar progressBar;
    public final TextView statusText;
    @Nullable
    public AppViewModel mState;

    protected EpisodeItemBindingBase(Object component, View root, FrameLayout epBackground,
                                     ImageButton episodeWatched, ConstraintLayout cardView, ImageView epCover,
                                     ImageView miniPlay, TextView epTitle, TextView epOverview,
                                     ImageButton isDownload, ProgressBar resumeProgressBar, TextView timeRemaining) {
        // Two observed slots: the state and its showIronView field.
        super(component, root, 2);
        this.epBackground = epBackground;
        this.episodeWatched = episodeWatched;
        this.cardView = cardView;
        this.epCover = epCover;
        this.miniPlay = miniPlay;
        this.epTitle = epTitle;
        this.epOverview = epOverview;
        this.isDownload = isDownload;
        this.resumeProgressBar = resumeProgressBar;
        this.timeRemaining = timeRemaining;
        this.resumeLinear = root.findViewById(R.id.resumeLinear);
        this.resumeLayout = resumeLinear;
        this.resumeProgressLayout = resumeLinear;
        this.resumeProgress = resumeProgressBar;
        this.progressBar = resumeProgressBar;
        this.statusText = timeRemaining;
    }

    public abstract void setState(@Nullable AppViewModel state);
}
