/*
 * Seek-bar callback that keeps a text label in step with four bars. When a() runs it reads each
 * bar's float progress and passes the four values, with true, to AppUtils.computeValue.
 */
package app.ui.listeners2;

import android.widget.TextView;

import app.listeners.AppUtils;

import com.xw.repo.BubbleSeekBar;

public final class RangeLabelListener implements BubbleSeekBar.k_2 {
    public final TextView label;
    public final BubbleSeekBar seekBarMin;
    public final BubbleSeekBar seekBarMid;
    public final BubbleSeekBar seekBarMax;
    public final BubbleSeekBar seekBarExtra;

    public RangeLabelListener(TextView label, BubbleSeekBar seekBarMin, BubbleSeekBar seekBarMid,
                            BubbleSeekBar seekBarMax, BubbleSeekBar seekBarExtra) {
        this.label = label;
        this.seekBarMin = seekBarMin;
        this.seekBarMid = seekBarMid;
        this.seekBarMax = seekBarMax;
        this.seekBarExtra = seekBarExtra;
    }

    @Override
    public void a() {
        // The int cast truncates toward zero, so 12.9 is shown as "12" and -3.7 as "-3"; there is
        // never a decimal point.
        label.setText(Integer.toString((int) AppUtils.computeValue(
                seekBarMin.getProgressFloat(),
                seekBarMid.getProgressFloat(),
                seekBarMax.getProgressFloat(),
                seekBarExtra.getProgressFloat(), true)));
    }
}
