package ba;

import android.view.View;

import com.welririo.ateia.R;

import app.home.HomeFragment2;
import app.upcoming.UpcomingFragment;

/**
 * The home screen's upcoming "more" button (kind 3, the only one used) opens the upcoming titles'
 * carousel over the home screen; back returns to it.
 */
public final class n_2 implements View.OnClickListener {

    public final HomeFragment2 fragment;
    public final int kind;

    public n_2(HomeFragment2 fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        fragment.requireActivity().getSupportFragmentManager().beginTransaction()
                .add(R.id.fragment_container, new UpcomingFragment(), "upcoming")
                .addToBackStack("upcoming")
                .commit();
    }
}
