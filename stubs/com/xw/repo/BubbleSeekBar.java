// Stand-in for BubbleSeekBar (com.xw.repo:bubbleseekbar), a UI library no registry serves.
package com.xw.repo;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * A seek bar whose value is read as a float. It is a platform {@link SeekBar}, so it seeks by touch
 * and key, and its range comes from {@code android:max} in the layout (100 when not set).
 */
public class BubbleSeekBar extends SeekBar {

    private k_2 onProgressChangedListener;

    public BubbleSeekBar(Context context) {
        this(context, null);
    }

    public BubbleSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.seekBarStyle);
    }

    public BubbleSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        super.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (onProgressChangedListener != null) {
                    onProgressChangedListener.a();
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    /** The current value. */
    public float getProgressFloat() {
        return getProgress();
    }

    /** Sets the listener told each time the value changes, by the user or by code. */
    public void setOnProgressChangedListener(k_2 listener) {
        this.onProgressChangedListener = listener;
    }

    /** Told each time the value of the bar changes (the library's listener, under its minified name). */
    public interface k_2 {

        void a();
    }
}
