/*
 * Shows the genre browsing screen from the genres layout with a GenresViewModel scoped to this
 * fragment. It fills a five-label sort spinner, wires the header buttons, loads genres and routes
 * each update to a DecorGenresObserver built with this fragment. After RTL styling it switches the
 * host window to edge-to-edge drawing and sets up a three-column animated grid. All of this runs
 * inside onCreateView, so viewModelFactory must already be injected.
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
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import app.binding.LayoutGenresBinding
import app.home.SettingsClickListener
import app.listeners.AppUtils
import app.listeners.GridSpacingDecoration
import com.welririo.ateia.R
import com.welririo.ateia.di.Injectable
import com.welririo.ateia.ui.viewmodels.GenresViewModel
import java.util.Locale
import javax.inject.Inject

open class GenresDecorFragment : Fragment(), Injectable {

    lateinit var binding: LayoutGenresBinding

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var viewModel: GenresViewModel
    /**
     * Null unless assigned from outside before onCreateView, and given to the grid unchanged.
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
        // The list is rebuilt on each view creation, and its order fixes the spinner positions.
        // Index 0, the all_genres label, is selected first.
        genres = ArrayList<String>()
        genres.add(getString(R.string.all_genres))
        genres.add(getString(R.string.latest_added))
        genres.add(getString(R.string.by_rating))
        genres.add(getString(R.string.by_year))
        genres.add(getString(R.string.by_views))

        binding.endButton.setOnClickListener(SettingsClickListener(this, 1))
        binding.optionsView.setVisibility(View.GONE)
        binding.sortSpinner.setItem(genres)
        binding.sortSpinner.setSelection(0)
        binding.sortSpinner.onItemSelectedListener = HomeSectionSpinnerListener(this)
        binding.startButton.setOnClickListener(app.home.ClickAction(this, 1))
        viewModel.loadGenres()
        // Bound to viewLifecycleOwner, so the observer is dropped with the view and recreation
        // never adds a duplicate.
        viewModel.genres.observe(viewLifecycleOwner, DecorGenresObserver(this, 2))

        // In right-to-left locales, both buttons flip direction, and the start button takes the
        // rtl background while the end button takes bg_episodes.
        if (AppUtils.isRtl(Locale.getDefault())) {
            binding.startButton.layoutDirection = View.LAYOUT_DIRECTION_RTL
            binding.startButton.setBackgroundResource(R.drawable.bg_episodes_rtl)
            binding.endButton.layoutDirection = View.LAYOUT_DIRECTION_RTL
            binding.endButton.setBackgroundResource(R.drawable.bg_episodes)
        }
        // The cutout field exists only from API 28, hence the check. These calls change the host
        // activity's window, so their effect reaches beyond this fragment.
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

        binding.genresRecyclerView.setLayoutManager(GridLayoutManager(requireActivity(), 3))
        // Each inflation yields a new RecyclerView, so this decoration is added once per view and
        // spacing does not accumulate. Its 3 matches the span count.
        binding.genresRecyclerView.addItemDecoration(GridSpacingDecoration(3, AppUtils.dimenPx(requireActivity(), 0)));
        binding.genresRecyclerView.setItemAnimator(DefaultItemAnimator())
        binding.genresRecyclerView.setAdapter(adapter)
        return binding.getRoot()
    }
}
