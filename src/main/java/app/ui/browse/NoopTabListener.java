/*
 * Tab listener whose three callbacks do nothing, so selecting, leaving or reselecting a tab has no
 * effect beyond TabLayout's own behaviour.
 */
package app.ui.browse;

import com.google.android.material.tabs.TabLayout;

public final class NoopTabListener implements TabLayout.OnTabSelectedListener {
    @Override // com.google.android.material.tabs.TabLayout.OnTabSelectedListener
    public final void onTabSelected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }
}
