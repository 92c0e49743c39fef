package ba;

import android.view.View;

import com.welririo.ateia.R;

import app.listeners.AppUtils;
import app.home.HomeFragment2;

/**
 * Home screen click: kind 2 (the home screen's only use) opens the full top rated list from the
 * row's "more" button.
 */
public final class j_2 implements View.OnClickListener {

    public final Object target;
    public final int kind;

    public j_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            default:
                HomeFragment2 fragment = (HomeFragment2) target;
                // "toprated" is the section key; the title is shown above the list.
                AppUtils.openSection(fragment.requireActivity(), "toprated", fragment.requireActivity().getString(R.string.top_rated), fragment.repository, fragment.userRepository);
                break;
        }
    }
}
