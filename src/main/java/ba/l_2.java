package ba;

import android.view.View;

import app.home.HomeFragment2;
import app.ui.listeners.DialogClickListener;

/**
 * Home screen click: kind 1 (the home screen's only use) opens the full popular casters list from the
 * row's "more" button: the casters dialog of the home screen (DialogClickListener kind 2).
 */
public final class l_2 implements View.OnClickListener {

    public final Object target;
    public final int kind;

    public l_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            default:
                new DialogClickListener((HomeFragment2) target, 2).onClick(view);
                break;
        }
    }
}
