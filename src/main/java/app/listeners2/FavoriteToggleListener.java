/*
 * Toggles a featured title in or out of the user's favorites and updates the row's icon and label
 * to match. When player mode isn't 1 or no user is signed in, the current state comes from
 * apiClient.hasFavorite and the change runs in the background through a callback added to the
 * adapter's CompositeDisposable. Otherwise the change goes to the remote account API, chosen by
 * the adapter's isFavorite flag, and the result is observed on the main thread. On both paths the
 * UI changes right away without waiting for the result.
 */
package app.listeners2;

import databinding.ItemFeaturedBinding;

import android.view.View;
import android.widget.Toast;

import com.welririo.ateia.R;
import com.welririo.ateia.data.local.entity.Animes;
import com.welririo.ateia.data.model.featureds.Featured;

import repository.AuthRepository;
import app.callbacks.MultiCallback;
import app.callbacks.ServiceCallback;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.internal.operators.completable.CompletableFromAction;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import timber.log.Timber;

public final class FavoriteToggleListener implements View.OnClickListener {
    public final CastDialogController.CastDialogCallback holder;
    public final Featured featured;

    public FavoriteToggleListener(CastDialogController.CastDialogCallback holder, Featured featured) {
        this.holder = holder;
        this.featured = featured;
    }

    @Override
    public void onClick(View view) {
        final CastDialogController detailsAdapter = holder.outer;
        final ItemFeaturedBinding binding = holder.binding;
        // Only a signed-in user with player mode 1 reaches the remote calls below; every other
        // combination takes this local path.
        if (detailsAdapter.settings.get().getPlayerMode() != 1 || detailsAdapter.authSession.get().getUser() == null) {
            // The Animes record is stored on the adapter before the background action is queued;
            // it uses the featured id twice, plus the title and poster.
            detailsAdapter.selectedAnime = new Animes(String.valueOf(this.featured.getId()), String.valueOf(this.featured.getId()), this.featured.getTitle(), this.featured.getPosterPath());

            // The id goes through String and back to int, so a non-numeric id would throw
            // NumberFormatException.
            boolean z = holder.outer.apiClient.hasFavorite(Integer.parseInt(String.valueOf(featured.getId())));
            // Adding each action to the composite lets the adapter dispose pending actions
            // together.
            CompositeDisposable contentSubscriber = detailsAdapter.subscriber;
            if (z) {
                Timber.d("Removido dos Favoritos", new Object[0]);
                // The action runs on the IO scheduler; the icon, label and toast below don't wait
                // for it.
                contentSubscriber.add(new CompletableFromAction(new MultiCallback(holder, 9)).subscribeOn(Schedulers.io()).subscribe());
                binding.iconImage.setImageResource(R.drawable.add_from_queue);
                binding.subtitleText.setText(detailsAdapter.context.getText(R.string.add_to_my_list_player));
                Toast.makeText(detailsAdapter.context, "Removido dos Favoritos", Toast.LENGTH_SHORT).show();
                return;
            }
            Timber.d("Adicionado aos Favoritos", new Object[0]);
            contentSubscriber.add(new CompletableFromAction(new ServiceCallback(holder, 3)).subscribeOn(Schedulers.io()).subscribe());
            binding.iconImage.setImageResource(R.drawable.ic_in_favorite);
            binding.subtitleText.setText(detailsAdapter.context.getText(R.string.added_mylist));
            Toast.makeText(detailsAdapter.context, "Adicionado aos Favoritos", Toast.LENGTH_SHORT).show();
            return;
        }
        // On this path the adapter's isFavorite flag, not a fresh lookup, decides between remove
        // and add.
        if (detailsAdapter.isFavorite) {
            AuthRepository authRepository = detailsAdapter.authRepository;
            String s = String.valueOf(this.featured.getId());
            // The id is sent as a string, and the observer receives the outcome on the main
            // thread.
            authRepository.api.removeMovieFavorite(s).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new FavoriteRemoveObserver(holder));
            binding.iconImage.setImageResource(R.drawable.add_from_queue);
            binding.subtitleText.setText(detailsAdapter.context.getText(R.string.add_to_my_list_player));
            return;
        }
        Timber.d("Adicionado aos Favoritos", new Object[0]);
        AuthRepository authRepository = detailsAdapter.authRepository;
        String s = String.valueOf(this.featured.getId());
        authRepository.api.addMovieFavorite(s).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new FavoriteRemovedObserver(holder));
        binding.iconImage.setImageResource(R.drawable.ic_in_favorite);
        binding.subtitleText.setText(detailsAdapter.context.getText(R.string.added_mylist));
    }
}
