/*
 * Shows upcoming items as a horizontal list that snaps one page at a time, with a page indicator.
 * onCreateView inflates the binding, sets up the toolbar and shows the loader. onViewCreated then
 * lays the window out full-screen, builds the list and requests getLatestUpcoming on the io
 * scheduler, delivering results on the main thread. The subscription is kept in the view model's
 * disposables, and the favorites LiveData is observed only for the view's lifetime. binding is
 * non-null only between onCreateView and onDestroyView.
 */
package app.upcoming

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import androidx.recyclerview.widget.PagerSnapHelper
import app.callbacks.CaptureCallback
import app.callbacks.PreferenceAndConfigHandler
import com.welririo.ateia.R
import com.welririo.ateia.di.Injectable
import com.welririo.ateia.ui.viewmodels.UpcomingViewModel
import session.AppSession
import databinding.FragmentUpcomingBinding
import repository.ApiClient
import app.listeners.AppUtils
import app.listeners.AppViewModel
import app.listeners.GridSpacingDecoration
import io.reactivex.internal.observers.LambdaObserver
import io.reactivex.schedulers.Schedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.android.schedulers.AndroidSchedulers

open class UpcomingFragment : Fragment(), Injectable {

    /**
     * These fields are never assigned here and must be set from outside; viewModelFactory must be
     * set before onViewCreated, or its !! throws.
     */
    @JvmField
    var viewModel: UpcomingViewModel? = null
    @JvmField
    var appSession: AppSession? = null
    @JvmField
    var preferences: AppViewModel? = null
    @JvmField
    var binding: FragmentUpcomingBinding? = null

    @JvmField
    var viewModelFactory: ViewModelProvider.Factory? = null

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_upcoming, container, false, null)
        // Throws ClassCastException if the host activity is not an AppCompatActivity.
        AppUtils.setupToolbar(requireActivity() as AppCompatActivity, binding?.toolbar, null)
        AppUtils.setStatusBarPadding(activity, binding?.appBar)
        setHasOptionsMenu(true)
        binding?.loader?.visibility = View.VISIBLE
        return binding?.root
    }

    /**
     * The adapter is detached before binding is cleared so the RecyclerView lets go of its item
     * views; Glide requires clearMemory to run on the main thread.
     */
    final override fun onDestroyView() {
        super.onDestroyView()
        binding?.recyclerView?.adapter = null
        com.bumptech.glide.Glide.get(requireActivity()).clearMemory()
        binding?.container?.removeAllViews()
        binding = null
    }

    final override fun onPrepareOptionsMenu(menu: Menu) {
        // setHasOptionsMenu(true) makes this run, and it removes every item so the toolbar shows
        // no menu.
        menu.clear()
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            com.adjust.sdk.DisplayCutouts.useShortEdges(requireActivity().window.attributes)
        }

        // Lets the layout extend under the status and navigation bars; the decorView flags keep
        // the content sized as if the bars were hidden.
        requireActivity().window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        requireActivity().window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

        // Scoped to this fragment, so the view model and its disposables outlive configuration
        // changes.
        viewModel = ViewModelProvider(this, viewModelFactory!!)
            .get(UpcomingViewModel::class.java)

        binding?.loader?.visibility = View.VISIBLE

        val listAdapter = UpcomingAdapter(preferences)
        binding?.recyclerView?.adapter = listAdapter

        binding?.recyclerView?.setHasFixedSize(true)
        binding?.recyclerView?.isNestedScrollingEnabled = false
        binding?.recyclerView?.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        binding?.recyclerView?.addItemDecoration(
            GridSpacingDecoration(1, AppUtils.dpToPx(requireActivity(), 0))
        )
        binding?.recyclerView?.setItemViewCacheSize(20)

        // PagerSnapHelper settles on one item per fling, which the indicator follows.
        val helper: SnapHelper = PagerSnapHelper()
        helper.attachToRecyclerView(binding?.recyclerView)

        // Attaches the page indicator to the list and its snap helper
        val currentBinding = binding!!
        val indicator = currentBinding.indicator
        val recyclerView = currentBinding.recyclerView
        indicator.attachToRecyclerView(recyclerView, helper)
        // Stays -1 when no snapped view is found, for example before the first layout pass, giving
        // createIndicators(itemCount, -1).
        var position = -1
        val adapter = recyclerView.adapter
        val itemCount = adapter?.itemCount ?: 0
        val layoutManager = recyclerView.layoutManager
        if (layoutManager != null) {
            val snapView = helper.findSnapView(layoutManager)
            if (snapView != null) {
                position = layoutManager.getPosition(snapView)
            }
        }
        indicator.createIndicators(itemCount, position)

        // Recreates the indicators with the adapter's count and position 0, replacing the ones
        // just built.
        binding!!.indicator.createIndicators(listAdapter.itemCount, 0)
        // Keeps the number of indicators in step with later changes to the adapter's data.
        listAdapter.registerAdapterDataObserver(binding!!.indicator.adapterDataObserver)

        ViewCompat.setNestedScrollingEnabled(binding!!.recyclerView, false)

        val apiClient: ApiClient = viewModel!!.repository
        val capsule = apiClient.settingsManager.getSettings().apiKey
        val source = apiClient.api.getLatestUpcoming(capsule).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        // LambdaObserver takes onNext, onError, onComplete and onSubscribe in that order: results
        // go to PreferenceAndConfigHandler, errors to CaptureCallback, and completion is ignored.
        val disposable = LambdaObserver(
            PreferenceAndConfigHandler(viewModel!!.favorites, 0),
            CaptureCallback(viewModel!!)
        , Functions.EMPTY_ACTION, Functions.emptyConsumer())
        source.subscribe(disposable)

        // Disposal is left to the view model, so the request is not cancelled when the view is
        // destroyed.
        viewModel!!.disposables.add(disposable)
        // viewLifecycleOwner stops this observer at onDestroyView, before binding is cleared.
        viewModel!!.favorites.observe(
            viewLifecycleOwner,
            AdapterObserver(this, listAdapter)
        )
    }
}
