/*
 * Writes a combined value from four BubbleSeekBars into a label. Each call to a() passes the bars'
 * float progress to AppUtils.combineProgress with the flag true, converts the result to an int and
 * sets it as the label's text.
 */
package app.ui.listeners2;

import android.widget.TextView;

import com.xw.repo.BubbleSeekBar;

import app.listeners.AppUtils;

public final class SeekBarSumListener implements BubbleSeekBar.k_2 {
    public final TextView label;
    public final BubbleSeekBar seekBarOne;
    public final BubbleSeekBar seekBarTwo;
    public final BubbleSeekBar seekBarThree;
    public final BubbleSeekBar seekBarFour;

    public SeekBarSumListener(TextView label, BubbleSeekBar seekBarOne, BubbleSeekBar seekBarTwo, BubbleSeekBar seekBarThree, BubbleSeekBar seekBarFour) {
        this.label = label;
        this.seekBarOne = seekBarOne;
        this.seekBarTwo = seekBarTwo;
        this.seekBarThree = seekBarThree;
        this.seekBarFour = seekBarFour;
    }

    @Override
    public void a() {
        // The fraction is dropped by the int cast: 17.6 becomes "17".
        int value = (int) AppUtils.combineProgress(seekBarOne.getProgressFloat(), seekBarTwo.getProgressFloat(), seekBarThree.getProgressFloat(), seekBarFour.getProgressFloat(), true);
        String str = Integer.toString(value);
        label.setText(str);
    }
}
