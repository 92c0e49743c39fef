package signin;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.tasks.Task;
import com.welririo.ateia.R;

/**
 * Social sign-in of the login screen: starts Google's account picker, or takes the answer of the
 * Facebook button, and hands the account's token (and Google's e-mail) to a {@link Callback},
 * which signs in with them on the backend. A cancelled or failed sign-in shows the login failure
 * message and the screen stays as it was.
 */
public final class SignInHelper {
    /** Request code of the account picker. */
    public static final int REQUEST_CODE = 9001;

    /** Receives the account Google signed in. */
    public interface Callback {
        void onLoginResult(Result result);
    }

    /** The signed-in account: the token the backend checks, the account's e-mail, and whether Facebook issued it. */
    public static final class Result {
        public final String token;
        private final String email;
        public final boolean facebook;

        public Result(String token, String email, boolean facebook) {
            this.token = token;
            this.email = email;
            this.facebook = facebook;
        }

        public String getEmail() {
            return email;
        }
    }

    private final Activity activity;
    private final GoogleSignInClient client;
    private final Callback callback;
    private final CallbackManager facebookCallbacks = CallbackManager.Factory.create();

    public SignInHelper(Activity activity, Callback callback) {
        this.activity = activity;
        this.callback = callback;
        this.client = GoogleSignIn.getClient(activity,
                new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build());
    }

    /** Opens Google's account picker; the answer comes back through onActivityResult. */
    public void signIn() {
        activity.startActivityForResult(client.getSignInIntent(), REQUEST_CODE);
    }

    /** Hands the Facebook button's login to the callback, as Google's. */
    public void registerFacebook(LoginButton button) {
        button.registerCallback(facebookCallbacks, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult result) {
                callback.onLoginResult(new Result(result.getAccessToken().getToken(), null, true));
            }

            @Override
            public void onCancel() {
                failed();
            }

            @Override
            public void onError(FacebookException error) {
                failed();
            }
        });
    }

    /** Takes the account picker's or Facebook's answer; other request codes are left to the screen. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        facebookCallbacks.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CODE) {
            return;
        }
        Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
        if (task.isSuccessful() && task.getResult() != null) {
            GoogleSignInAccount account = task.getResult();
            callback.onLoginResult(new Result(account.getIdToken(), account.getEmail(), false));
        } else {
            failed();
        }
    }

    private void failed() {
        Toast.makeText(activity, R.string.login_failed, Toast.LENGTH_SHORT).show();
    }
}
