/*
 * Keeps a text view showing a whole number derived from four bubble seek bars. Each time a() runs,
 * it reads all four float progress values and writes the result of AppUtils.calculateTotal with
 * the flag true into sumText.
 */
package app.ui.listeners3;

import android.widget.TextView;

import app.listeners.AppUtils;

import com.xw.repo.BubbleSeekBar;

public final class SeekBarSumListener implements BubbleSeekBar.k_2 {
    public final TextView sumText;
    public final BubbleSeekBar seekBarOne;
    public final BubbleSeekBar seekBarTwo;
    public final BubbleSeekBar seekBarThree;
    public final BubbleSeekBar seekBarFour;

    public SeekBarSumListener(TextView textView, BubbleSeekBar bubbleSeekBar, BubbleSeekBar bubbleSeekBar2, BubbleSeekBar bubbleSeekBar3, BubbleSeekBar bubbleSeekBar4) {
        this.sumText = textView;
        this.seekBarOne = bubbleSeekBar;
        this.seekBarTwo = bubbleSeekBar2;
        this.seekBarThree = bubbleSeekBar3;
        this.seekBarFour = bubbleSeekBar4;
    }

    @Override
    public final void a() {
        // The float result is cast to int, which drops the fraction toward zero, so 12.75 shows as
        // 12.
        this.sumText.setText(Integer.toString((int) AppUtils.calculateTotal(this.seekBarOne.getProgressFloat(), this.seekBarTwo.getProgressFloat(), this.seekBarThree.getProgressFloat(), this.seekBarFour.getProgressFloat(), true)));
    }
}
