package utils;

import android.view.View;

/**
 * A view change posted to the view's own message queue, chosen by kind. Kind 8 shows the view (the
 * add-download dialog's fetch progress while a link is being fetched).
 */
public final class ViewRunnable implements Runnable {
    public final View view;
    public final int kind;

    public ViewRunnable(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 8) {
            view.setVisibility(View.VISIBLE);
        }
    }
}
