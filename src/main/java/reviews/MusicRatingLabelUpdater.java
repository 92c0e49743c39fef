package reviews;

import android.widget.TextView;

import app.listeners.AppUtils;

import com.xw.repo.BubbleSeekBar;

/**
 * The review dialog's music bar listener: when that bar moves, the dialog's score label shows the
 * combined rating of the four bars again.
 */
public final class MusicRatingLabelUpdater implements BubbleSeekBar.k_2 {

    public final TextView label;
    public final BubbleSeekBar storyBar;
    public final BubbleSeekBar charactersBar;
    public final BubbleSeekBar motionsBar;
    public final BubbleSeekBar musicBar;

    public MusicRatingLabelUpdater(TextView label, BubbleSeekBar storyBar, BubbleSeekBar charactersBar, BubbleSeekBar motionsBar, BubbleSeekBar musicBar) {
        this.label = label;
        this.storyBar = storyBar;
        this.charactersBar = charactersBar;
        this.motionsBar = motionsBar;
        this.musicBar = musicBar;
    }

    @Override
    public void a() {
        float result = AppUtils.calculateRating(storyBar.getProgressFloat(), charactersBar.getProgressFloat(),
                motionsBar.getProgressFloat(), musicBar.getProgressFloat(), true);
        // Like the other bars' listeners, the label shows the whole part only.
        label.setText(Integer.toString((int) result));
    }
}
