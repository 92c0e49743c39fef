/*
 * Calls the held fragment's `checkClipboard()` on every window focus change, whether focus is
 * gained or lost, since `hasFocus` is not examined.
 */
package app.ui.listeners;

import android.view.ViewTreeObserver;

public final class WindowFocusListener implements ViewTreeObserver.OnWindowFocusChangeListener {

    public final EasyPlexEpisodeClickListener fragment;

    public WindowFocusListener(EasyPlexEpisodeClickListener fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        this.fragment.checkClipboard();
    }
}
