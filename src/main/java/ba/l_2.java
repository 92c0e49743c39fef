package ba;

import android.view.View;

import com.welririo.ateia.R;

import app.listeners.AppUtils;
import app.home.HomeFragment2;

/**
 * Home screen click: kind 1 (the home screen's only use) opens the full popular casters list from the
 * row's "more" button.
 */
public final class l_2 implements View.OnClickListener {

    public final Object target;
    public final int kind;

    public l_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            default:
                HomeFragment2 fragment = (HomeFragment2) target;
                // "popularcasters" is the section key; the title is shown above the list.
                AppUtils.openSection(fragment.requireActivity(), "popularcasters", fragment.requireActivity().getString(R.string.popular_casters), fragment.repository, fragment.userRepository);
                break;
        }
    }
}
