/*
 * Recomputes a rating from four BubbleSeekBar values each time a() is called and writes it into a
 * label as a whole number. The bars are read on every call, so the label always matches their
 * current positions.
 */
package app.ui.listeners3;

import android.widget.TextView;

import com.xw.repo.BubbleSeekBar;

import app.listeners.AppUtils;

public final class RatingSeekBarTextListener implements BubbleSeekBar.k_2 {
    public final BubbleSeekBar firstSeekBar;
    public final BubbleSeekBar secondSeekBar;
    public final BubbleSeekBar thirdSeekBar;
    public final BubbleSeekBar fourthSeekBar;
    public final TextView label;

    public RatingSeekBarTextListener(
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
     * With no argument to say which bar moved, all four progress values are read again.
     */
    @Override
    public final void a() {
        // The value returned by calculateRating is cast to int and turned into text, dropping any
        // fraction; for example, 6.5 is shown as "6". The true flag is forwarded as is.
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
