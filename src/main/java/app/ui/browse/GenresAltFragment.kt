/*
 * Builds a genre browsing screen. It inflates the genres layout and gets a GenresViewModel scoped
 * to this fragment. It switches the host window to edge-to-edge drawing, fills a sort spinner with
 * five labels, wires both header buttons and shows a three-column grid. Data flows from loadGenres
 * into the genres LiveData, and its changes go to an ObserverDispatcher holding this fragment.
 * viewModelFactory must be injected before onCreateView, since reading an unset lateinit throws.
 */
package app.ui.browse

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.binding.LayoutGenresBinding
import app.listeners.AppUtils
import app.listeners.GridSpacingDecoration
import app.ui.listeners.DialogClickListener
import app.ui.listeners.ObserverDispatcher
import com.welririo.ateia.R
import com.welririo.ateia.di.Injectable
import com.welririo.ateia.ui.search.SearchClickListener
import com.welririo.ateia.ui.viewmodels.GenresViewModel
import java.util.Locale
import javax.inject.Inject

open class GenresAltFragment : Fragment(), Injectable {

    lateinit var binding: LayoutGenresBinding

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var viewModel: GenresViewModel
    /**
     * Stays null unless it is assigned from outside before onCreateView, and is handed to the grid
     * as-is at the end of that method.
     */
    @JvmField
    var adapter: DetailsFragment? = null

    lateinit var genres: ArrayList<String>

    final override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_genres, container, false)
        viewModel =
            ViewModelProvider(this, viewModelFactory)[GenresViewModel::class.java]
        // layoutInDisplayCutoutMode exists only from API 28, so the check keeps older devices from
        // touching it. These window changes apply to the whole host activity, not only this
        // fragment's view.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            requireActivity().window.attributes.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        }
        requireActivity().window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )
        requireActivity().window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

        // Rebuilt on each view creation. The order of the additions fixes each label's spinner
        // position, so position 0, selected below, is the all_genres label.
        genres = ArrayList<String>()
        genres.add(getString(R.string.all_genres))
        genres.add(getString(R.string.latest_added))
        genres.add(getString(R.string.by_rating))
        genres.add(getString(R.string.by_year))
        genres.add(getString(R.string.by_views))

        binding.endButton.setOnClickListener(DialogClickListener(this, 4))
        binding.optionsView.setVisibility(View.GONE)
        binding.sortSpinner.setItem(genres)
        binding.sortSpinner.setSelection(0)
        binding.sortSpinner.onItemSelectedListener = GenreSectionSpinnerListener(this)
        binding.startButton.setOnClickListener(SearchClickListener(this, 3))

        viewModel.loadGenres()
        // Tying the observer to viewLifecycleOwner removes it when the view is destroyed, so a
        // recreated view does not gain a second observer.
        viewModel.genres.observe(viewLifecycleOwner, ObserverDispatcher(this, 4))

        if (app.listeners.AppUtils.isRtl(Locale.getDefault())) {
            binding.startButton.layoutDirection = View.LAYOUT_DIRECTION_RTL
            binding.startButton.setBackgroundResource(R.drawable.bg_episodes_rtl)
            binding.endButton.layoutDirection = View.LAYOUT_DIRECTION_RTL
            binding.endButton.setBackgroundResource(R.drawable.bg_episodes)
        }
        // The decoration goes onto a freshly inflated RecyclerView each time, so spacing does not
        // stack. Its column count of 3 matches the layout manager's span.
        binding.genresRecyclerView.setLayoutManager(GridLayoutManager(requireActivity(), 3))
        binding.genresRecyclerView.addItemDecoration(GridSpacingDecoration(3, AppUtils.dimenPx(requireActivity(), 0)));
        binding.genresRecyclerView.setAdapter(adapter)
        return binding.getRoot()
    }
}
