/*
 * Holds an owner and a kind code for three roles. accept with kind 0 logs an error message, and
 * any other kind passes the emitted list to the bookmarks activity. onComplete handles the
 * phone-code verification task. a_6 forwards the owner to a static method.
 */
package app.callbacks;

import android.widget.Toast;

import com.welririo.ateia.ui.users.PhoneAuthActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.List;

import auth.PhoneLoginObserver;
import app.browser.BrowserBookmarksActivity;
import io.reactivex.functions.Consumer;
import timber.log.Timber;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Callback whose {@link #accept(Object)} body is selected by {@link #kind}; the
 * other interface methods forward to the captured owner.
 */
public final class PhoneAuthHandler implements Consumer,
        com.criteo.publisher.s_2.a_2,
        io.reactivex.rxjava3.functions.Consumer,
        OnCompleteListener {

    public final int kind;
    public final Object owner;

    public PhoneAuthHandler(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void accept(Object o) {
        // Only kind 0 logs errors; every other value expects a List and a BrowserBookmarksActivity
        // owner.
        switch (kind) {
            case 0: {
                Throwable error = (Throwable) o;
                Object[] os = {error.getMessage()};
                Timber.i("In onError()%s", os);
                return;
            }
            default: {
                List bookmarks = (List) o;
                BrowserBookmarksActivity activity =
                        (BrowserBookmarksActivity) owner;
                // The whole emitted list goes to updateBookmarks in one call.
                activity.updateBookmarks(bookmarks);
                return;
            }
        }
    }

    @Override
    public Object a_6() {
        com.criteo.publisher.s_2 view =
                (com.criteo.publisher.s_2) owner;
        // Casts the owner to s_2 and returns the result of the static Q1.
        return com.criteo.publisher.s_2.Q1(view);
    }

    /** Continues the sign-in after a verified code, otherwise reports the invalid code. */
    @Override
    public void onComplete(Task task) {
        int requestCode = PhoneAuthActivity.requestCode;
        PhoneAuthActivity phoneAuthActivity = (PhoneAuthActivity) owner;
        // A successful task sends the activity's phone number to the API. The request runs on the
        // io scheduler, and a PhoneLoginObserver for this activity receives the result on the main
        // thread.
        if (task.isSuccessful()) {
            phoneAuthActivity.authRepository.api.updatePhone(phoneAuthActivity.phoneNumber)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new PhoneLoginObserver(phoneAuthActivity));
        } else {
            // A failed task only shows a short toast and returns.
            Toast.makeText(
                    phoneAuthActivity, "Invalid OTP", Toast.LENGTH_SHORT
            ).show();
            return;
        }
    }

}
