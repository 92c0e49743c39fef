package ja;

import android.content.Intent;
import android.view.View;

import com.welririo.ateia.ui.users.UserProfiles;

import app.home.HomeFragment2;

/**
 * The drawer's profile button, as set last by initNavigation (kind 1, the only one used): opens the
 * profiles screen.
 */
public final class k_2 implements View.OnClickListener {

    public final HomeFragment2 fragment;
    public final int kind;

    public k_2(HomeFragment2 fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        fragment.startActivity(new Intent(fragment.requireActivity(), UserProfiles.class));
    }
}
