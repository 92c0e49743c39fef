package app.ui.browse;

import android.view.View;

import androidx.lifecycle.Observer;

import com.welririo.ateia.data.model.genres.GenresByID;

/**
 * Fills the picker of the networks tab (second layout) once the networks arrive; picking one shows
 * its titles. With no networks the empty view shows. kind changes nothing.
 */
public final class HiddenNetworksObserver implements Observer<GenresByID> {
    public final NetworksHiddenFragment fragment;
    public final int kind;

    public HiddenNetworksObserver(NetworksHiddenFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(GenresByID networks) {
        if (networks == null || networks.getNetworks() == null || networks.getNetworks().isEmpty()) {
            fragment.binding.emptyView.setVisibility(View.VISIBLE);
            return;
        }
        fragment.binding.emptyView.setVisibility(View.GONE);
        fragment.binding.genreSpinner.setItem(networks.getNetworks());
        fragment.binding.genreSpinner.setOnItemSelectedListener(new NetworkSpinnerListener(fragment));
    }
}
