/*
 * Reacts to a network picked in the spinner of a NetworksHiddenFragment. It reveals the content
 * area, shows the network's name, and writes the network id into the view model's errors LiveData.
 * It then observes a paged list derived from that value with a MultiObserver of kind 0, which
 * fills the fragment's grid.
 */
package app.ui.browse;

import android.view.View;
import android.widget.AdapterView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import app.callbacks.NetworksPagingFactory;

import com.welririo.ateia.data.model.networks.Network;
import com.welririo.ateia.ui.viewmodels.NetworksViewModel;

public final class NetworkSpinnerListener implements AdapterView.OnItemSelectedListener {
  public final NetworksHiddenFragment fragment;

  /**
   * The LiveData from the last selection, kept so that the next pick can detach its observers; it
   * is null until the first selection.
   */
  private LiveData pagedList;

  public NetworkSpinnerListener(NetworksHiddenFragment paramNetworksHiddenFragment) {
    this.fragment = paramNetworksHiddenFragment;
  }

  @Override
  public final void onItemSelected(AdapterView<?> adapterView, View paramView, int paramInt, long paramLong) {
    NetworksHiddenFragment frag = this.fragment;
    frag.binding.hintLayout.setVisibility(View.GONE);
    frag.binding.contentLayout.setVisibility(View.VISIBLE);
    Network network = (Network)adapterView.getItemAtPosition(paramInt);
    frag.binding.selectedTitle.setText(network.getName());
    // The previous network's list stops being observed before the new id is set, so it doesn't
    // load once more.
    if (pagedList != null) {
      pagedList.removeObservers(frag.getViewLifecycleOwner());
    }
    // The errors LiveData serves as the network id source that the switchMap below follows (id 5
    // becomes "5").
    frag.viewModel.errors.setValue(String.valueOf(network.getId()));
    NetworksViewModel viewModel = frag.viewModel;
    // Kind 0 makes MultiObserver treat each value as the paged list for this listener's fragment.
    MultiObserver multiObserver = new MultiObserver(this, 0);
    pagedList = Transformations.switchMap(viewModel.errors, new NetworksPagingFactory(viewModel));
    pagedList.observe(frag.getViewLifecycleOwner(), multiObserver);
  }

  @Override
  public final void onNothingSelected(AdapterView<?> paramAdapterView) {}
}
