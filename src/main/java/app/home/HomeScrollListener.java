/*
 * Scroll listener that HomeObserver adds to the featured list. It controls auto scroll only
 * through the fragment's scrollHandler, autoScrollTask and restartAutoScroll.
 */
package app.home;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class HomeScrollListener
        extends RecyclerView.OnScrollListener {
    public final HomeFragment2 fragment;

    public HomeScrollListener(
            HomeFragment2 fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // Pause auto scrolling while the user drags or flings, resume when idle
        if (newState == 1 || newState == 2) {
            // A null handler skips the removal, and the idle branch still calls restartAutoScroll.
            if (fragment.scrollHandler != null) {
                fragment.scrollHandler.removeCallbacks(fragment.autoScrollTask);
            }
        } else if (newState == 0) {
            fragment.restartAutoScroll();
        }
    }
}
