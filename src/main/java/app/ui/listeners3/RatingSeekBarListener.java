/*
 * Recomputes a rating from four BubbleSeekBar values whenever a() is called and shows the result
 * as a whole number in a label. All four bars are read fresh on every call, so the label reflects
 * whichever bar changed.
 */
package app.ui.listeners3;

import android.widget.TextView;

import com.xw.repo.BubbleSeekBar;

import app.listeners.AppUtils;

public final class RatingSeekBarListener implements BubbleSeekBar.k_2 {
    public final BubbleSeekBar firstSeekBar;
    public final BubbleSeekBar secondSeekBar;
    public final BubbleSeekBar thirdSeekBar;
    public final BubbleSeekBar fourthSeekBar;
    public final TextView label;

    public RatingSeekBarListener(
            TextView label,
            BubbleSeekBar firstSeekBar,
            BubbleSeekBar secondSeekBar,
            BubbleSeekBar thirdSeekBar,
            BubbleSeekBar fourthSeekBar
    ) {
        this.label = label;
        this.firstSeekBar = firstSeekBar;
        this.secondSeekBar = secondSeekBar;
        this.thirdSeekBar = thirdSeekBar;
        this.fourthSeekBar = fourthSeekBar;
    }

    /**
     * The override takes no arguments, so the listener rereads every bar rather than using a
     * single changed value.
     */
    @Override
    public final void a() {
        // The result of calculateRating is cast to int before it becomes text, so a fractional
        // value such as 7.8 is shown as "7". The trailing true is passed through unchanged.
        String computed = java.lang.Integer.toString((int) AppUtils.calculateRating(
                firstSeekBar.getProgressFloat(),
                secondSeekBar.getProgressFloat(),
                thirdSeekBar.getProgressFloat(),
                fourthSeekBar.getProgressFloat(),
                true
        ));
        this.label.setText(computed);
    }
}
