/*
 * Runs one of four unrelated UI actions, chosen by kind. target must be of the type that kind
 * expects, or the cast throws ClassCastException.
 */
package app.ui.listeners2;

import android.view.View;

import com.welririo.ateia.ui.animes.AnimeDetailsActivity;
import com.inmobi.unifiedId.InMobiUnifiedIdService;
import com.inmobi.unifiedId.InMobiUserDataModel;

import app.player2.PlayerViewModel2;
import ui.favorites.FavoriteMoviesAdapter;

public final class DetailsRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DetailsRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        int i = this.kind;
        // Kind 0 ends the loading state of the details screen: the spinner is hidden, the detail
        // container is shown and isRemoved is set to true.
        if (i == 0) {
            AnimeDetailsActivity this$0 = (AnimeDetailsActivity) this.target;
            this$0.binding.progressBar.setVisibility(View.GONE);
            this$0.binding.itemDetailContainer.setVisibility(View.VISIBLE);
            this$0.viewState.isRemoved.set(Boolean.TRUE);
        } else if (i == 1) {
            InMobiUnifiedIdService.a((InMobiUserDataModel) this.target);
        } else if (i != 2) {
            ((PlayerViewModel2) this.target).refreshProgress();
        } else {
            // Only kind 2 reaches this branch. Any value other than 0, 1 or 2, negative ones
            // included, takes the refreshProgress branch above.
            FavoriteMoviesAdapter.MovieViewHolder this$02 = (FavoriteMoviesAdapter.MovieViewHolder) this.target;
            this$02.adapter.listener.onItemAction();
        }
    }
}
