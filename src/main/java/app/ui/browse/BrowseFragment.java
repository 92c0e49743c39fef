/*
 * Builds the browse screen. It inflates the layout, sets up the toolbar and fills a ViewPager2
 * with tab fragments chosen from the session settings, then links the tabs to the pager. The
 * settings decide which pages exist and their order, and the TabLayoutMediator uses that adapter
 * order for the tabs. The options menu is emptied before it is shown, and only the home item is
 * handled, which returns to BaseActivity.
 */
package app.ui.browse;

import app.binding.BrowseFragmentBinding;

import app.callbacks.MainCallbackAdapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import app.listeners.AppUtils;

import com.welririo.ateia.R;
import com.welririo.ateia.di.Injectable;
import com.welririo.ateia.ui.base.BaseActivity;
import com.google.android.material.tabs.TabLayoutMediator;

import session.AppSession;

public class BrowseFragment extends Fragment implements Injectable {
    public BrowseFragmentBinding binding;
    /**
     * Must be set before onCreateView runs, since the page choice reads it there.
     */
    public AppSession settings;
    public FragmentTabAdapter pagerAdapter;

    @Override // androidx.fragment.app.Fragment
    @Nullable
    public final View onCreateView(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToParent is false because the fragment manager adds the returned root view itself.
        BrowseFragmentBinding inflatedBinding = (BrowseFragmentBinding) DataBindingUtil.inflate(layoutInflater, R.layout.browse_fragment, viewGroup, false, null);
        this.binding = inflatedBinding;
        inflatedBinding.toolbarLayout.toolbarAction.setVisibility(View.GONE);
        AppUtils.setupToolbar((AppCompatActivity) requireActivity(), this.binding.toolbarLayout.toolbar, null);
        AppUtils.loadToolbarLogo(getActivity(), this.binding.toolbarLayout.logo);
        ViewPager2 viewPager2 = this.binding.viewPager;
        FragmentTabAdapter fragmentTabAdapter = new FragmentTabAdapter(getChildFragmentManager(), getLifecycle());
        this.pagerAdapter = fragmentTabAdapter;
        // Simple mode gives the plain genres page plus optional extra and languages pages, e.g.
        // both flags at 1 make three pages. Otherwise two genre pages come first, the alternate
        // genre page follows when anime is enabled, then the same optional pages, six at most.
        if (this.settings.getSettings().getSimpleMode() == 1) {
            this.pagerAdapter.addFragment(new GenresPlainFragment());
            if (this.settings.getSettings().getExtraTabEnabled() == 1) {
                // Any layout value other than "Layout1" picks the hidden variant; a null value
                // throws NullPointerException here.
                if (this.settings.getSettings().getExtraTabLayout().equals("Layout1")) {
                    this.pagerAdapter.addFragment(new NetworksFragment());
                } else {
                    this.pagerAdapter.addFragment(new NetworksHiddenFragment());
                }
            }
            if (this.settings.getSettings().getLanguagesTabEnabled() == 1) {
                this.pagerAdapter.addFragment(new LanguagesFragment());
            }
        } else {
            this.pagerAdapter.addFragment(new GenresDecorFragment());
            this.pagerAdapter.addFragment(new GenresFragment());
            // getAnimeEnabled returns a boxed value, so null throws NullPointerException on
            // unboxing.
            if (this.settings.getSettings().getAnimeEnabled().intValue() == 1) {
                this.pagerAdapter.addFragment(new GenresAltFragment());
            }
            if (this.settings.getSettings().getExtraTabEnabled() == 1) {
                if (this.settings.getSettings().getExtraTabLayout().equals("Layout1")) {
                    this.pagerAdapter.addFragment(new NetworksFragment());
                } else {
                    this.pagerAdapter.addFragment(new NetworksHiddenFragment());
                }
            }
            if (this.settings.getSettings().getLanguagesTabEnabled() == 1) {
                this.pagerAdapter.addFragment(new LanguagesFragment());
            }
        }
        // Every page is added before the adapter is set, so the pager starts with the final count.
        viewPager2.setAdapter(this.pagerAdapter);
        // Keeping all pages offscreen means none is destroyed and rebuilt while swiping, e.g. with
        // four pages all four stay alive.
        viewPager2.setOffscreenPageLimit(this.pagerAdapter.getItemCount());
        this.pagerAdapter.notifyDataSetChanged();
        BrowseFragmentBinding fragmentBinding = this.binding;
        // attach must come after setAdapter. The mediator makes one tab per adapter page and lets
        // MainCallbackAdapter configure each.
        new TabLayoutMediator(fragmentBinding.tabLayout, fragmentBinding.viewPager, new MainCallbackAdapter(this)).attach();
        this.binding.tabLayout.addOnTabSelectedListener(new NoopTabListener());
        this.settings.getSettings();
        this.settings.getSettings();
        this.settings.getSettings().getAnimeEnabled().intValue();
        // Without this, onPrepareOptionsMenu and onOptionsItemSelected are not called for this
        // fragment.
        setHasOptionsMenu(true);
        return this.binding.getRoot();
    }

    @Override // androidx.fragment.app.Fragment
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // Only the toolbar home button is handled here; every other item goes to the superclass.
        if (menuItem.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(menuItem);
        }
        Intent intent = new Intent(getActivity(), BaseActivity.class);
        // CLEAR_TOP finishes activities above an existing BaseActivity in the task instead of
        // stacking a new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        return true;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onPrepareOptionsMenu(Menu menu) {
        // Removes items the host activity added, so this screen shows no menu items.
        menu.clear();
    }
}
