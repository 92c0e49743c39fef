package listeners;

import android.view.View;

import com.welririo.ateia.ui.animes.AnimeDetailsActivity;

/**
 * A deferred call on the anime details screen, posted once both its data and its ads are ready.
 * Kind 0, the only one posted, swaps the progress bar for the details.
 */
public final class DelayedAction implements Runnable {
    public final Object target;
    public final int kind;

    public DelayedAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        AnimeDetailsActivity activity = (AnimeDetailsActivity) target;
        activity.binding.progressBar.setVisibility(View.GONE);
        activity.binding.itemDetailContainer.setVisibility(View.VISIBLE);
    }
}
