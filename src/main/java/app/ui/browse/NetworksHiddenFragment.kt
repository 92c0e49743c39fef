/*
 * Reuses the genres layout to load networks. It hides the end button, calls loadNetworks on a
 * fragment-scoped NetworksViewModel and sends updates to a HiddenNetworksObserver built with this
 * fragment.
 */
package app.ui.browse

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.binding.LayoutGenresBinding
import com.welririo.ateia.R
import com.welririo.ateia.di.Injectable
import com.welririo.ateia.ui.viewmodels.NetworksViewModel
import javax.inject.Inject

open class NetworksHiddenFragment : Fragment(), Injectable {

    lateinit var binding: LayoutGenresBinding

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var viewModel: NetworksViewModel
    lateinit var adapter: DetailsFragment

    final override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_genres, container, false)
        viewModel =
            ViewModelProvider(this, viewModelFactory)[NetworksViewModel::class.java]
        binding.endButton.setVisibility(View.GONE)
        viewModel.loadNetworks()
        // Tied to viewLifecycleOwner, so the observer is removed with the view and is not
        // duplicated when the view is recreated.
        viewModel.networks.observe(viewLifecycleOwner, HiddenNetworksObserver(this, 4))
        return binding.getRoot()
    }
}
