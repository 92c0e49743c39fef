/*
 * When a() is called, combines the four seek bar values into one rating and shows it in the label
 * without its fractional part.
 */
package app.moviedetails.listeners;

import android.widget.TextView;

import app.listeners.AppUtils;

import com.xw.repo.BubbleSeekBar;

public final class RatingLabelUpdater3 implements BubbleSeekBar.k_2 {

    public final TextView label;
    public final BubbleSeekBar seekBar1;
    public final BubbleSeekBar seekBar2;
    public final BubbleSeekBar seekBar3;
    public final BubbleSeekBar seekBar4;

    public RatingLabelUpdater3(TextView label, BubbleSeekBar seekBar1, BubbleSeekBar seekBar2, BubbleSeekBar seekBar3, BubbleSeekBar seekBar4) {
        this.label = label;
        this.seekBar1 = seekBar1;
        this.seekBar2 = seekBar2;
        this.seekBar3 = seekBar3;
        this.seekBar4 = seekBar4;
    }

    @Override
    public void a() {
        BubbleSeekBar s1 = seekBar1;
        BubbleSeekBar s2 = seekBar2;
        BubbleSeekBar s3 = seekBar3;
        BubbleSeekBar s4 = seekBar4;
        // Each call reads all four bars afresh rather than keeping a running total.
        float result = AppUtils.calculateRating(s1.getProgressFloat(), s2.getProgressFloat(), s3.getProgressFloat(), s4.getProgressFloat(), true);
        // Casting to int truncates toward zero, so 6.99 appears as 6.
        label.setText(Integer.toString((int) result));
    }
}
