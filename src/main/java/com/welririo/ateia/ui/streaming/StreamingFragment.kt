/*
 * Shows streaming titles by genre in a three-column grid. It builds the view model from an
 * injected factory and loads and observes genres as soon as the view is inflated. A tap on the
 * genre selector goes to MultiClickListener, which reloads the genres and opens the spinner. The
 * chosen genre's paged results are kept in genreResults, so GenreSelectionListener can detach them
 * before it binds a new genre. onViewCreated makes the window draw edge to edge, schedules a
 * delayed task and wires pull-to-refresh to StreamingCallbackHandler.
 */
package com.welririo.ateia.ui.streaming

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import app.binding.FragmentStreamingBinding
import app.listeners.AppUtils
import app.listeners.GridSpacingDecoration
import app.tasks.DelayedTask
import com.welririo.ateia.R
import com.welririo.ateia.di.Injectable
import com.welririo.ateia.ui.viewmodels.StreamingGenresViewModel
import java.util.Locale
import javax.inject.Inject

class StreamingFragment : Fragment(), Injectable {

    /**
     * Set by the injector; it must be in place before onCreateView, where the view model is
     * created from it.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var viewModel: StreamingGenresViewModel


    lateinit var binding: FragmentStreamingBinding
    lateinit var adapter: StreamingGenresAdapter

    /** The picked genre's results, let go when another genre is picked (see GenreSelectionListener). */
    var genreResults: LiveData<*>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_streaming, container, false, null)
        // Because the provider is scoped to this fragment, the same StreamingGenresViewModel is
        // returned when the view is recreated, for as long as the fragment lives.
        viewModel = ViewModelProvider(this, viewModelFactory)[StreamingGenresViewModel::class.java]

        viewModel.loadGenres()
        viewModel.loadGenres()
        // Observing with viewLifecycleOwner ties the observer to the view, so it stops when the
        // view is destroyed.
        viewModel.genres.observe(viewLifecycleOwner, GenresObserver(this))

        // RTL
        if (AppUtils.isRtl(Locale.getDefault())) {
            binding.genreSelector.layoutDirection = View.LAYOUT_DIRECTION_RTL
            binding.genreSelector.setBackgroundResource(R.drawable.bg_episodes_rtl)
        }

        binding.genreSelector.setOnClickListener(MultiClickListener(this, 0))
        // The grid has three columns, and the spacing decoration gets a 1 dp gap converted to
        // pixels.
        binding.recyclerView.layoutManager = GridLayoutManager(context, 3)
        binding.recyclerView.addItemDecoration(GridSpacingDecoration(1, AppUtils.dpToPx(requireActivity(), 1)))
        binding.recyclerView.itemAnimator = DefaultItemAnimator()
        // The progress bar starts fully visible and the empty view hidden.
        binding.progressBar.visibility = View.VISIBLE
        binding.progressBar.alpha = 1.0f
        binding.emptyView.visibility = View.GONE
        adapter = StreamingGenresAdapter(context)


        return binding.root
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // The menu is cleared each time it is prepared, so this screen shows no options items even
        // though setHasOptionsMenu(true) is called in onViewCreated.
        menu.clear()
    }

    /**
     * The annotation limits this method to API 23 and up, and the cutout call inside is further
     * guarded to API 28.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            com.adjust.sdk.DisplayCutouts.useShortEdges(requireActivity().window.attributes)
        }
        // FLAG_LAYOUT_NO_LIMITS and the layout flags on the next line let content extend under the
        // status and navigation bars.
        requireActivity().window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        requireActivity().window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        setHasOptionsMenu(true)

        // DelayedTask with kind 1 runs on the main thread 1500 ms after the view is created.
        Handler(Looper.getMainLooper()).postDelayed(DelayedTask(this, 1), 1500)


        // StreamingCallbackHandler handles pull-to-refresh, and the four holo colours cycle in the
        // refresh spinner.
        binding.swipeContainer.setOnRefreshListener(StreamingCallbackHandler(this))
        binding.swipeContainer.setColorSchemeColors(
                ContextCompat.getColor(requireActivity(), android.R.color.holo_blue_bright),
                ContextCompat.getColor(requireActivity(), android.R.color.holo_green_light),
                ContextCompat.getColor(requireActivity(), android.R.color.holo_orange_light),
                ContextCompat.getColor(requireActivity(), android.R.color.holo_red_light))

    }
}
