package ja;

import android.content.Intent;
import android.view.View;

import com.welririo.ateia.ui.users.UserProfiles;

import app.home.HomeFragment2;

/**
 * The drawer's profile button (kinds 0 and 1, set before and after the sign-in check) opens the
 * profiles screen.
 */
public final class o_2 implements View.OnClickListener {

    public final HomeFragment2 fragment;
    public final int kind;

    public o_2(HomeFragment2 fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        fragment.startActivity(new Intent(fragment.requireActivity(), UserProfiles.class));
    }
}
