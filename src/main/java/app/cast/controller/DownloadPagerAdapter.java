/*
 * Supplies the two pages of the download list pager: position 0 is ActiveDownloadsFragment and
 * position 1 is CompletedDownloadsFragment, each created with an empty argument bundle. Any other
 * position returns a plain Fragment, which ViewPager2 does not request while getItemCount returns
 * 2.
 */
package app.cast.controller;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

public final class DownloadPagerAdapter extends androidx.viewpager2.adapter.FragmentStateAdapter {
    @NonNull
    @Override
    public Fragment createFragment(int position) {
        Fragment fragment;

        switch (position) {
            case 0:
                fragment = new ActiveDownloadsFragment();
                fragment.setArguments(new Bundle());
                return fragment;

            case 1:
                fragment = new CompletedDownloadsFragment();
                fragment.setArguments(new Bundle());
                return fragment;

        }

        return new Fragment();
    }


    @Override
    public int getItemCount() {
        return 2;
    }

    public DownloadPagerAdapter(FragmentManager fm, Lifecycle lifecycle) {
        super(fm, lifecycle);
    }
}
