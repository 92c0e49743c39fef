/*
 * Shows the networks screen. It inflates the networks layout, obtains a NetworksViewModel scoped
 * to this fragment, creates a NetworkAdapter, then triggers loadNetworks. It routes updates of the
 * networks LiveData to a LiveDataObserver built with this fragment, tied to the view lifecycle.
 */
package app.ui.browse

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import repository.ApiClient
import app.binding.LayoutNetworksBinding
import app.listeners2.MediaGridAdapter
import app.player.dialogs.LiveDataObserver
import com.welririo.ateia.R
import com.welririo.ateia.di.Injectable
import com.welririo.ateia.ui.viewmodels.NetworksViewModel
import javax.inject.Inject

open class NetworksFragment : Fragment(), Injectable {

    lateinit var binding: LayoutNetworksBinding

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var viewModel: NetworksViewModel
    lateinit var adapter: NetworkAdapter
    lateinit var networkAdapter: MediaGridAdapter

    lateinit var filters: ApiClient

    final override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_networks, container, false)
        viewModel =
            ViewModelProvider(this, viewModelFactory)[NetworksViewModel::class.java]
        // Assigned before observing, so a callback that reads this field through the fragment
        // never meets an uninitialized lateinit.
        adapter =
            NetworkAdapter()

        viewModel.loadNetworks()
        viewModel.networks.observe(viewLifecycleOwner, LiveDataObserver(this, 4))
        return binding.getRoot()
    }

}
