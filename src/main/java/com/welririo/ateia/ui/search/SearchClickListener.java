/*
 * A click listener that dispatches on kind to one of several screens. The target must be of the
 * type cast in that branch. Kind 0 resets DiscoverFragment from a search back to its browse state.
 * Kind 2 opens a screen depending on whether the user has an access token. The other kinds open a
 * spinner, go back, return to login, or reload player stream sources.
 */
package com.welririo.ateia.ui.search;

import android.content.Intent;
import android.view.View;

import app.ui.browse.GenresAltFragment;
import app.home.HomeFragment2;
import com.welririo.ateia.Pix;
import com.welririo.ateia.ui.login.LoginActivity;
import com.welririo.ateia.ui.login.PasswordForget;
import com.welririo.ateia.ui.player.activities.EasyPlexMainPlayer;
import com.welririo.ateia.ui.seriedetails.EpisodeDetailsActivity;

public final class SearchClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public SearchClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                DiscoverFragment discoverFragment = (DiscoverFragment) target;
                // 0 is View.VISIBLE, so a running progress bar is hidden.
                if (discoverFragment.binding.progressBar.getVisibility() == 0) {
                    discoverFragment.binding.progressBar.setVisibility(View.GONE);
                }
                discoverFragment.binding.resultsList.setVisibility(View.GONE);
                discoverFragment.binding.searchInput.setText("");
                discoverFragment.binding.suggestedLayout.setVisibility(View.VISIBLE);
                discoverFragment.binding.clearSearch.setVisibility(View.GONE);
                discoverFragment.binding.browseLayout.setVisibility(View.VISIBLE);
                discoverFragment.binding.noResultsLayout.setVisibility(View.GONE);
                discoverFragment.binding.resultsHeader.setVisibility(View.GONE);
                // The search is re-run and the fragment's observers are cleared before a new
                // MediaObserver kind 0 is attached. That keeps repeated taps from stacking
                // observers, and the refreshed results fill the suggestions list.
                discoverFragment.searchViewModel.search();
                discoverFragment.searchViewModel.searchResults.removeObservers(discoverFragment.getViewLifecycleOwner());
                discoverFragment.searchViewModel.searchResults.observe(discoverFragment.getViewLifecycleOwner(), new MediaObserver(discoverFragment, 0));
                return;
            case 1:
                com.applovin.impl.mediation.debugger.ui.testmode.a_2.b((com.applovin.impl.mediation.debugger.ui.testmode.a_2) target, view);
                return;
            case 2:
                HomeFragment2 homeFragment2 = (HomeFragment2) target;
                // A null access token is treated as signed out and leads to LoginActivity. Any
                // other token, including an empty string, opens Pix.
                if (homeFragment2.authManager.getUserAuth().getAccessToken() == null) {
                    homeFragment2.startActivity(new Intent(homeFragment2.requireActivity(), LoginActivity.class));
                    return;
                } else {
                    homeFragment2.startActivity(new Intent(homeFragment2.requireActivity(), Pix.class));
                    return;
                }
            case 3:
                ((GenresAltFragment) target).binding.genreSpinner.performClick();
                return;
            case 4:
                PasswordForget passwordForget = (PasswordForget) target;
                passwordForget.startActivity(new Intent(passwordForget, LoginActivity.class));
                passwordForget.finish();
                return;
            case 5:
                ((EpisodeDetailsActivity) target).onBackPressed();
                return;
            default:
                EasyPlexMainPlayer easyPlexMainPlayer = (EasyPlexMainPlayer) target;
                // Stream sources are observed again before the bottom sheet is hidden.
                easyPlexMainPlayer.observeStreamSources();
                easyPlexMainPlayer.bottomSheetDialog.hide();
                return;
        }
    }
}
