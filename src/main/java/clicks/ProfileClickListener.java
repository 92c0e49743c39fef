package clicks;

import android.view.View;

import com.welririo.ateia.ui.users.ProfileDeleteObserver;
import com.welririo.ateia.ui.users.UserProfilesAdapter;

import api.models.DeleteResponse;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * A profile's name in the profiles screen: in edit mode it deletes the profile (the list reloads
 * once the server has removed it), otherwise it chooses the profile like the rest of the row.
 */
public final class ProfileClickListener implements View.OnClickListener {
    public final UserProfilesAdapter.ProfileViewHolder holder;
    public final DeleteResponse profile;

    /** position is the row's position when bound; the profile itself identifies what to delete. */
    public ProfileClickListener(UserProfilesAdapter.ProfileViewHolder holder, DeleteResponse profile, int position) {
        this.holder = holder;
        this.profile = profile;
    }

    @Override
    public void onClick(View view) {
        UserProfilesAdapter adapter = holder.adapter;
        if (Boolean.TRUE.equals(adapter.clickHandler.editMode.getValue())) {
            adapter.repository.api.deleteProfile(String.valueOf(profile.getId()))
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ProfileDeleteObserver(holder));
        } else {
            holder.binding.actionLayout.performClick();
        }
    }
}
