/*
 * Relays every primary-clip change of the system clipboard to the held fragment's
 * `checkClipboard()`, so the check reruns whenever copied content changes.
 */
package app.ui.listeners;

import android.content.ClipboardManager;

public final class ClipboardChangeListener implements ClipboardManager.OnPrimaryClipChangedListener {

    public final EasyPlexEpisodeClickListener fragment;

    public ClipboardChangeListener(EasyPlexEpisodeClickListener fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPrimaryClipChanged() {
        this.fragment.checkClipboard();
    }
}
