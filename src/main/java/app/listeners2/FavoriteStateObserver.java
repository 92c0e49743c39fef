/*
 * Keeps a details view's favorite control in step with a stream of FavoriteResult values. Each
 * emitted result sets the adapter's isFavorite flag and swaps the subtitle text and icon to match.
 */
package app.listeners2;

import com.welririo.ateia.R;

import org.jetbrains.annotations.NotNull;

import io.reactivex.disposables.Disposable;
import api.models.FavoriteResult;
import io.reactivex.Observer;

public final class FavoriteStateObserver implements Observer {
    public final CastDialogController.CastDialogCallback holder;

    public FavoriteStateObserver(CastDialogController.CastDialogCallback detailsFragmentHolder) {
        this.holder = detailsFragmentHolder;
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    public final void onNext(@NotNull Object result) {
        // Only state 1 counts as favorite; every other state value falls through to the
        // not-favorite look below.
        if (((FavoriteResult) result).getState() == 1) {
            var fh = this.holder;
            fh.adapter.isFavorite = true;
            var binding = fh.binding;
            binding.subtitleText.setText(fh.adapter.context.getText(R.string.added_mylist));
            binding.iconImage.setImageResource(R.drawable.ic_in_favorite);
            return;
        }
        var fh = this.holder;
        fh.adapter.isFavorite = false;
        var binding = fh.binding;
        // This restores the add icon and text, so a view that showed the favorite look is reset.
        binding.iconImage.setImageResource(R.drawable.add_from_queue);
        binding.subtitleText.setText(fh.adapter.context.getText(R.string.add_to_my_list_player));
    }

    @Override
    public final void onComplete() {
    }

    /**
     * Errors and completion are ignored, so a failed request leaves the flag and the control as
     * they were.
     */
    @Override
    public final void onError(@NotNull Throwable e) {
    }
}
