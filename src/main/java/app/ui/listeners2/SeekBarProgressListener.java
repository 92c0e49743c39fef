/*
 * Keeps a text label in step with four BubbleSeekBars. When a() runs, it reads each bar's float
 * progress, combines the four values through AppUtils.combineProgress with the flag true, and
 * writes the result to the label as a whole number.
 */
package app.ui.listeners2;

import android.widget.TextView;

import com.xw.repo.BubbleSeekBar;

import app.listeners.AppUtils;

public final class SeekBarProgressListener implements BubbleSeekBar.k_2 {
    public final TextView label;
    public final BubbleSeekBar seekBarOne;
    public final BubbleSeekBar seekBarTwo;
    public final BubbleSeekBar seekBarThree;
    public final BubbleSeekBar seekBarFour;

    public SeekBarProgressListener(TextView label, BubbleSeekBar seekBarOne, BubbleSeekBar seekBarTwo, BubbleSeekBar seekBarThree, BubbleSeekBar seekBarFour) {
        this.label = label;
        this.seekBarOne = seekBarOne;
        this.seekBarTwo = seekBarTwo;
        this.seekBarThree = seekBarThree;
        this.seekBarFour = seekBarFour;
    }

    @Override
    public void a() {
        // The cast truncates toward zero, so a combined 42.9 is shown as "42".
        int value = (int) AppUtils.combineProgress(seekBarOne.getProgressFloat(), seekBarTwo.getProgressFloat(), seekBarThree.getProgressFloat(), seekBarFour.getProgressFloat(), true);
        String str = Integer.toString(value);
        label.setText(str);
    }
}
