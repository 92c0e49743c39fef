package app.observers;

import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.welririo.ateia.R;
import com.welririo.ateia.ui.profile.EditProfileActivity;

/**
 * Observer chosen by kind: 1 the answer to an avatar upload of the account editing screen; the
 * account the server returns means the new picture is stored, an empty answer that it was not.
 */
public final class AvatarUpdateObserver implements Observer<Object> {
    public final EditProfileActivity activity;
    public final int kind;

    public AvatarUpdateObserver(EditProfileActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object account) {
        Toast.makeText(activity, account != null ? R.string.avatar_updated : R.string.avatar_update_failed,
                Toast.LENGTH_SHORT).show();
    }
}
