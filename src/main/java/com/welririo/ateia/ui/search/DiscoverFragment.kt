/*
 * Runs the discover and search screen. It creates SearchViewModel and GenresViewModel, wires
 * several RecyclerViews and turns typing in the search field into searches. Keystrokes go from
 * SearchTextWatcher into a PublishSubject, through a 300 ms debounce, a filter and duplicate
 * removal, then are switch-mapped by SearchQueryFunction onto results handled by
 * SearchResultHandler on the main thread. One settings flag chooses between a genre grid and a
 * plain results list, and another controls whether saved search history is offered as suggestions.
 * The search subscription lives in disposables, which onDestroyView clears, while LiveData
 * observers are tied to viewLifecycleOwner.
 */
package com.welririo.ateia.ui.search

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.datastore.preferences.protobuf.u0_2
import androidx.fragment.app.Fragment
import androidx.fragment.app.i0_2
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.BrowserSearchBinding
import app.callbacks.DiscoverAndDownloadHandler
import app.callbacks.ScrollAndSessionHandler
import app.callbacks.SearchErrorConsumer
import app.listeners.AppUtils
import app.listeners.ExpandAnimation
import app.listeners.GridSpacingDecoration
import app.listeners.ObservableState
import app.listeners2.MediaGridAdapter
import session.AppSession
import repository.ApiClient
import com.welririo.ateia.R
import com.welririo.ateia.data.local.entity.Media
import com.welririo.ateia.di.Injectable
import com.welririo.ateia.ui.viewmodels.GenresViewModel
import com.welririo.ateia.ui.viewmodels.SearchViewModel
import java.util.Collections
import java.util.Objects
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.internal.functions.ObjectHelper
import io.reactivex.internal.fuseable.ScalarCallable
import io.reactivex.internal.observers.LambdaObserver
import io.reactivex.internal.operators.observable.ObservableDebounceTimed
import io.reactivex.internal.operators.observable.ObservableDistinctUntilChanged
import io.reactivex.internal.operators.observable.ObservableEmpty
import io.reactivex.internal.operators.observable.ObservableFilter
import io.reactivex.internal.operators.observable.ObservableSwitchMap
import io.reactivex.internal.operators.observable.ObservableScalarXMap
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import io.reactivex.internal.functions.Functions

class DiscoverFragment : Fragment(), Injectable {
    lateinit var binding: BrowserSearchBinding
    /**
     * Created in onCreateView before showSuggestions can run.
     */
    lateinit var suggestionAdapter: AdapterSuggestionSearch

    @Inject
    lateinit var emptyStateHelper: ObservableState
    /**
     * SearchTextWatcher clears this list when the query is emptied; a null list is left alone.
     */
    @JvmField var mediaList: MutableList<Media?>? = null

    @Inject
    lateinit var settingsManager: AppSession

    @Inject
    lateinit var mediaRepository: ApiClient

    // Factory for ViewModels
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Holds the search pipeline's observer. clear() disposes it but leaves the container usable,
     * so a recreated view can add a new one.
     */
    val disposables = CompositeDisposable()

    @Inject
    lateinit var imageLoader: MediaGridAdapter

    // Fragment's ViewModels
    @JvmField var searchViewModel: SearchViewModel? = null
    /**
     * Loads genres only when the discover-genres setting is 1.
     */
    var genresViewModel: GenresViewModel? = null


    /**
     * One instance serves both recyclerViewFolders and recyclerViewFiles.
     */
    @JvmField var searchAdapter: SearchAdapter? = null
    @JvmField var styleAdapter: DiscoverStyleAdapter? = null


    @SuppressLint("SetTextI18n")
    fun observeSearchText() {
        binding.errorLayout.visibility = View.GONE
        val statusImage: TextView = binding.searchInput

        // Emits the typed search queries
        val searchTerm = PublishSubject.create<String?>()

        // Each call adds another watcher with its own subject; onCreateView calls it once per
        // view.
        statusImage.addTextChangedListener(SearchTextWatcher(this, searchTerm))

        // Debounces, filters and de-duplicates the queries, then switches to their search results
        val timeUnit = TimeUnit.MILLISECONDS
        val scheduler = Schedulers.computation()
        Objects.requireNonNull(timeUnit, "unit is null")
        Objects.requireNonNull(scheduler, "scheduler is null")
        // If "a", "ab" and "abc" are typed less than 300 ms apart, only "abc" goes on, 300 ms
        // after the last key.
        val debounced = ObservableDebounceTimed(searchTerm, 300L, timeUnit, scheduler)
        val filtered = ObservableFilter(debounced, androidx.fragment.app.j0_2())
        // Consecutive equal queries are dropped: if debounce yields "abc" and then "abc" again
        // after a deletion and retype, the second search is not made.
        val distinct = ObservableDistinctUntilChanged(filtered, Functions.identity(), ObjectHelper.equalsPredicate())
        val queryMapper = SearchQueryFunction(this) as io.reactivex.functions.Function<Any?, io.reactivex.ObservableSource<Any?>>
        val bufferSize = Flowable.bufferSize()
        ObjectHelper.verifyPositive(bufferSize, "bufferSize")
        val searchResults: Observable<*>
        if ((distinct as Any) is ScalarCallable<*>) {
            val value = (distinct as ScalarCallable<*>).call()
            searchResults = if (value == null) ObservableEmpty.INSTANCE else ObservableScalarXMap.scalarXMap(value, queryMapper)
        } else {
            // switchMap disposes the previous query's search when a new query arrives, so only the
            // latest results reach the handler.
            searchResults = ObservableSwitchMap(distinct, queryMapper, bufferSize, false)
        }
        // Results are moved to the main thread before the handler runs.
        val observedResults = searchResults.observeOn(AndroidSchedulers.mainThread())
        val onResults = SearchResultHandler(this, 0) as io.reactivex.functions.Consumer<Any?>
        // An error goes to SearchErrorConsumer and terminates this pipeline.
        val onError = SearchErrorConsumer(this, 1)
        val observer = LambdaObserver(onResults, onError, Functions.EMPTY_ACTION, Functions.emptyConsumer())
        observedResults.subscribe(observer)
        // Added so that onDestroyView can dispose it.
        disposables.add(observer)
    }

    //HIde ,Show Auto Suggestion
    fun showSuggestions() {

        // History is reloaded on every call and reversed from the order loadHistory returns it in.
        suggestionAdapter.history = suggestionAdapter.loadHistory()
        Collections.reverse(suggestionAdapter.history)
        suggestionAdapter.notifyDataSetChanged()
        // With no history the suggestions panel is hidden and no animation runs.
        if (suggestionAdapter.history!!.size == 0) {
            binding.contentLayout.visibility = View.GONE
            return
        }

        val v = binding.contentLayout
        v.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // The panel's natural height, measured before it is collapsed.
        val targetHeight = v.measuredHeight


        // Starting at height 0 while visible lets the animation grow the panel up to targetHeight.
        v.layoutParams.height = 0
        v.visibility = View.VISIBLE
        val a = ExpandAnimation(v, targetHeight)
        // The duration is the height in dp, used as milliseconds: 300 px at density 2.0 gives 150
        // ms.
        a.duration = (targetHeight / v.context.resources.displayMetrics.density).toInt().toLong()
        v.startAnimation(a)

        v.startAnimation(a)
    }

    fun hideSuggestions() {
        // The keyboard is hidden only if some view currently has focus.
        val view = requireActivity().currentFocus
        if (view != null) {
            val imm = requireActivity().getSystemService(
                Context.INPUT_METHOD_SERVICE
            ) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }

        if (binding.contentLayout.visibility == View.VISIBLE) {
            binding.contentLayout.visibility = View.GONE
        }
    }




    override fun onPrepareOptionsMenu(menu: Menu) {
        // Clearing removes every menu item, so no options show while this fragment is displayed;
        // setHasOptionsMenu(true) in onCreateView makes this callback run.
        menu.clear()

    }


    @SuppressLint("ClickableViewAccessibility")
    @RequiresApi(Build.VERSION_CODES.O)
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val context: Context = requireActivity()
        requireActivity()
        // The theme is applied to the host activity before the binding is inflated.
        context.setTheme(R.style.AppTheme_Translucent_Dark)
        binding = androidx.databinding.DataBindingUtil.inflate<BrowserSearchBinding>(
            inflater,
            R.layout.fragment_search,
            container,
            false,
            null
        )
        // emptyStateHelper is the layout's view model; its hasHistory flag is set further down
        // from the suggestion history.
        binding.setViewModel(emptyStateHelper)

        // Obtains the SearchViewModel from this fragment's ViewModelStore
        val searchFactory = viewModelFactory
        val searchStore = viewModelStore
        val searchExtras = defaultViewModelCreationExtras
        val searchProvider = u0_2.d(searchStore, searchFactory, searchExtras, SearchViewModel::class.java, "modelClass")
        val searchClass = i0_2.d("modelClass", SearchViewModel::class.java, "modelClass", "<this>")
        val searchClassName = searchClass.c()
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        searchViewModel = searchProvider.a(
            "androidx.lifecycle.ViewModelProvider.DefaultKey:$searchClassName",
            searchClass
        ) as SearchViewModel

        // Obtains the GenresViewModel from this fragment's ViewModelStore
        val genresFactory = viewModelFactory
        val genresStore = viewModelStore
        val genresExtras = defaultViewModelCreationExtras
        val genresProvider = u0_2.d(genresStore, genresFactory, genresExtras, GenresViewModel::class.java, "modelClass")
        val genresClass = i0_2.d("modelClass", GenresViewModel::class.java, "modelClass", "<this>")
        val genresClassName = genresClass.c()
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        genresViewModel = genresProvider.a(
            "androidx.lifecycle.ViewModelProvider.DefaultKey:$genresClassName",
            genresClass
        ) as GenresViewModel

        searchAdapter = SearchAdapter()
        styleAdapter = DiscoverStyleAdapter(
            mediaRepository,
            imageLoader
        )

        // A setting of 1 loads genres and shows the genre grid; any other value shows the results
        // list and the loading layout.
        if (settingsManager.getSettings().getDiscoverGenres() == 1)
        {
            genresViewModel?.loadGenres()
            // Observed with viewLifecycleOwner, so the observer ends when the view is destroyed.
            genresViewModel?.genres?.observe(
                viewLifecycleOwner, SearchObserver(
                    this, 0
                )
            )
            binding.recyclerViewFiles.visibility = View.GONE
            binding.loadingLayout.visibility = View.GONE
            binding.recyclerViewRecent.visibility = View.VISIBLE
        }
        else
        {
            binding.recyclerViewRecent.visibility = View.GONE
            binding.recyclerViewFiles.visibility = View.VISIBLE
            binding.loadingLayout.visibility = View.VISIBLE
        }

        AppUtils.setupToolbar(requireActivity() as AppCompatActivity?, binding.toolbar, null)
        AppUtils.hideSystemUi(activity)

        binding.recyclerViewFolders.adapter = searchAdapter
        binding.recyclerViewFolders.layoutManager = LinearLayoutManager(
            requireActivity()
        )
        binding.recyclerViewFolders.addItemDecoration(
            GridSpacingDecoration(
                1,
                AppUtils.dpToPx(requireActivity(), 0)
            )
        )
        binding.recyclerViewFolders.setHasFixedSize(true)
        // Keeps up to 8 off-screen rows cached, so scrolling back does not rebind them.
        binding.recyclerViewFolders.setItemViewCacheSize(8)

        binding.recyclerViewMain.layoutManager = LinearLayoutManager(
            requireActivity()
        )
        binding.recyclerViewMain.setHasFixedSize(true)
        suggestionAdapter = AdapterSuggestionSearch(
            requireActivity()
        )
        binding.recyclerViewMain.adapter = suggestionAdapter
        // Read right after the adapter is built, before showSuggestions reloads the history.
        emptyStateHelper.hasHistory.set(suggestionAdapter.history.size > 0)
        suggestionAdapter.listener = DiscoverAndDownloadHandler(this, 1)
        // The list is set up here and again in each onResume that finds a connection.
        setupDiscoverList()
        observeSearchText()
        binding.scrollContainer.setOnScrollChangeListener(ScrollAndSessionHandler(this, 2))
        setHasOptionsMenu(true)
        // Suggestions open at start only when history is enabled (value 1); otherwise the panel is
        // hidden.
        if (settingsManager.getSettings().getSearchHistoryEnabled() == 1) { showSuggestions() }
        else { binding.contentLayout.visibility = View.GONE }
        binding.progressBar.visibility = View.GONE
        binding.recyclerViewFolders.visibility = View.GONE
        binding.errorLayout.visibility = View.GONE
        binding.backButton.visibility = View.GONE
        // The genre grid shows 4 columns.
        binding.recyclerViewRecent.layoutManager = GridLayoutManager(
            requireActivity(), 4
        )
        binding.recyclerViewRecent.addItemDecoration(
            GridSpacingDecoration(
                1,
                AppUtils.dpToPx(requireActivity(), 0)
            )
        )
        binding.recyclerViewRecent.setItemAnimator(DefaultItemAnimator())
        binding.recyclerViewRecent.adapter = styleAdapter
        // Starts the view model's initial search, whose results reach the SwitchingChangeObserver
        // attached in setupDiscoverList.
        searchViewModel!!.search()
        binding.backButton.setOnClickListener { v12: View? -> hideSuggestions() }
        binding.searchInput.setOnClickListener { v1: View? -> showSuggestions() }
        // Setting the text to null fires SearchTextWatcher with an empty query, which clears the
        // results and hides the suggestions.
        binding.clearButton.setOnClickListener { view1: View? -> binding.searchInput.text = null }

        // Only 0 hides emptyLayout; with the genres setting at 2, the results list is shown and
        // emptyLayout is shown too.
        if (settingsManager.getSettings().getDiscoverGenres() == 0) {
            binding.emptyLayout.visibility = View.GONE
        } else {
            binding.emptyLayout.visibility = View.VISIBLE
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Without a connection, the existing list and observers stay as they are.
        if (AppUtils.isConnected(requireActivity())) {
            setupDiscoverList()
        }
    }

    override fun onDestroyView() {
        // Cleared before super, so no search result arrives for a destroyed view.
        disposables.clear()
        super.onDestroyView()
    }

    fun setupDiscoverList() {
        // Binds the shared searchAdapter to the results list.
        binding.recyclerViewFiles.adapter = searchAdapter
        binding.recyclerViewFiles.layoutManager = LinearLayoutManager(
            requireActivity()
        )
        binding.recyclerViewFiles.addItemDecoration(
            GridSpacingDecoration(
                1,
                AppUtils.dpToPx(requireActivity(), 0)
            )
        )
        binding.recyclerViewFiles.setHasFixedSize(true)
        binding.recyclerViewFiles.setItemViewCacheSize(8)
        // Changes to searchResults go to SwitchingChangeObserver for as long as the view exists.
        searchViewModel!!.searchResults.observe(
            viewLifecycleOwner, SwitchingChangeObserver(
                this, 0
            )
        )
    }
}
