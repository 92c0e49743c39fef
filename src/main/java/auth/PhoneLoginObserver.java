package auth;

import android.view.View;
import android.widget.Toast;

import com.welririo.ateia.R;
import com.welririo.ateia.data.model.auth.UserAuthInfo;
import com.welririo.ateia.ui.users.PhoneAuthActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Result of storing the verified phone number on the account: success tells the user and closes
 * the verification screen; a failure is shown and the screen stays.
 */
public final class PhoneLoginObserver implements Observer<UserAuthInfo> {
    public final PhoneAuthActivity activity;

    public PhoneLoginObserver(PhoneAuthActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(UserAuthInfo info) {
        Toast.makeText(activity, R.string.phone_verified, Toast.LENGTH_SHORT).show();
        activity.finish();
    }

    @Override
    public void onError(Throwable e) {
        activity.binding.loader.setVisibility(View.GONE);
        Toast.makeText(activity, R.string.phone_verification_failed, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {
    }
}
