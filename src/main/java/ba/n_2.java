package ba;

import android.content.Intent;
import android.view.View;

import com.welririo.ateia.ui.upcoming.UpcomingTitlesActivity;

import app.home.HomeFragment2;

/**
 * The home screen's upcoming "more" button (kind 3, the only one used) opens the upcoming titles.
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
        fragment.startActivity(new Intent(fragment.requireActivity(), UpcomingTitlesActivity.class));
    }
}
