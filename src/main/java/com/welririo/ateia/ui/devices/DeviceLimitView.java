package com.welririo.ateia.ui.devices;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.welririo.ateia.R;

/**
 * The devices screen's line about the account's device limit: whether the registered devices are
 * still within the number the settings allow (getMaxDevices).
 */
public class DeviceLimitView extends AppCompatTextView {

    public DeviceLimitView(Context context) {
        super(context);
    }

    public DeviceLimitView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setWithinLimit(boolean withinLimit) {
        setText(withinLimit ? R.string.devices_within_limit : R.string.devices_limit_reached);
    }
}
