/*
 * Derives a rating from the current values of four BubbleSeekBars whenever a() is called and shows
 * it as a whole number in the given label. Nothing is cached; each call reads all four bars again.
 */
package app.ui.listeners3;

import android.widget.TextView;

import com.xw.repo.BubbleSeekBar;

import app.listeners.AppUtils;

public final class RatingSeekBarValueListener implements BubbleSeekBar.k_2 {
    public final BubbleSeekBar firstSeekBar;
    public final BubbleSeekBar secondSeekBar;
    public final BubbleSeekBar thirdSeekBar;
    public final BubbleSeekBar fourthSeekBar;
    public final TextView label;

    public RatingSeekBarValueListener(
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
     * The method receives no values, so it pulls the progress from each of the four bars itself.
     */
    @Override
    public final void a() {
        // calculateRating is given all four progress floats plus true, and the result is cast to
        // int before display, so 9.9 appears as "9".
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
