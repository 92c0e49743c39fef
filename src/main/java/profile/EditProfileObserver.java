/*
 * Fills the edit-profile screen from a UserAuthInfo emitted to this observer; only onNext acts,
 * and the subscribe, complete and error callbacks do nothing. onNext chooses the avatar source
 * from the local image, then sets the name and email fields.
 */
package profile;

import android.content.Context;

import app.listeners.AppUtils;

import com.welririo.ateia.data.model.auth.UserAuthInfo;
import com.welririo.ateia.ui.profile.EditProfileActivity;
import com.mikhaellopez.circularimageview.CircularImageView;

import org.jetbrains.annotations.NotNull;

import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

public final class EditProfileObserver implements Observer<UserAuthInfo> {
    public final EditProfileActivity activity;


    public EditProfileObserver(EditProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSubscribe(@NotNull Disposable d) {
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable e) {
    }


    @Override
    public final void onNext(final UserAuthInfo userAuthInfo) {
        final UserAuthInfo userDevice = userAuthInfo;
        // A non-empty local image makes it show the signed-in session user's avatar rather than
        // the emitted info's; getLocalImage must not return null or this line fails.
        if (!userDevice.getLocalImage().isEmpty()) {
            CircularImageView profileCover = activity.binding.userAvatar;
            String image = activity.sessionStore.getCurrentUser().getAvatar();
            AppUtils.loadImage(activity, image, profileCover);
        } else {
            CircularImageView profileCover = activity.binding.userAvatar;
            String image1 = userDevice.getAvatar();
            AppUtils.loadImage(activity, image1, profileCover);
        }

        Context context = activity.getApplicationContext();
        CircularImageView holderProfileCover = activity.binding.userAvatar;
        final String holderImage = userDevice.getAvatar();
        // When no local image is set, this loads the info's avatar again through the application
        // context.
        if (userDevice.getLocalImage().isEmpty()) {
            AppUtils.loadImage(
                    context,
                    holderImage,
                    holderProfileCover
            );
        }

        // Name and email are set on every emission, whichever avatar branch ran.
        activity.binding.editTextName.setText(userDevice.getName());
        activity.binding.editTextEmail.setText(userDevice.getEmail());
    }
}
