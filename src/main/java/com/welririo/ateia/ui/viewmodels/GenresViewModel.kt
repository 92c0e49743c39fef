/*
 * Backs a genres screen. It pushes a genre fetch from ApiClient into the genres LiveData and
 * builds fifteen paged feeds. Each feed gets its own page data source factory, a PagedList config
 * and dispatchers made from TaskExecutors. All paging setup runs eagerly in the constructor, so
 * every feed field is ready once the view model exists. query drives getPagedGenres through
 * switchMap, loadGenres registers its subscription in disposables, and onCleared clears that
 * composite.
 */
package com.welririo.ateia.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import app.api.ApiService
import app.callbacks.ConfigCallbackAdapter
import app.callbacks.DispatchCallback
import app.callbacks.GenresPagingFactory
import app.media.paging.FifthPageDataSourceFactory
import app.media.paging.FirstPageDataSourceFactory
import app.media.paging.FourthPageDataSourceFactory
import app.media.paging.SecondPageDataSourceFactory
import app.media.paging.ThirdPageDataSourceFactory
import browse.EleventhPageDataSourceFactory
import browse.FifteenthPageDataSourceFactory
import browse.FourteenthPageDataSourceFactory
import browse.ThirteenthPageDataSourceFactory
import browse.TwelfthPageDataSourceFactory
import catalog.EighthPageDataSourceFactory
import catalog.NinthPageDataSourceFactory
import catalog.SeventhPageDataSourceFactory
import catalog.SixthPageDataSourceFactory
import catalog.TenthPageDataSourceFactory
import com.welririo.ateia.data.model.genres.GenresByID
import coroutines.ExecutorDispatchers as CommentsSection
import executors.TaskExecutors
import io.reactivex.internal.observers.LambdaObserver
import paging.DispatchingSourceFactory as EpisodeListFragment
import paging.PagingSourceAdapter as HomeFragment2
import androidx.paging.PagedList
import paging.LivePageList as WebCastEpisodeClickListener
import repository.ApiClient
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import session.AppSession
import io.reactivex.internal.functions.Functions
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * repository is kept as a field for loadGenres, while apiService and session are used only inside
 * init to construct the page source factories.
 */
open class GenresViewModel(
    @JvmField val repository: ApiClient,
    apiService: ApiService,
    session: AppSession
) : ViewModel() {

    /**
     * genres is handed to ConfigCallbackAdapter in loadGenres and nothing else here writes it, so
     * it holds no value until that path sets one.
     */
    @JvmField val genres: MutableLiveData<GenresByID> = MutableLiveData()
    /**
     * MutableLiveData dispatches every set, even an equal string, so each assignment makes
     * getPagedGenres run its switchMap again.
     */
    @JvmField val query: MutableLiveData<String> = MutableLiveData()
    /**
     * Collects the subscriptions made by loadGenres so onCleared can end them together.
     */
    @JvmField val disposables = CompositeDisposable()
    /**
     * Declared without an initializer, so init must assign it exactly once before the constructor
     * finishes.
     */
    @JvmField val pagedListConfig: PagedList.Config
    /** The same config under the name the paging factories read. */
    val pagingConfig: PagedList.Config get() = pagedListConfig

    /**
     * These fifteen feeds follow one pattern: a config, an adapter around a wrapped source
     * factory, a main-thread dispatcher and an io dispatcher; they differ only in the factory and
     * the config.
     */
    @JvmField val popularGenres: WebCastEpisodeClickListener<Any>
    @JvmField val topRatedGenres: WebCastEpisodeClickListener<Any>
    @JvmField val newGenres: WebCastEpisodeClickListener<Any>
    @JvmField val upcomingGenres: WebCastEpisodeClickListener<Any>
    @JvmField val trendingGenres: WebCastEpisodeClickListener<Any>
    @JvmField val airingGenres: WebCastEpisodeClickListener<Any>
    @JvmField val recentGenres: WebCastEpisodeClickListener<Any>
    @JvmField val featuredGenres: WebCastEpisodeClickListener<Any>
    @JvmField val classicGenres: WebCastEpisodeClickListener<Any>
    @JvmField val seasonalGenres: WebCastEpisodeClickListener<Any>
    @JvmField val regionalGenres: WebCastEpisodeClickListener<Any>
    @JvmField val randomGenres: WebCastEpisodeClickListener<Any>
    @JvmField val genresByYear: WebCastEpisodeClickListener<Any>
    @JvmField val genresByRating: WebCastEpisodeClickListener<Any>
    @JvmField val genresByPopularity: WebCastEpisodeClickListener<Any>

    init {
        val popularList = MutableLiveData<Any>()

        // Page size, initial hint and prefetch are all 12 with placeholders off, so the list grows
        // only as pages arrive. With 12 items loaded, reading any row is already within 12 of the
        // end, so the second page of 12 is requested almost at once.
        pagedListConfig = PagedList.Config.Builder().apply {
            setEnablePlaceholders(false)
            setPageSize(12)
            setInitialLoadSizeHint(12)
            setPrefetchDistance(12)
        }.build()
        PagedList.Config.Builder().apply {
            setEnablePlaceholders(false)
            setPageSize(12)
            setInitialLoadSizeHint(12)
            setPrefetchDistance(12)
        }.build()

        // Every factory gets the same apiService and session; the sourceN numbers do not follow
        // the factory names, for example source14 is the FirstPageDataSourceFactory.
        val source15 = FourthPageDataSourceFactory(apiService, session)
        val source12 = ThirdPageDataSourceFactory(apiService, session)
        val source11 = SecondPageDataSourceFactory(apiService, session)
        val source13 = FifthPageDataSourceFactory(apiService, session)
        val source14 = FirstPageDataSourceFactory(apiService, session)
        val topRatedList : LiveData<Any> = MutableLiveData()
        val source3 = SixthPageDataSourceFactory(apiService, session)
        val source1 = SeventhPageDataSourceFactory(apiService, session)
        val source2 = EighthPageDataSourceFactory(apiService, session)
        val source4 = NinthPageDataSourceFactory(apiService, session)
        val source5 = TenthPageDataSourceFactory(apiService, session)
        val source6 = EleventhPageDataSourceFactory(apiService, session)
        val source7 = TwelfthPageDataSourceFactory(apiService, session)
        val source8 = ThirteenthPageDataSourceFactory(apiService, session)
        val source9 = FourteenthPageDataSourceFactory(apiService, session)
        val source10 = FifteenthPageDataSourceFactory(apiService, session)

        // mediaConfig and listConfig hold the same values, but listConfig serves popular through
        // regional and mediaConfig serves random and the three by-year, by-rating and
        // by-popularity feeds, so editing one changes only its group.
        val mediaConfig = PagedList.Config.Builder().apply {
            setEnablePlaceholders(false)
            setPageSize(12)
            setInitialLoadSizeHint(12)
            setPrefetchDistance(12)
        }.build()
        val listConfig = PagedList.Config.Builder().apply {
            setEnablePlaceholders(false)
            setPageSize(12)
            setInitialLoadSizeHint(12)
            setPrefetchDistance(12)
        }.build()

        // Both executors are shared by every feed built below; only the io dispatchers are made
        // per feed.
        val ioExecutor = TaskExecutors.ioThreadExecutor
        val mainExecutor = TaskExecutors.mainThreadExecutor

        val mediaIo = CommentsSection.toDispatcher(ioExecutor)
        WebCastEpisodeClickListener<Any>(mediaConfig, HomeFragment2(
            mediaIo,
            EpisodeListFragment(
                mediaIo,
                source14
            )
        ), CommentsSection.toDispatcher(mainExecutor), mediaIo)
        val popularIo = CommentsSection.toDispatcher(ioExecutor)
        // The one popularIo value goes to the adapter, to the inner EpisodeListFragment wrapper
        // and to the last argument, so all three stages of this feed use the same io dispatcher
        // instance while the third argument gets the main executor.
        popularGenres = WebCastEpisodeClickListener(listConfig, HomeFragment2(
            popularIo,
            EpisodeListFragment(
                popularIo,
                source1
            )
        ), CommentsSection.toDispatcher(mainExecutor), popularIo)
        val topRatedIo = CommentsSection.toDispatcher(ioExecutor)
        topRatedGenres = WebCastEpisodeClickListener(listConfig, HomeFragment2(
            topRatedIo,
            EpisodeListFragment(
                topRatedIo,
                source2
            )
        ), CommentsSection.toDispatcher(mainExecutor), topRatedIo)
        val newIo = CommentsSection.toDispatcher(ioExecutor)
        newGenres = WebCastEpisodeClickListener(listConfig, HomeFragment2(
            newIo,
        EpisodeListFragment(
            newIo,
            source3
        )
        ), CommentsSection.toDispatcher(mainExecutor), newIo)
        val upcomingIo = CommentsSection.toDispatcher(ioExecutor)
        upcomingGenres = WebCastEpisodeClickListener(listConfig, HomeFragment2(
            upcomingIo,
            EpisodeListFragment(
                upcomingIo,
                source4
        )
        ), CommentsSection.toDispatcher(mainExecutor), upcomingIo)
        val trendingIo = CommentsSection.toDispatcher(ioExecutor)
        trendingGenres = WebCastEpisodeClickListener(listConfig, HomeFragment2(
            trendingIo,
            EpisodeListFragment(
                trendingIo,
                source5
            )
        ), CommentsSection.toDispatcher(mainExecutor), trendingIo)
        val airingIo = CommentsSection.toDispatcher(ioExecutor)
        airingGenres = WebCastEpisodeClickListener(listConfig, HomeFragment2(
            airingIo,
            EpisodeListFragment(
                airingIo,
                source6
            )
        ), CommentsSection.toDispatcher(mainExecutor), airingIo)
        val recentIo = CommentsSection.toDispatcher(ioExecutor)
        recentGenres = WebCastEpisodeClickListener(listConfig, HomeFragment2(
            recentIo,
            EpisodeListFragment(
                recentIo,
                source7
            )
        ), CommentsSection.toDispatcher(mainExecutor), recentIo)
        val featuredIo = CommentsSection.toDispatcher(ioExecutor)
        featuredGenres = WebCastEpisodeClickListener(listConfig, HomeFragment2(
            featuredIo,
            EpisodeListFragment(
                featuredIo,
                source8
            )
        ), CommentsSection.toDispatcher(mainExecutor), featuredIo)
        val classicIo = CommentsSection.toDispatcher(ioExecutor)
        classicGenres = WebCastEpisodeClickListener(listConfig, HomeFragment2(
            classicIo,
            EpisodeListFragment(
                classicIo,
                source9
            )
        ), CommentsSection.toDispatcher(mainExecutor), classicIo)
        val seasonalIo = CommentsSection.toDispatcher(ioExecutor)
        seasonalGenres = WebCastEpisodeClickListener(listConfig, HomeFragment2(
            seasonalIo,
            EpisodeListFragment(
                seasonalIo,
                source10
            )
        ), CommentsSection.toDispatcher(mainExecutor), seasonalIo)
        val regionalIo = CommentsSection.toDispatcher(ioExecutor)
        // regionalGenres reads from source14, the FirstPageDataSourceFactory, rather than from one
        // of the Sixth-to-Fifteenth factories used by the feeds above it.
        regionalGenres = WebCastEpisodeClickListener(listConfig, HomeFragment2(
            regionalIo,
            EpisodeListFragment(
                regionalIo,
                source14
            )
        ), CommentsSection.toDispatcher(mainExecutor), regionalIo)
        val listIo = CommentsSection.toDispatcher(ioExecutor)
        WebCastEpisodeClickListener<Any>(listConfig, HomeFragment2(
            listIo,
            EpisodeListFragment(
                listIo,
                source14
            )
        ), CommentsSection.toDispatcher(mainExecutor), listIo)
        val randomIo = CommentsSection.toDispatcher(ioExecutor)
        // From here on the feeds use mediaConfig and the factories from the app.media.paging
        // package (source11, source12, source15, source13).
        randomGenres = WebCastEpisodeClickListener(mediaConfig, HomeFragment2(
            randomIo,
            EpisodeListFragment(
                randomIo,
                source11
            )
        ), CommentsSection.toDispatcher(mainExecutor), randomIo)
        val byYearIo = CommentsSection.toDispatcher(ioExecutor)
        genresByYear = WebCastEpisodeClickListener(mediaConfig, HomeFragment2(
            byYearIo,
            EpisodeListFragment(
                byYearIo,
                source12
            )
        ), CommentsSection.toDispatcher(mainExecutor), byYearIo)
        val byRatingIo = CommentsSection.toDispatcher(ioExecutor)
        genresByRating = WebCastEpisodeClickListener(mediaConfig, HomeFragment2(
            byRatingIo,
            EpisodeListFragment(
                byRatingIo,
                source15
            )
        ), CommentsSection.toDispatcher(mainExecutor), byRatingIo)
        val byPopularityIo = CommentsSection.toDispatcher(ioExecutor)
        genresByPopularity = WebCastEpisodeClickListener(mediaConfig, HomeFragment2(
            byPopularityIo,
            EpisodeListFragment(
                byPopularityIo,
                source13
            )
        ), CommentsSection.toDispatcher(mainExecutor), byPopularityIo)
    }


    /**
     * Runs when the owning scope ends; clearing disposes every observer loadGenres added, so no
     * result is delivered into genres after the view model is gone.
     */
    public final override fun onCleared() {
        super.onCleared()
        // clear disposes the contained subscriptions but leaves the composite usable, unlike
        // dispose, so a later add would not be cancelled automatically.
        disposables.clear()
    }

    //The below use of the LiveData transformer allows the list
    //to be updated every time the query changes.
    fun getPagedGenres(): LiveData<*> {
        // Each call wraps query in a new switchMap with a new GenresPagingFactory, so callers
        // should call once and keep the result. Nothing is emitted until query has a value. When
        // query changes, the previous inner LiveData is dropped in favour of the one built for the
        // new string.
        return query.switchMap(GenresPagingFactory(this))
    }

    fun loadGenres() {
        // The fetch is subscribed on the Rx io scheduler and its results are observed on the
        // Android main thread, so the handlers below may touch LiveData directly.
        val observable = repository.fetchGenres()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        // LambdaObserver takes next, error, complete and subscribe handlers in that order. Next
        // values go to ConfigCallbackAdapter around genres, and errors go to DispatchCallback with
        // this view model and 0. Completion and the subscribe hook do nothing.
        val observer = LambdaObserver(
            ConfigCallbackAdapter(
                genres
            ), DispatchCallback(this, 0)
        , Functions.EMPTY_ACTION, Functions.emptyConsumer())
        // Subscribing starts the request; every call to loadGenres starts a separate fetch and
        // adds another observer, so two calls mean two requests.
        observable.subscribe(observer)
        // Adding the observer to disposables is what lets onCleared cancel a fetch that is still
        // in flight.
        disposables.add(observer)
    }




}
