/*
 * Receives the result of a user-info request made from settings. A successful emission opens the
 * device management screen. Any error is treated as an expired session: it shows a toast, starts
 * the base activity and finishes settings. Subscription and completion are ignored.
 */
package vb;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.welririo.ateia.R;
import com.welririo.ateia.data.model.auth.UserAuthInfo;
import com.welririo.ateia.ui.base.BaseActivity;
import com.welririo.ateia.ui.devices.UserDevicesManagement;
import com.welririo.ateia.ui.settings.SettingsActivity;

import org.jetbrains.annotations.NotNull;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class DevicesObserver implements Observer {

    public final SettingsActivity activity;


    public DevicesObserver(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onNext(Object v) {
         // The emission must be a UserAuthInfo, or this cast throws.
         UserAuthInfo info = (UserAuthInfo)v;
        Context context = this.activity;
        context.startActivity(new Intent(context, UserDevicesManagement.class));
    }

    @Override
    public final void onSubscribe(@NotNull Disposable d) {
    }

    @Override
    public final void onError(@NotNull Throwable e) {
        // Every error, whatever its cause, is reported with the expired-token message.
        Toast.makeText(this.activity, R.string.your_token_has_expired_try_to_login_again, Toast.LENGTH_SHORT).show();
        this.activity.startActivity(new Intent(this.activity, BaseActivity.class));
        this.activity.finish();
    }


    @Override
    public final void onComplete() {
    }
}
