package com.welririo.ateia.ui.downloadmanager.ui.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The header row above an expandable section (the comment and the advanced add-download
 * options). It keeps whether its section is open; its indicator, the last child if any, turns to
 * point up when open.
 */
public class ExpansionHeader extends LinearLayout {

    public boolean expanded;

    public ExpansionHeader(@NonNull Context context) {
        super(context);
    }

    public ExpansionHeader(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /** Marks the section open or closed, turning the indicator with an animation when asked. */
    public void setExpanded(boolean expanded, boolean animate) {
        this.expanded = expanded;
        if (getChildCount() == 0) {
            return;
        }
        float rotation = expanded ? 180f : 0f;
        if (animate) {
            getChildAt(getChildCount() - 1).animate().rotation(rotation).start();
        } else {
            getChildAt(getChildCount() - 1).setRotation(rotation);
        }
    }
}
