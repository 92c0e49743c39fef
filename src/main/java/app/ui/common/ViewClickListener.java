package app.ui.common;

import android.view.View;

import app.ui.browse.GenresFragment;

/**
 * A tab's click handler; kind picks the action. Kind 1 (the series tab's start button) opens the
 * genre picker.
 */
public final class ViewClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ViewClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 1) {
            ((GenresFragment) target).binding.genreSpinner.performClick();
        }
    }
}
