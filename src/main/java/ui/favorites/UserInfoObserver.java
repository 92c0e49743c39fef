/*
 * Runs once the signed-in user's account info arrives. It attaches the series favorites adapter to
 * the fragment's list and starts observing that user's favorite series. The user id is pushed into
 * the repository's LiveData, and a switchMap turns it into the favorites source for the "series"
 * type. The observation is tied to the fragment's view lifecycle.
 */
package ui.favorites;

import androidx.lifecycle.Transformations;

import app.binding.ListLayoutBinding;

import com.welririo.ateia.data.model.auth.UserAuthInfo;

import org.jetbrains.annotations.NotNull;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;
import repository.AuthRepository;
import repository.UserFavoritesFunction;

public final class UserInfoObserver implements Observer {
    public final SeriesFavoritesFragment fragment;

    public UserInfoObserver(SeriesFavoritesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onError(@NotNull Throwable throwable) {
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    public final void onNext(Object value) {
        UserAuthInfo info = (UserAuthInfo) value;
        // The tab may have been left before the account came back; its view is gone then.
        if (fragment.getView() == null) {
            return;
        }
        (this.fragment.binding).listView.setAdapter(this.fragment.adapter);
        AuthRepository authRepository = this.fragment.authRepository;
        // For example, an id of 42 becomes "42".
        final String userId = String.valueOf(info.getId());
        // This is set before the switchMap is observed. LiveData passes its current value to a
        // newly active observer, so this id is still picked up.
        authRepository.userId.setValue(userId);
        UserFavoritesFunction favoritesFunction = new UserFavoritesFunction(authRepository, "series");
        // The view lifecycle owner ends this observation when the fragment's view is destroyed.
        Transformations.switchMap(authRepository.userId, favoritesFunction).observe(fragment.getViewLifecycleOwner(),
                new com.paypal.pyplcheckout.ui.feature.home.customviews.u_2(this, 4));
        ListLayoutBinding binding = this.fragment.binding;
        // While the list has no rows, the empty view is shown in its place.
        binding.listView.setEmptyView(binding.emptyView);

    }
}
