package com.ironsource;

import android.view.View;

import com.welririo.ateia.ui.users.UserProfiles;
import com.welririo.ateia.ui.users.UserProfilesAdapter;

import api.models.DeleteResponse;

/**
 * Click chosen by kind: 3 a profile's avatar in the profiles screen. It notes the profile as the
 * one a picked image is uploaded for (UserProfiles.userName, sent as the upload's id), then acts
 * as the row: in edit mode the image picker opens, otherwise the profile is chosen.
 */
public final class su_2 implements View.OnClickListener {
    public final int kind;
    public final Object holder;
    public final Object item;

    public su_2(int kind, Object holder, Object item) {
        this.kind = kind;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        UserProfilesAdapter.ProfileViewHolder row = (UserProfilesAdapter.ProfileViewHolder) holder;
        ((UserProfiles) row.adapter.context).userName = String.valueOf(((DeleteResponse) item).getId());
        row.binding.actionLayout.performClick();
    }
}
