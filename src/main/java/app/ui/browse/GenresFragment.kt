/*
 * Presents genres in a three-column grid inside the genres layout, backed by a GenresViewModel
 * scoped to this fragment. Before the content is built, it makes the host window draw
 * edge-to-edge, past the system bars. A five-label sort spinner starts on the all_genres entry,
 * and the header buttons and spinner get listeners that receive this fragment. loadGenres feeds
 * the genres LiveData, whose updates reach a GenresObserver.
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
import app.listeners.AppUtils
import app.listeners.GridSpacingDecoration
import app.ui.common.FragmentClickListener
import app.ui.common.ViewClickListener
import com.welririo.ateia.R
import com.welririo.ateia.di.Injectable
import com.welririo.ateia.ui.viewmodels.GenresViewModel
import java.util.Locale
import javax.inject.Inject

open class GenresFragment : Fragment(), Injectable {

    lateinit var binding: LayoutGenresBinding

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var viewModel: GenresViewModel
    /**
     * Null unless set from outside before onCreateView; the grid receives whatever value it holds
     * then.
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
        // Guarded because layoutInDisplayCutoutMode exists only from API 28. The flags below alter
        // the whole activity window, not just this view.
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

        // A new list on each view creation. Adding order defines spinner positions, and
        // setSelection(0) picks the all_genres label.
        genres = ArrayList<String>()
        genres.add(getString(R.string.all_genres))
        genres.add(getString(R.string.latest_added))
        genres.add(getString(R.string.by_rating))
        genres.add(getString(R.string.by_year))
        genres.add(getString(R.string.by_views))

        binding.endButton.setOnClickListener(FragmentClickListener(this, 4))
        binding.optionsView.setVisibility(View.GONE)
        binding.sortSpinner.setItem(genres)
        binding.sortSpinner.setSelection(0)
        binding.sortSpinner.onItemSelectedListener = TabSpinnerListener(this)
        binding.startButton.setOnClickListener(ViewClickListener(this, 1))

        viewModel.loadGenres()
        // viewLifecycleOwner detaches the observer when the view is destroyed, preventing
        // duplicate observers after the view is recreated.
        viewModel.genres.observe(viewLifecycleOwner, GenresObserver(this, 3))

        if (AppUtils.isRtl(Locale.getDefault())) {
            binding.startButton.layoutDirection = View.LAYOUT_DIRECTION_RTL
            binding.startButton.setBackgroundResource(R.drawable.bg_episodes_rtl)
            binding.endButton.layoutDirection = View.LAYOUT_DIRECTION_RTL
            binding.endButton.setBackgroundResource(R.drawable.bg_episodes)
        }
        // The RecyclerView is freshly inflated each time, so adding the decoration here cannot
        // stack spacing. Both the decoration and the layout manager use 3 columns.
        binding.genresRecyclerView.setLayoutManager(GridLayoutManager(requireActivity(), 3))
        binding.genresRecyclerView.addItemDecoration(GridSpacingDecoration(3, AppUtils.dimenPx(requireActivity(), 0)));
        binding.genresRecyclerView.setItemAnimator(DefaultItemAnimator())
        binding.genresRecyclerView.setAdapter(adapter)
        return binding.getRoot()
    }
}
