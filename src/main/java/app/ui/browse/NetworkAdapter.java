/*
 * RecyclerView adapter for network logo tiles. Each bound tile loads its logo and gets a
 * ClickHandler of kind 0. That handler opens a dialog, writes the network id into selectedGenre,
 * and fills a grid through MoviesGridObserver using this adapter's listAdapter. The context,
 * networks and listAdapter fields are public and assigned from outside; context must be set before
 * binding, and networks before any bound row.
 */
package app.ui.browse;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners2.MediaGridAdapter;
import repository.ApiClient;
import app.binding.RippleImageBinding;
import app.listeners.AppUtils;
import androidx.paging.PagedList;

import com.welririo.ateia.R;
import com.welririo.ateia.data.model.networks.Network;

import java.util.List;

public final class NetworkAdapter extends RecyclerView.Adapter {
  /**
   * Used for image loading and for the dialog; the click handler casts it to BaseActivity.
   */
  public Context context;
  /**
   * Holds the clicked network's id as a string; every tile writes to this one LiveData.
   */
  public final MutableLiveData<String> selectedGenre = new MutableLiveData<>();
  public MediaGridAdapter listAdapter;
  /**
   * Fixed paging setup: pages of 12, an initial load of 12, prefetch 12 items ahead, and no
   * placeholders for unloaded rows.
   */
  public final PagedList.Config pagedConfig;

  public final class ViewHolder extends RecyclerView.ViewHolder {
    public final RippleImageBinding binding;
    // the owning adapter, read by the click handler and the grid observer
    public final NetworkAdapter adapter = NetworkAdapter.this;

    public ViewHolder(@NonNull RippleImageBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }
  }
  public ApiClient viewModel;
  /**
   * A null list reports zero items, so an adapter attached before data arrives shows nothing.
   */
  public List<Network> networks;

  public NetworkAdapter() {
    PagedList.Config.Builder builder = new PagedList.Config.Builder();
    builder.setEnablePlaceholders(false);
    builder.setPageSize(12);
    builder.setPrefetchDistance(12);
    builder.setInitialLoadSizeHint(12);
    this.pagedConfig = builder.build();
  }

  @Override
  public final int getItemCount() {
    List<Network> networks = this.networks;
    if (networks != null) {
      return networks.size();
    } else {
      return 0;
    }
  }

  @Override
  public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int n) {
    NetworkAdapter.ViewHolder viewHolder = (NetworkAdapter.ViewHolder)holder;
    NetworkAdapter adapter = viewHolder.adapter;
    Network network = adapter.networks.get(n);
    Context context = adapter.context;
    RippleImageBinding rippleImageBinding = viewHolder.binding;
    ImageView posterImage = rippleImageBinding.posterImage;
    AppUtils.loadImage(context, network.getLogoPath(), posterImage);
    // Each bind creates a new handler holding this holder and network, so a recycled row always
    // opens the network it currently shows.
    ClickHandler clickHandler = new ClickHandler(0, viewHolder, network);
    rippleImageBinding.rippleLayout.setOnClickListener(clickHandler);
  }

  @Override
  @NonNull
  public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int n) {
    LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
    // The RecyclerView attaches the row itself; attaching it here as well would throw when the
    // view is added a second time.
    boolean attachToRoot = false;
    RippleImageBinding rippleImageBinding = (RippleImageBinding)androidx.databinding.DataBindingUtil.inflate(layoutInflater,
        R.layout.row_item_category, viewGroup, attachToRoot, null);
    return new NetworkAdapter.ViewHolder(rippleImageBinding);
  }

}
