/*
 * Shows genres in the genres layout with a GenresViewModel scoped to this fragment. It fills a
 * five-label sort spinner handled by GenreFilterSpinnerListener and loads genres into LiveData
 * observed by a ContentChangeObserver. It leaves the host window's layout flags untouched and
 * attaches a click listener only to the end button. viewModelFactory must be injected before
 * onCreateView runs.
 */
package app.ui.browse

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import app.binding.LayoutGenresBinding
import app.listeners.AppUtils
import app.listeners.GridSpacingDecoration
import app.ui.listeners.ActionClickListener2
import com.welririo.ateia.R
import com.welririo.ateia.di.Injectable
import com.welririo.ateia.ui.viewmodels.GenresViewModel
import java.util.Locale
import javax.inject.Inject

open class GenresPlainFragment : Fragment(), Injectable {

    lateinit var binding: LayoutGenresBinding

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var viewModel: GenresViewModel
    /**
     * Null unless assigned from outside before onCreateView, and passed to the grid as-is.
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
        // Rebuilt for each view. The order of additions sets spinner positions, and index 0, the
        // all_genres label, is selected first.
        genres = ArrayList<String>()
        genres.add(getString(R.string.all_genres))
        genres.add(getString(R.string.latest_added))
        genres.add(getString(R.string.by_rating))
        genres.add(getString(R.string.by_year))
        genres.add(getString(R.string.by_views))

        binding.endButton.setOnClickListener(ActionClickListener2(this, 2))
        binding.optionsView.setVisibility(View.GONE)
        binding.sortSpinner.setItem(genres)
        binding.sortSpinner.setSelection(0)
        binding.sortSpinner.onItemSelectedListener = GenreFilterSpinnerListener(this)
        viewModel.loadGenres()
        // Observing through viewLifecycleOwner ends with the view, so recreation does not register
        // a second observer.
        viewModel.genres.observe(viewLifecycleOwner, ContentChangeObserver(this, 0))

        if (AppUtils.isRtl(Locale.getDefault())) {
            binding.startButton.layoutDirection = View.LAYOUT_DIRECTION_RTL
            binding.startButton.setBackgroundResource(R.drawable.bg_episodes_rtl)
            binding.endButton.layoutDirection = View.LAYOUT_DIRECTION_RTL
            binding.endButton.setBackgroundResource(R.drawable.bg_episodes)
        }
        binding.genresRecyclerView.setLayoutManager(GridLayoutManager(requireActivity(), 3))
        // Added to a freshly inflated RecyclerView, so spacing never stacks. The column count of 3
        // matches the grid span.
        binding.genresRecyclerView.addItemDecoration(GridSpacingDecoration(3, AppUtils.dimenPx(requireActivity(), 0)));
        binding.genresRecyclerView.setItemAnimator(DefaultItemAnimator())
        binding.genresRecyclerView.setAdapter(adapter)
        return binding.getRoot()
    }
}
