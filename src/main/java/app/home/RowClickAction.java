package app.home;

import android.view.View;

import app.listeners.AppUtils;

/**
 * Click on the "all" link of a home content row, by mode (0, the only one used): the row's whole
 * list opens in the "see all" screen, keyed and titled by the row's name.
 */
public final class RowClickAction implements View.OnClickListener {
    public final int mode;
    public final HomeFragment2 fragment;
    public final String name;

    public RowClickAction(int mode, HomeFragment2 fragment, String name) {
        this.mode = mode;
        this.fragment = fragment;
        this.name = name;
    }

    @Override
    public void onClick(View view) {
        AppUtils.openSection(fragment.requireActivity(), name, name, fragment.repository, fragment.userRepository);
    }
}
