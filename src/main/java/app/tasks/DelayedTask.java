package app.tasks;

import android.view.View;

import com.welririo.ateia.ui.streaming.StreamingFragment;

/**
 * Work a screen posts to run a little later; kind picks it. Kind 1 (the live TV tab, 1.5 s after its
 * view is made or after a pull to refresh) ends the loading state: the progress bar and the loader
 * go and the content shows again, whatever the categories have shown.
 */
public final class DelayedTask implements Runnable {
    public final Object target;
    public final int kind;

    public DelayedTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            StreamingFragment fragment = (StreamingFragment) target;
            // The view may be gone by then.
            if (fragment.getView() != null) {
                fragment.binding.progressBar.setVisibility(View.GONE);
                fragment.binding.loader.setVisibility(View.GONE);
                fragment.binding.contentLayout.setVisibility(View.VISIBLE);
            }
        }
    }
}
