/*
 * Dispatches a click by kind to one of three activities. Kind 0 runs the media action for an
 * AnimeDetailsActivity. Kind 1 clears history in SettingsActivity and closes the dialog passed as
 * payload. Every other kind builds PhoneAuthOptions for PhoneAuthActivity and passes them to
 * FirebaseAuth. The activity and payload must match the kind, or a cast throws.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.welririo.ateia.R;
import com.welririo.ateia.data.local.entity.Media;
import com.welririo.ateia.ui.animes.AnimeDetailsActivity;
import com.welririo.ateia.ui.settings.SettingsActivity;
import com.welririo.ateia.ui.users.PhoneAuthActivity;
import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.PhoneAuthOptions;
import com.google.firebase.auth.PhoneAuthProvider;

import java.util.concurrent.TimeUnit;

import app.listeners.AppUtils;

public final class MultiActionClickListener implements View.OnClickListener {
    public final int kind;
    public final AppCompatActivity activity;
    public final Object payload;

    public MultiActionClickListener(AppCompatActivity appCompatActivity, Object obj, int i) {
        this.kind = i;
        this.activity = appCompatActivity;
        this.payload = obj;
    }

    @Override
    public final void onClick(View view) {
        if (this.kind == 0) {
            AnimeDetailsActivity this$0 = (AnimeDetailsActivity) this.activity;
            AppUtils.handleMediaAction(this$0, (Media) this.payload, this$0.settings, "anime");
            return;
        }
        if (this.kind == 1) {
            SettingsActivity this$02 = (SettingsActivity) this.activity;
            this$02.moviesListViewModel.clearHistory();
            Toast.makeText(this$02, R.string.history_cleared, Toast.LENGTH_SHORT).show();
            ((Dialog) this.payload).dismiss();
            return;
        }
        PhoneAuthActivity this$03 = (PhoneAuthActivity) this.activity;
        // Only request a new code when no countdown is running
        if (this$03.countDownTimer == null) {
            PhoneAuthProvider.ForceResendingToken resendToken = this$03.resendToken;
            FirebaseAuth firebaseAuth = this$03.firebaseAuth;
            PhoneAuthOptions.Builder builder = new PhoneAuthOptions.Builder(firebaseAuth);
            // payload is read as a String here, so callers using this kind must pass a String.
            builder.b = (String) this.payload;
            TimeUnit unit = TimeUnit.SECONDS;
            // Converting 60 seconds to seconds leaves 60, so the value set is 60.
            builder.c = unit.convert(60L, unit);
            builder.f = this$03;
            builder.d = this$03.verificationCallbacks;
            // The activity's stored resend token and callbacks, and the activity itself, all go
            // into the same options object.
            builder.g = resendToken;
            PhoneAuthOptions options = builder.a();
            // checkNotNull throws NullPointerException if a() returned null, before FirebaseAuth
            // is called.
            Preconditions.checkNotNull(options);
            FirebaseAuth.h(options);
        } else {
            // While a countdown is running, the click only shows a wait toast and sends nothing.
            Toast.makeText(this$03, R.string.countdown_wait, Toast.LENGTH_SHORT).show();
        }
    }
}
