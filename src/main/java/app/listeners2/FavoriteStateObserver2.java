/*
 * Sets the favorite button of a cast dialog callback from a favorite-state result, writing the
 * adapter's favorite flag and swapping the icon and label together so all three agree. Errors,
 * completion and subscription are ignored.
 */
package app.listeners2;

import com.welririo.ateia.R;
import io.reactivex.disposables.Disposable;
import org.jetbrains.annotations.NotNull;
import api.models.FavoriteResult;
import io.reactivex.Observer;

public final class FavoriteStateObserver2 implements Observer {
    public final CastDialogController.CastDialogCallback holder;

    public FavoriteStateObserver2(CastDialogController.CastDialogCallback holder) {
        this.holder = holder;
    }

    @Override
    public void onNext(@NotNull Object value) {
        // State 1 selects the in-favorite icon and label; any other value, including 0, clears the
        // flag and shows the add-to-list icon and label.
        if (((FavoriteResult)value).getState() == 1) {
            this.holder.adapter.favorite = true;
            this.holder.binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
            this.holder.binding.favoriteLabel.setText(this.holder.adapter.context.getText(R.string.added_mylist));
        } else {
            this.holder.adapter.favorite = false;
            this.holder.binding.favoriteIcon.setImageResource(R.drawable.add_from_queue);
            this.holder.binding.favoriteLabel.setText(this.holder.adapter.context.getText(R.string.add_to_my_list_player));
        }

    }

    @Override
    public void onError(@NotNull Throwable e) {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {
    }

}
