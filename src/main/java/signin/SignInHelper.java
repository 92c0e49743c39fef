package signin;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.tasks.Task;

/**
 * Google sign-in of the login screen: starts Google's account picker and hands the chosen
 * account's id token and e-mail to a {@link Callback}, which signs in with them on the backend.
 * A cancelled or failed sign-in reaches no callback; the screen stays as it was.
 */
public final class SignInHelper {
    /** Request code of the account picker. */
    public static final int REQUEST_CODE = 9001;

    /** Receives the account Google signed in. */
    public interface Callback {
        void onLoginResult(Result result);
    }

    /** The signed-in account: the id token the backend checks and the account's e-mail. */
    public static final class Result {
        public final String token;
        private final String email;

        public Result(String token, String email) {
            this.token = token;
            this.email = email;
        }

        public String getEmail() {
            return email;
        }
    }

    private final Activity activity;
    private final GoogleSignInClient client;
    private final Callback callback;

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

    /** Takes the account picker's answer; other request codes are left to the screen. */
    public void onActivityResult(int requestCode, Intent data) {
        if (requestCode != REQUEST_CODE) {
            return;
        }
        Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
        if (task.isSuccessful() && task.getResult() != null) {
            GoogleSignInAccount account = task.getResult();
            callback.onLoginResult(new Result(account.getIdToken(), account.getEmail()));
        }
    }
}
