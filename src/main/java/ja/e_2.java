package ja;

import android.content.Intent;
import android.view.View;

import com.welririo.ateia.ui.base.BaseActivity;
import com.welririo.ateia.ui.search.DiscoverFragment;
import com.welririo.ateia.ui.settings.SettingsActivity;

import app.home.HomeFragment2;

/**
 * Home screen click, chosen by kind: 0 the toolbar search button opens the search tab, 1 the
 * drawer's settings row opens the settings screen.
 */
public final class e_2 implements View.OnClickListener {

    public final HomeFragment2 fragment;
    public final int kind;

    public e_2(HomeFragment2 fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                // Same tag as the bottom navigation uses, so the shell treats it as the search tab.
                ((BaseActivity) fragment.requireActivity()).showFragment(new DiscoverFragment(), "DiscoverFragment");
                break;
            default:
                fragment.startActivity(new Intent(fragment.requireActivity(), SettingsActivity.class));
                break;
        }
    }
}
