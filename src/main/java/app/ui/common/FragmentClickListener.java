package app.ui.common;

import android.view.View;

import app.ui.browse.GenresFragment;

/**
 * A tab's click handler; kind picks the action. Kind 4 (the series tab's end button) opens the
 * sort picker.
 */
public final class FragmentClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public FragmentClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 4) {
            ((GenresFragment) target).binding.sortSpinner.performClick();
        }
    }
}
