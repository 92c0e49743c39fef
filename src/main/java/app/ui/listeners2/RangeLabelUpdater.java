/*
 * Refreshes a label from four BubbleSeekBar positions each time a() runs. The progress floats of
 * the min, mid, max and extra bars go to AppUtils.computeValue with the flag true, and the result
 * is shown as a whole number.
 */
package app.ui.listeners2;

import android.widget.TextView;

import app.listeners.AppUtils;

import com.xw.repo.BubbleSeekBar;

public final class RangeLabelUpdater implements BubbleSeekBar.k_2 {
    public final TextView label;
    public final BubbleSeekBar seekBarMin;
    public final BubbleSeekBar seekBarMid;
    public final BubbleSeekBar seekBarMax;
    public final BubbleSeekBar seekBarExtra;

    public RangeLabelUpdater(TextView label, BubbleSeekBar seekBarMin, BubbleSeekBar seekBarMid,
                            BubbleSeekBar seekBarMax, BubbleSeekBar seekBarExtra) {
        this.label = label;
        this.seekBarMin = seekBarMin;
        this.seekBarMid = seekBarMid;
        this.seekBarMax = seekBarMax;
        this.seekBarExtra = seekBarExtra;
    }

    @Override
    public void a() {
        // Casting before Integer.toString truncates the value, so 7.99 appears as "7", and a NaN
        // result would appear as "0".
        label.setText(Integer.toString((int) AppUtils.computeValue(
                seekBarMin.getProgressFloat(),
                seekBarMid.getProgressFloat(),
                seekBarMax.getProgressFloat(),
                seekBarExtra.getProgressFloat(), true)));
    }
}
