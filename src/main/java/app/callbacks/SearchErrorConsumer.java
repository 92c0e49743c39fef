package app.callbacks;

import android.view.View;

import com.welririo.ateia.ui.search.DiscoverFragment;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

/**
 * Error callback of a screen's request. The search screen (kind 1) stops its spinner and shows its
 * error layout when a search fails; the next text change hides the layout again.
 */
public final class SearchErrorConsumer implements Consumer<Throwable> {
    public final Object owner;
    public final int kind;

    public SearchErrorConsumer(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void accept(Throwable error) {
        Timber.d(error, "search failed");
        DiscoverFragment fragment = (DiscoverFragment) owner;
        fragment.binding.progressBar.setVisibility(View.GONE);
        fragment.binding.errorLayout.setVisibility(View.VISIBLE);
    }
}
