package observers;

import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.welririo.ateia.R;
import com.welririo.ateia.ui.profile.EditProfileActivity;

/**
 * Observer of the account editing screen's save, by kind (2: the save with a new password, 3: without). The
 * save button comes back in place of the progress bar; the account the server returns means the
 * changes are stored and the screen closes, an empty answer that they were not.
 */
public final class ProfileResultObserver implements Observer<Object> {
    public final EditProfileActivity activity;
    public final int kind;

    public ProfileResultObserver(EditProfileActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object account) {
        activity.binding.saveButton.setVisibility(View.VISIBLE);
        activity.binding.progressBar.setVisibility(View.GONE);
        if (account != null) {
            Toast.makeText(activity, R.string.profile_updated, Toast.LENGTH_SHORT).show();
            activity.finish();
        } else {
            Toast.makeText(activity, R.string.avatar_update_failed, Toast.LENGTH_SHORT).show();
        }
    }
}
