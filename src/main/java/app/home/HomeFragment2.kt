/*
 * Builds the home screen: it inflates the home layout and a drawer header, shows or hides sections
 * from integer settings in appSession, creates the adapters and helper controllers, and starts the
 * requests whose answers fill the page. onCreateView first calls shareMembers, then gets the view
 * models and calls initNavigation, which subscribes the user, media, history and licence requests.
 * It ends with observeFlags. onViewCreated registers two local broadcast receivers when
 * notifications are on, and onDestroy unregisters them and stops the slider loop. The
 * CompositeDisposable maxNativeAdListener, also exposed as disposables and compositeDisposable,
 * holds the notifications subscription and is cleared in both onDestroyView and onDestroy. The
 * lateinit collaborators such as appSession, networkStatus and sharedPreferences are set by
 * nothing in this class, so they must be assigned before onCreateView runs.
 */
package app.home

import adapters.FeaturedAdapter
import adapters.GenresAdapter
import app.listeners2.MediaGridAdapter as HomeRepository
import adapters.RowAdapter
import adapters.SliderAdapter
import adapters.TrendingAdapter
import adapters.UpcomingAdapter
import adapters.NotificationsAdapter
import adapters.WatchlistController

import analytics.AnalyticsTracker

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.IntentFilter
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Base64
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import android.view.Window
import android.graphics.Color

import androidx.annotation.NonNull
import androidx.annotation.Nullable
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import access.AccessChecker

import banners.BannerHelper

import casters.CastersAdapter

import com.welririo.ateia.R
import com.welririo.ateia.data.model.auth.UserAuthInfo
import com.welririo.ateia.di.Injectable
import com.welririo.ateia.ui.streaming.LatestStreamingAdapter
import com.welririo.ateia.ui.streaming.StreamingGenresHomeAdapter
import com.welririo.ateia.ui.viewmodels.CastersViewModel
import com.welririo.ateia.ui.viewmodels.HomeViewModel
import com.welririo.ateia.ui.viewmodels.LoginViewModel
import com.welririo.ateia.ui.viewmodels.MoviesListViewModel
import com.welririo.ateia.ui.viewmodels.SettingsViewModel
import com.welririo.ateia.ui.viewmodels.StreamingGenresViewModel
import com.applovin.mediation.MaxAd
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.bumptech.glide.Glide
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.cast.framework.CastButtonFactory

import databinding.FragmentHomeBinding
import databinding.IncludeDrawerHeaderBinding

import dialogs.GenreClickHandler

import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.nio.charset.StandardCharsets
import java.util.HashMap
import java.util.Objects

import managers.NetworkStatus
import session.DeviceManager
import session.AppSession
import managers.AdManager

import app.viewmodel.DetailViewModel as MenuHandler

import models.MediaItem

import recommendations.RecommendationsHelper

import repository.AuthRepository
import repository.ApiClient as MediaRepository
import repository.ApiClient as TokenStore

import sections.SectionController

import app.listeners.AppViewModel as ImageLoader
import util.LicenseState
import app.listeners.GridSpacingDecoration as SpacingItemDecoration
import app.listeners.AppUtils
import app.binding.RowHolder
import app.listeners2.MediaAdapter
import app.listeners2.MediaRowAdapter
import app.listeners2.MovieListAdapter
import app.prefs.PreferenceStore
import suggestions.SuggestionsAdapter

import verification.LicenseResponse
import io.reactivex.BackpressureStrategy
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.internal.observers.LambdaObserver
import io.reactivex.schedulers.Schedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.subscribers.LambdaSubscriber
import io.reactivex.internal.operators.flowable.FlowableInternalHelper

/**
 * Home screen fragment that also serves as the dialog-action, genre-click and details callback;
 * its public fields and small delegating methods are how the app.home helpers reach its state.
 */
class HomeFragment2 : Fragment(), Injectable, DialogActionListener, GenreClickHandler.Callback, home.DetailsHelper {

    @JvmField var maxAd: MaxAd? = null

    /**
     * onCreateView sets this to 2 just before it builds the watchlist controller.
     */
    @JvmField var layoutMode: Int = 0

    /**
     * onDestroy calls destroy() on it when it is non-null; nothing in this class assigns it
     * directly.
     */
    var nativeAd: NativeAd? = null

    lateinit var binding: FragmentHomeBinding
    lateinit var drawerHeaderBinding: IncludeDrawerHeaderBinding

    /**
     * Slider adapter; the slider indicator observes its data changes, and autoScrollRunnable reads
     * its itemCount to know when to wrap.
     */
    lateinit var contentAdapter: SliderAdapter

    lateinit var sectionController: SectionController

    lateinit var latestAdapter: LatestStreamingAdapter

    lateinit var featuredAdapter: FeaturedAdapter

    lateinit var genresAdapter: GenresAdapter

    lateinit var trendingAdapter: TrendingAdapter

    lateinit var recommendationsHelper: RecommendationsHelper

    lateinit var bannerHelper: BannerHelper

    lateinit var watchlistController: WatchlistController

    lateinit var analyticsTracker: AnalyticsTracker

    /**
     * Passed, together with userRepository, to both RecommendationsHelper and BannerHelper.
     */
    lateinit var repository: HomeRepository

    lateinit var imageLoader: ImageLoader

    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var appPreferences: SharedPreferences

    /**
     * Source of the home media request, the notifications DAO and the purchase verification call
     * used in initNavigation and initNotifications.
     */
    lateinit var userRepository: MediaRepository

    lateinit var licenseState: LicenseState

    /**
     * Same class as userRepository under another import alias; it goes only to SectionController
     * and WatchlistController.
     */
    lateinit var tokenStore: TokenStore

    /**
     * Given to the toolbar as its menu handler; onCreateView sets its profilesEnabled and
     * notificationsEnabled flags from the settings.
     */
    lateinit var preferenceHelper: MenuHandler

    lateinit var homeViewModel: HomeViewModel
    lateinit var moviesViewModel: MoviesListViewModel

    lateinit var settingsViewModel: SettingsViewModel

    lateinit var authRepository: AuthRepository

    lateinit var deviceManager: DeviceManager

    /**
     * Editor the licence check writes its result through; shareMembers also copies it into
     * prefsEditor.
     */
    lateinit var sharedPreferencesEditor: SharedPreferences.Editor

    lateinit var sharedPreferences: SharedPreferences

    lateinit var loginViewModel: LoginViewModel

    lateinit var castersViewModel: CastersViewModel

    lateinit var streamingGenresViewModel: StreamingGenresViewModel

    lateinit var streamingGenresHomeAdapter: StreamingGenresHomeAdapter

    lateinit var appViewModel: CastersAdapter

    lateinit var appSession: AppSession

    lateinit var adManager: AdManager

    lateinit var statusManager: NetworkStatus

    /**
     * Read for the subscription status that gates both native ad paths, for the auth check that
     * picks the history list, and for the user email in ResendEmailCallback.
     */
    lateinit var networkStatus: NetworkStatus

    /**
     * Twelve row adapters start null, and onCreateView builds each one with the same context,
     * image loader and session.
     */
    @JvmField var rowAdapter1: RowAdapter? = null
    @JvmField var rowAdapter2: RowAdapter? = null
    @JvmField var rowAdapter3: RowAdapter? = null
    @JvmField var rowAdapter4: RowAdapter? = null
    @JvmField var rowAdapter5: RowAdapter? = null
    @JvmField var rowAdapter6: RowAdapter? = null
    @JvmField var rowAdapter7: RowAdapter? = null
    @JvmField var rowAdapter8: RowAdapter? = null
    @JvmField var rowAdapter9: RowAdapter? = null
    @JvmField var rowAdapter10: RowAdapter? = null
    @JvmField var rowAdapter11: RowAdapter? = null
    @JvmField var rowAdapter12: RowAdapter? = null

    var moviesRecyclerView: RecyclerView? = null
    var seriesRecyclerView: RecyclerView? = null
    var animesRecyclerView: RecyclerView? = null

    var currentTitle: String? = null
    var currentType: String? = null
    var currentId: String? = null
    var currentLink: String? = null

    lateinit var googleSignInClient: GoogleSignInClient

    /**
     * onCreateView resets it to false; initNavigation swaps the progress layout for the scroll
     * content only while it is true.
     */
    var hasFlags: Boolean = false

    lateinit var genreClickListener: GenreClickHandler

    /**
     * Stays null until restartSliderAutoScroll creates one on the main looper;
     * startSliderAutoScroll dereferences it with !!, so it throws if called first.
     */
    @JvmField var scrollHandler: Handler? = null

    /**
     * Both are created and registered in onViewCreated and unregistered in onDestroy, each time
     * only when the notifications setting is 1.
     */
    var receiver: LocalNotificationReceiver? = null
    var refreshReceiver: RefreshReceiver? = null

    /**
     * Assigned this in onCreateView before SectionController is built with it; reading it earlier
     * throws, because it is lateinit.
     */
    lateinit var self: HomeFragment2

    @JvmField var maxNativeAdLoader: MaxNativeAdLoader? = null

    @JvmField val pendingMovieRequests = HashMap<String, MediaRowAdapter>()
    @JvmField val pendingSeriesRequests = HashMap<String, MovieListAdapter>()
    @JvmField val pendingGenreRequests = HashMap<String, MediaAdapter>()
    @JvmField val pendingCastRequests = HashMap<String, RowHolder>()
    /**
     * showGenreDialog sets it to the raw title of each genre dialog it opens.
     */
    @JvmField val genreTitle = MutableLiveData<String>()

    /**
     * Slider position last scrolled to; autoScrollRunnable moves it forward by one and sets it
     * back to 0 after the last item.
     */
    var autoScrollIndex: Int = 0

    /**
     * Set true once the purchase verification request has been subscribed, so later initNavigation
     * calls skip the request, whatever its result was.
     */
    var adsInitialized: Boolean = false

    /**
     * onDestroyView unregisters the slider indicator's observer only when this is true, then
     * resets it; nothing in this class sets it true.
     */
    var navigationLoaded: Boolean = false

    /**
     * A disposable container, not an ad listener: initNotifications adds its notifications
     * subscriber here. clear() disposes every member and leaves the container usable, so
     * onDestroyView and onDestroy can both call it.
     */
    val maxNativeAdListener = CompositeDisposable()

    companion object {
        // Exposes the companion object itself as a static field.
        @JvmField val companion: Companion = this

        // Pages of 12 without placeholders, with an initial hint of 12 and a prefetch distance of
        // 12. With one page loaded, positions 0 to 11, any access is already within 12 items of
        // the loaded end, so the next page is requested as soon as items are bound.
        @JvmField
        val pagingConfig: PagedList.Config =
            PagedList.Config.Builder()
                .setEnablePlaceholders(false)
                .setPageSize(12)
                .setPrefetchDistance(12)
                .setInitialLoadSizeHint(12)
                .build()


        // Decodes a Base64 constant on each call and returns it as the preference key under which
        // the licence result is stored.
        @JvmStatic
        fun prefKey(): String = String(Base64.decode("TEVHSVQ=", Base64.DEFAULT))
    }

    override fun onDialogAction(item: MediaItem, dialog: Dialog) {

    }

    @SuppressLint("SetTextI18n")
    @Nullable
    override fun onCreateView(@NonNull inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View? {
        // Must run first: it copies the lateinit collaborators into the public aliases the helpers
        // read, and it does not touch binding, which does not exist yet.
        shareMembers()


        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = DataBindingUtil.inflate<FragmentHomeBinding>(
            inflater,
            R.layout.fragment_home,
            group,
            false,
            null
        )


        // navigationView is given only as the parent for layout parameters; the header is not
        // attached until addHeaderView below.
        drawerHeaderBinding =
            DataBindingUtil.inflate<IncludeDrawerHeaderBinding>(
                this.layoutInflater,
                R.layout.include_drawer_header,
                binding.navigationView,
                false,
                null
            )


        val context = requireContext()
        // The click handler gets its context, preferences and session before it is stored, so it
        // is complete when genreClickListener is first read.
        val clickHandler = GenreClickHandler()
        clickHandler.context = context
        clickHandler.sharedPreferences = sharedPreferences
        clickHandler.settingsManager = appSession
        genreClickListener = clickHandler

        val headerView = drawerHeaderBinding.getRoot()
        binding.navigationView.addHeaderView(headerView)
        binding.toolbarLayout.setMenuHandler(preferenceHelper)

        // Settings flags are ints and only exactly 1 counts as on. A value of 0 or 2 both give
        // false here.
        preferenceHelper.profilesEnabled.set(appSession.getSettings().getProfilesEnabled() == 1)

        preferenceHelper.notificationsEnabled.set(appSession.getSettings().getNotificationsEnabled() == 1)

        imageLoader.imageOptimization.set(appSession.getSettings().getImageOptimization() == 1)


        //SETTING UP LAYOUT MANAGERS------------------->
        binding.sliderRecyclerView.layoutManager = LinearLayoutManager(
            requireActivity(), LinearLayoutManager.HORIZONTAL, false
        )
        // The slider uses the spacing decoration with 1 as its first argument and the row list
        // below uses 3, both with the spacing from AppUtils.getItemSpacing(…, 0).
        binding.sliderRecyclerView.addItemDecoration(
            SpacingItemDecoration(
                1,
                AppUtils.getItemSpacing(
                    requireActivity(),
                    0,
                ),
            ),
        )


        binding.rowRecyclerView.layoutManager = LinearLayoutManager(
            requireActivity(), LinearLayoutManager.HORIZONTAL, false
        )
        binding.rowRecyclerView.addItemDecoration(
            SpacingItemDecoration(
                3,
                AppUtils.getItemSpacing(
                    requireActivity(),
                    0,
                ),
            ),
        )
        //END SETTING UP LAYOUT MANAGERS------------------->


        settingsViewModel = ViewModelProvider(
            this, viewModelFactory
        ).get(

            SettingsViewModel::class.java
        )
        // These start the settings and status loads; the results arrive through settingsLiveData,
        // which is observed further down.
        settingsViewModel.loadSettings()
        settingsViewModel.loadStatus()

        // Every view model is scoped to this fragment with the injected factory, so it survives
        // configuration changes and is cleared when the fragment is finally destroyed.
        streamingGenresViewModel =
            ViewModelProvider(this, viewModelFactory).get(StreamingGenresViewModel::class.java)

        homeViewModel =
            ViewModelProvider(this, viewModelFactory).get(HomeViewModel::class.java)

        loginViewModel = ViewModelProvider(this, viewModelFactory).get(LoginViewModel::class.java)

        moviesViewModel =
            ViewModelProvider(this, viewModelFactory).get(MoviesListViewModel::class.java)

        castersViewModel =
            ViewModelProvider(this, viewModelFactory).get(CastersViewModel::class.java)
        // Two observers on the same LiveData, both bound to the view lifecycle, so each settings
        // change reaches both, and both are removed when the view is destroyed.
        settingsViewModel.settingsLiveData.observe(
            viewLifecycleOwner,
            ja.l_2(this, 0)
        )
        settingsViewModel.settingsLiveData.observe(
            viewLifecycleOwner,
            com.welririo.ateia.ui.search.k_2(this, 4)
        )

        self = this


        setHasOptionsMenu(true)
        // The host activity must be an AppCompatActivity, otherwise this cast throws
        // ClassCastException.
        AppUtils.setupToolbar(
            requireActivity() as AppCompatActivity,
            binding.toolbarLayout.toolbar,
            binding.appBar.root
        )
        AppUtils.loadToolbarLogo(requireActivity(), binding.toolbarLayout.logo)
        CastButtonFactory.setUpMediaRouteButton(
            requireActivity(),
            binding.toolbarLayout.mediaRouteButton
        )

        // Registered on the scroll view's tree observer, so the toolbar listener is called on
        // every scroll change.
        binding.nestedScrollView.viewTreeObserver
            .addOnScrollChangedListener(
                app.listeners.ScrollToolbarListener(binding.nestedScrollView, binding.toolbarLayout.toolbar)
            )

        // The pinned section's title, more button and list are shown together only when the
        // setting is exactly 1.
        if (appSession.getSettings().getPinnedEnabled() == 1) {
            binding.pinnedTitle.visibility = View.VISIBLE
            binding.pinnedMore.visibility = View.VISIBLE
            binding.pinnedList.visibility = View.VISIBLE
        } else {
            binding.pinnedTitle.visibility = View.GONE
            binding.pinnedMore.visibility = View.GONE
            binding.pinnedList.visibility = View.GONE
        }


        // The upcoming section follows the same rule: it is visible only when the setting is
        // exactly 1.
        if (appSession.getSettings().getUpcomingEnabled() == 1) {
            binding.upcomingTitle.visibility = View.VISIBLE
            binding.upcomingList.visibility = View.VISIBLE
        } else {
            binding.upcomingTitle.visibility = View.GONE
            binding.upcomingList.visibility = View.GONE
        }


        // Runs before the adapters below exist. Its request results are delivered through
        // observeOn(AndroidSchedulers.mainThread()), which posts to the main looper, so they are
        // handled after this method returns.
        initNavigation()

        // The content stays hidden behind the progress layout until initNavigation sees hasFlags
        // true.
        binding.nestedScrollView.visibility = View.GONE
        binding.progressLayout.visibility = View.VISIBLE

        latestAdapter = (LatestStreamingAdapter())

        featuredAdapter =
            (FeaturedAdapter(imageLoader))

        genresAdapter =
            (GenresAdapter(imageLoader))

        trendingAdapter =
            (TrendingAdapter())

        // The recommendations and banner helpers are built from the same two repositories.
        recommendationsHelper = (RecommendationsHelper(
            userRepository, repository
        ))
        bannerHelper = (BannerHelper(
            userRepository, repository
        ))
        analyticsTracker = AnalyticsTracker()
        contentAdapter =
            (SliderAdapter())

        // Takes self, so self must already be assigned above.
        sectionController = SectionController(
            userRepository,
            networkStatus,
            appSession,
            adManager,
            requireActivity(),
            tokenStore,
            self,
            sharedPreferences
        )
        layoutMode = 2

        watchlistController = WatchlistController(
            requireActivity(),
            userRepository,
            appSession,
            networkStatus,
            adManager,
            tokenStore,
            imageLoader
        )
        streamingGenresHomeAdapter =
            (StreamingGenresHomeAdapter(requireActivity()))
        appViewModel = (CastersAdapter(imageLoader))
        hasFlags = false


        rowAdapter10 = RowAdapter(
            requireContext(),
            imageLoader,
            appSession
        )
        rowAdapter8 = RowAdapter(
            requireContext(),
            imageLoader,
            appSession
        )
        rowAdapter11 = RowAdapter(
            requireContext(),
            imageLoader,
            appSession
        )
        rowAdapter1 = RowAdapter(
            requireContext(),
            imageLoader,
            appSession
        )
        rowAdapter2 = RowAdapter(
            requireContext(),
            imageLoader,
            appSession
        )
        rowAdapter3 = RowAdapter(
            requireContext(),
            imageLoader,
            appSession
        )
        rowAdapter4 = RowAdapter(
            requireContext(),
            imageLoader,
            appSession
        )
        rowAdapter5 = RowAdapter(
            requireContext(),
            imageLoader,
            appSession
        )
        rowAdapter6 = RowAdapter(
            requireContext(),
            imageLoader,
            appSession
        )
        rowAdapter7 = RowAdapter(
            requireContext(),
            imageLoader,
            appSession
        )
        rowAdapter12 = RowAdapter(
            requireContext(),
            imageLoader,
            appSession
        )
        rowAdapter9 = RowAdapter(
            requireContext(),
            imageLoader,
            appSession
        )



        // AdMob native ad is loaded only when the subscription status is not 1, its setting is
        // exactly 1 and a unit id is present; the container is shown before any ad arrives.
        if (AccessChecker.getSubscriptionStatus(
                networkStatus
            ) != 1
            && appSession.getSettings().getAdMobNativeEnabled() == 1
            && appSession.getSettings().getAdMobNativeUnitId() != null
        ) {
            val builder = AdLoader.Builder(
                requireActivity(), appSession.getSettings().getAdMobNativeUnitId()
            )
            // The library hands each loaded native ad to the listener built from this fragment.
            builder.forNativeAd(ac.s_2(this, 6))
            val videoOptions = VideoOptions.Builder()
                .build()
            builder.withNativeAdOptions(
                NativeAdOptions.Builder()
                    .setVideoOptions(videoOptions)
                    .build()
            )
            // The ad listener must be set before build(); loadAd then sends a single request.
            builder.withAdListener(AdFailureListener())
                .build()
                .loadAd(AdRequest.Builder().build())
            binding.nativeAdContainer.visibility = View.VISIBLE
        }

        // This branch decides the container's final visibility. When the user is subscribed or MAX
        // native is not 1, it hides the container even if the AdMob block just showed it. When MAX
        // is enabled without a unit id, the container is shown but no loader is created.
        if (AccessChecker.getSubscriptionStatus(
                networkStatus
            ) != 1
            && appSession.getSettings().getMaxNativeEnabled() == 1
        ) {
            if (appSession.getSettings().getMaxNativeUnitId() != null) {
                maxNativeAdLoader =
                    MaxNativeAdLoader(
                        appSession.getSettings().getMaxNativeUnitId(), requireActivity()
                    )
                maxNativeAdLoader!!.setNativeAdListener(NativeAdListener(this))
                maxNativeAdLoader!!.loadAd()
            }
            binding.nativeAdContainer.visibility = View.VISIBLE
        } else binding.nativeAdContainer.visibility = View.GONE


        //set the toggle listener on the drawer
        val actionToggle = androidx.appcompat.app.ActionBarDrawerToggle(
            requireActivity(), binding.drawerLayout, binding.toolbarLayout.toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close
        )
        // The toggle must be added as a drawer listener to follow slides, and syncState sets the
        // indicator to the drawer's current open or closed state.
        binding.drawerLayout.addDrawerListener(actionToggle)

        // Sync the drawer indicator with the current state of the start drawer
        actionToggle.syncState()

        // post queues the runnable on the toolbar's message queue, so it runs after this method
        // and after the toolbar is attached.
        binding.toolbarLayout.toolbar.post(
            com.welririo.ateia.ui.streaming.e_2(this, 6)
        )

        binding.navigationView.setNavigationItemSelectedListener(
            com.applovin.impl.wt_2(this)
        )

        // Each more button gets its own listener instance built from this fragment and an int. The
        // same class can take different ints: HomeSectionClickListener gets 0 here and 1 for the
        // restart button in showEmailVerifyDialog.
        binding.toolbarLayout.searchButton.setOnClickListener(ja.e_2(this, 0))

        binding.latestMoviesMore.setOnClickListener(
            com.paypal.android.platform.authsdk.otplogin.ui.phone.b_2(this, 1)
        )


        binding.latestSeriesMore.setOnClickListener(
            com.applovin.impl.mediation.debugger.ui.testmode.c_2(this, 2)
        )

        binding.trendingMore.setOnClickListener(com.welririo.ateia.ui.search.f_2(this, 2))
        binding.latestEpisodesMore.setOnClickListener(ba.i_2(this, 2))

        binding.popularMore.setOnClickListener(
            app.home.HomeSectionClickListener(this, 0)
        )

        binding.recommendedMore.setOnClickListener(app.ui.listeners.RecommendClickListener(this, 3))

        binding.newThisWeekMore.setOnClickListener(app.home.NewReleasesClickListener(this, 0))

        binding.topRatedMore.setOnClickListener(ba.j_2(this, 2))

        binding.latestAnimesMore.setOnClickListener(app.home.LatestSectionClickListener(this, 0))

        binding.popularCastersMore.setOnClickListener(ba.l_2(this, 1))

        binding.choicesMore.setOnClickListener(app.ui.listeners.FragmentActionClickListener(this, 1))

        binding.upcomingMore.setOnClickListener(ba.n_2(this, 3))
        binding.networksMore.setOnClickListener(app.home.GenresDialogClickListener(this, 0))
        binding.kidsMore.setOnClickListener(ja.h_2(this, 0))

        binding.moviesGenresMore.setOnClickListener(
            com.google.android.material.datepicker.d_2(this, 3)
        )

        binding.seriesGenresMore.setOnClickListener(
            com.paypal.android.platform.authsdk.otplogin.ui.phone.c_2(this, 2)
        )

        binding.streamingMore.setOnClickListener(
            com.paypal.android.platform.authsdk.otplogin.ui.phone.d_2(this, 2)
        )
        binding.featuredMore.setOnClickListener(ja.i_2(this, 0))
        binding.collectionsMore.setOnClickListener(
            com.applovin.impl.mediation.debugger.ui.testmode.b_2(this, 2)
        )

        // onDestroyView undoes this registration only when navigationLoaded is true.
        contentAdapter.registerAdapterDataObserver(binding.sliderIndicator.adapterDataObserver)


        // initNavigation already set an identical listener on this button; this call replaces it
        // with a new instance.
        drawerHeaderBinding.logoutButton.setOnClickListener(
            app.home.LogoutClickListener(this, 1)
        )

        // The refresh spinner cycles through the four colours in the order given.
        binding.swipeRefresh.setOnRefreshListener(ac.m0_2(this))
        binding.swipeRefresh.setColorSchemeColors(
            ContextCompat.getColor(requireActivity(), android.R.color.holo_blue_bright),
            ContextCompat.getColor(requireActivity(), android.R.color.holo_green_light),
            ContextCompat.getColor(requireActivity(), android.R.color.holo_orange_light),
            ContextCompat.getColor(requireActivity(), android.R.color.holo_red_light)
        )

        // Sign-in options that ask for the user's email in addition to the default sign-in scope.
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .build()

        googleSignInClient =
            GoogleSignIn.getClient(
                requireActivity(), gso
            )


        // observeFlags first removes this fragment's existing observers on flagsLiveData, so the
        // repeated calls leave exactly one observer.
        if (appSession.getSettings().getNotificationsEnabled() == 1)
            observeFlags()

        return binding.root
    }


    /**
     * Unregistering follows the same notifications check as registering in onViewCreated.
     * requireContext still works here because the fragment is not yet detached.
     */
    override fun onDestroy() {
        if (appSession.getSettings().getNotificationsEnabled() == 1) {
            receiver?.let {
                LocalBroadcastManager.getInstance(
                    requireContext(),
                ).unregisterReceiver(it)
            }
            refreshReceiver?.let { LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(it) }
        }
        // Releases the AdMob native ad, if one was stored.
        nativeAd?.destroy()
        super.onDestroy()
        // Pending slider callbacks are removed only when auto-scroll is on (exactly 1); otherwise
        // any posted runnable stays on the handler.
        if (appSession.getSettings().getSliderAutoScroll() == 1) {
            scrollHandler?.removeCallbacks(autoScrollRunnable)
        }

        maxNativeAdListener.clear()
    }

    /**
     * binding is still readable after super.onDestroyView, because this class never clears it.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        if (navigationLoaded) {
            contentAdapter.unregisterAdapterDataObserver(binding.sliderIndicator.adapterDataObserver)

            navigationLoaded = false
        }
        // Clearing here disposes the notifications subscription together with the view it updates.
        maxNativeAdListener.clear()
    }


    override fun onResume() {
        super.onResume()
        // Checks the drawer item with id 0 each time the fragment resumes.
        binding.navigationView.setCheckedItem(0)
        if (appSession.getSettings().getNotificationsEnabled() == 1)
            observeFlags()
    }

    /**
     * Called from onCreateView, and again through setupViews and setupProfileActions. It binds the
     * drawer header, starts the user, media and licence requests, and decides which sections and
     * buttons show.
     */
    fun initNavigation() {

        binding.nestedScrollView.visibility = View.GONE

        // profileButton gets three listeners in this method. Each setOnClickListener replaces the
        // previous one, so only the one set at the end stays.
        drawerHeaderBinding.profileButton.setOnClickListener(ja.o_2(this, 1))

        drawerHeaderBinding.logoutButton.setOnClickListener(app.home.LogoutClickListener(this, 1))

        drawerHeaderBinding.subscribeButton.setOnClickListener(app.listeners.ClickHandler(this, 1))

        // A null access token is taken as signed out: account items are hidden and only the login
        // button stays. The else branch only shows the toolbar profile button and leaves the
        // drawer items as they were.
        if (adManager.getToken().getAccessToken() == null) {
            binding.toolbarLayout.profileButton.visibility = View.GONE
            drawerHeaderBinding.logoutButton.visibility = View.GONE
            drawerHeaderBinding.loginButton.visibility = View.VISIBLE
            drawerHeaderBinding.userNameText.visibility = View.GONE
            drawerHeaderBinding.userEmailText.visibility = View.GONE
            drawerHeaderBinding.userEmailText.visibility = View.GONE
            drawerHeaderBinding.editProfileButton.visibility = View.GONE
            drawerHeaderBinding.membershipText.visibility = View.GONE
            drawerHeaderBinding.userNameText.text =
                ""

            drawerHeaderBinding.profileButton.visibility = View.GONE
        } else {
            binding.toolbarLayout.profileButton.visibility = View.VISIBLE

        }

        drawerHeaderBinding.profileButton.setOnClickListener(ja.o_2(this, 0))

        drawerHeaderBinding.settingsButton.setOnClickListener(ja.e_2(this, 1))

        drawerHeaderBinding.downloadsButton.setOnClickListener(com.applovin.impl.d40(this, 1))

        drawerHeaderBinding.historyButton.setOnClickListener(
            com.google.android.exoplayer2.ui.d_2(this, 2)
        )

        drawerHeaderBinding.aboutButton.setOnClickListener(ja.x_2(this, 0))

        // The user request runs on the io scheduler, and UserAuthObserver2 receives the result on
        // the main thread.
        authRepository.requestInterface.getUser()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(UserAuthObserver2(this))

        // initNotifications calls observeFlags again, which is harmless, because each call first
        // removes the previous observers.
        observeFlags()
        initNotifications()

        val model = homeViewModel
        val mediaRepository = model.mediaRepository
        // The app code from the view model's repository is both the argument of the status request
        // and what identifies it.
        val appKey = mediaRepository.code()
        val statusRequest = mediaRepository.requestInterface.getMobileMedia(appKey).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        // The LambdaObserver gets statusLiveData's handler for items, the model's handler for
        // errors, and no-ops for completion and subscription. It is itself the Disposable, so
        // adding it to the view model's compositeDisposable ties its lifetime to the view model,
        // not to this fragment.
        val statusObserver = LambdaObserver(ac.f_2(model.statusLiveData, 0), ac.n_2(model, 0), Functions.EMPTY_ACTION, Functions.emptyConsumer())
        statusRequest.subscribe(statusObserver)
        model.compositeDisposable.add(statusObserver)

        // A second getMobileMedia request, this time through userRepository, whose answer goes to
        // HomeObserver.
        userRepository.requestInterface
            .getMobileMedia(userRepository.code())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(HomeObserver(this))

        // Unlike the other flags, this one counts any non-zero value as on. A value of 2 shows
        // continue watching, while it would hide the pinned section; the hidden flag must be
        // exactly 1 to suppress the section.
        if (appSession.getSettings().getContinueWatchingEnabled() != 0
            && appSession.getSettings().getContinueWatchingHidden() != 1
        ) {
            // Profile history is used only when profiles are on, an auth object exists and
            // "main_account" is false; a missing key reads as false. In every other case the plain
            // history is used.
            val historyLiveData =
                if (appSession.getSettings().getProfilesEnabled() == 1
                    && networkStatus.getAuth() != null
                    && !sharedPreferences.getBoolean("main_account", false)
                ) moviesViewModel.profileHistoryLiveData else moviesViewModel.historyLiveData
            historyLiveData.observe(
                viewLifecycleOwner, app.home.SwitchableObserver(this, 0)
            )
            binding.continueWatchingMore.setOnClickListener(
                com.paypal.pyplcheckout.ui.feature.auth.b_2(this, 1)
            )
        } else {
            binding.continueWatchingLayout.visibility = View.GONE
        }

        // regularLicense becomes true only when licenseType equals the decoded constant;
        // Objects.equals gives false for a null type. It is computed once here and is not updated
        // when the licence response below sets licenseType.
        val licenseType = licenseState.licenseType.get()
        licenseState.regularLicense.set(
            Objects.equals(
                licenseType,
                String(Base64.decode("UmVndWxhciBMaWNlbnNl".toByteArray(StandardCharsets.UTF_8), 0))
            )
        )

        if (appSession.getSettings().getLogoEnabled() == 1) {
            val activity = requireActivity()
            // DiskCacheStrategy.ALL keeps both the downloaded logo and its center-cropped result
            // on disk.
            Glide.with(activity)
                .load(appSession.getSettings().getLogoUrl())
                .centerCrop()
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                .into(binding.logoImage)


            binding.logoImage.setOnClickListener(com.applovin.impl.iu_2(this, 4))
        } else
            binding.logoImage.visibility = View.GONE


        // AppUtils.checkApp gates the notice, the licence request, the login and edit-profile
        // listeners and the reveal of the content. When it is false, the progress layout stays in
        // place here.
        if (AppUtils.checkApp(requireContext())) {
            if (appSession.getSettings().getNoticeEnabled() == 1) {
                binding.noticeLayout.visibility = View.VISIBLE
                binding.noticeText.text = appSession.getSettings().getNoticeText()

                binding.noticeLayout.setOnClickListener(app.home.ClickAction(this, 0))

                binding.noticeClose.setOnClickListener(
                    com.appodeal.ads.adapters.iab.unified.o_2(this, 1)
                )

            } else {
                binding.noticeLayout.visibility = View.GONE
                // The verification request is made at most once per fragment instance, and only
                // when the notice is disabled.
                if (!adsInitialized) {
                    // Verifies the purchase and stores the result in the preferences
                    userRepository.licenseInterface.verifyPurchase(userRepository.purchaseCode)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(object : Observer<Any> {
                            override fun onNext(o: Any) {

                                val result: LicenseResponse =
                                    o as LicenseResponse
                                // The response's item id is compared with an int parsed from a
                                // decoded constant. On a match one decoded value is stored under
                                // prefKey(), the buyer under "brx", and licenseType is set. On a
                                // mismatch the other value is stored.
                                if (result.getItem().getId() == String(
                                        Base64.decode(
                                            "Mjg0NjI3OTk=", Base64.DEFAULT
                                        )
                                    ).toInt()
                                ) {
                                    // Each apply() commits the editor's pending changes
                                    // asynchronously to the preferences file.
                                    sharedPreferencesEditor.putString(
                                        prefKey(), String(Base64.decode("MQ==", Base64.DEFAULT))
                                    ).apply()
                                    sharedPreferencesEditor.putString("brx", result.getBuyer()).apply()
                                    licenseState.licenseType.set(result.getLicense())

                                } else
                                    sharedPreferencesEditor.putString(
                                        prefKey(), String(Base64.decode("MA==", Base64.DEFAULT))
                                    ).apply()



                            }

                            // The disposable is not kept, so this request is not cancelled when
                            // the fragment goes away.
                            override fun onSubscribe(disposable: Disposable) {
                            }

                            @SuppressLint("ClickableViewAccessibility")
                            override fun onError(e: Throwable) {
                                // A failed request stores the same value as a mismatched item id.
                                sharedPreferencesEditor.putString(
                                    prefKey(), String(Base64.decode("MA==", Base64.DEFAULT))
                                ).apply()
                            }

                            override fun onComplete() {
                            }
                        })
                    // Set right after subscribing, before any answer, so a request that later
                    // fails is not retried by later calls.
                    adsInitialized = true
                }
            }

            drawerHeaderBinding.loginButton.setOnClickListener(
                com.paypal.android.platform.authsdk.otplogin.ui.login.b_2(this, 5)
            )

            drawerHeaderBinding.editProfileButton.setOnClickListener(app.home.LatestSectionClickListener(this, 1))

            // Only path in this class that hides the progress layout and shows the content.
            if (hasFlags) {
                binding.nestedScrollView.visibility = View.VISIBLE
                binding.progressLayout.visibility = View.GONE
            }
        }

        drawerHeaderBinding.profileButton.setOnClickListener(ja.k_2(this, 1))

        binding.toolbarLayout.profileButton.setOnClickListener(com.mobilefuse.sdk.mraid.c_2(this, 1))
    }


    /**
     * Sets the activity window to draw edge to edge, then registers the notification receivers.
     */
    override fun onViewCreated(@NonNull view: View, @Nullable bundle: Bundle?) {
        super.onViewCreated(view, bundle)

        // Display cutout modes exist from API 28 (P) onward, so older versions skip this.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            com.adjust.sdk.DisplayCutouts.useShortEdges(
                requireActivity().window.attributes
            )
        }
        // These window and system UI flags stay on the activity window after this fragment leaves;
        // nothing here resets them.
        requireActivity().window
            .setFlags(
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
            )
        // The layout flags let content extend behind the status and navigation bars without hiding
        // them.
        requireActivity().window
            .decorView.systemUiVisibility = (
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                            View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)





        // Both receivers are in-process LocalBroadcastManager receivers, keyed by actions that
        // start with the package name.
        if (appSession.getSettings().getNotificationsEnabled() == 1) {
            receiver =
                LocalNotificationReceiver(
                    this
                )

            LocalBroadcastManager.getInstance(
                requireContext()
            ).registerReceiver(
                RefreshReceiver(
                    this
                ).also { refreshReceiver = it },
                IntentFilter(
                    "com.welririo.ateia" + ".ACTION_NOTIFICATION_PROCESSED"
                )
            )
            LocalBroadcastManager.getInstance(requireContext())
                .registerReceiver(receiver!!, IntentFilter("com.welririo.ateia" + ".NOTIFICATION_RECEIVED"))
        }
    }


    /**
     * Loads the notifications list, wires the toolbar notifications button and refreshes the flags
     * observer; observeMovies and updateUi reach this method too.
     */
    fun initNotifications() {
        // Returns only when the setting is exactly 0, so a value such as 2 still loads
        // notifications, even though onViewCreated registers the receivers only for 1.
        if (appSession.getSettings().getNotificationsEnabled() == 0) return
        val notifications = userRepository.notificationsDao.getNotifications()
            .toFlowable(BackpressureStrategy.DROP)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        // RequestMax makes the subscriber ask for an unbounded number of items. DROP discards only
        // items that arrive while the stream below has no open request.
        val subscriber = LambdaSubscriber(
            ac.p0_2(this, 5),
            com.appodeal.ads.segments.u_2(),
            Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE,
        )
        notifications.subscribe(subscriber)
        // Each call adds a new subscription to the container; earlier ones stay active until the
        // container is cleared.
        maxNativeAdListener.add(subscriber)

        binding.toolbarLayout.notificationsButton.setOnLongClickListener(app.home.LongPressListener(this))
        binding.toolbarLayout.notificationsButton.setOnClickListener(app.home.DialogClickListener(this, 0))
        observeFlags()
    }


    /**
     * Opens a full-width bottom dialog titled with title and keeps its list bound to liveData only
     * while the dialog is open. params is the layout params object the two helper calls return;
     * its gravity and size take effect only once assigned to the window after show().
     */
    fun showGenreDialog(title: String, liveData: LiveData<*>) {

        val dialog = Dialog(requireActivity())

        val params = androidx.datastore.preferences.protobuf.e_2.setBackground(
            com.applovin.impl.adview.h0_2.setUpDialog(dialog, Window.FEATURE_NO_TITLE, R.layout.dialog_movies_by_genres, false),
            Color.TRANSPARENT
        )

        com.unity3d.services.core.webview.bridge.a_2.copyWindowAttributes(
            dialog,
            params
        )
        params.gravity = Gravity.BOTTOM
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.MATCH_PARENT

        val genresRecyclerView: RecyclerView =
            dialog.findViewById(R.id.rv_movies_genres)


        val titlemovie: TextView = dialog.findViewById(R.id.movietitle)
        titlemovie.text = title

        // genreTitle and the header both keep the raw title; the URL-decoded form is only printed.
        // For "Sci%20Fi", "Sci Fi" is printed while genreTitle holds "Sci%20Fi".
        val immutableLiveData: MutableLiveData<String> = genreTitle
        try {
            // Decoding the string
            val decodedString = URLDecoder.decode(title, "UTF-8")
            println("Decoded String: $decodedString")
        } catch (e: UnsupportedEncodingException) {
            System.err.println("Unsupported encoding: ${e.message}")
        }
        immutableLiveData.setValue(title)

        // The observer is removed on dismiss so it stops updating the dialog's list. Being tied to
        // the view lifecycle, it is also removed if the view goes first.
        val genresObserver = app.home.ContentUpdateObserver(this, genresRecyclerView, 0)
        liveData.observe(viewLifecycleOwner, genresObserver)
        dialog.setOnDismissListener { liveData.removeObserver(genresObserver) }

        dialog.show()
        dialog.window!!.attributes = params

        val closeButton: View = dialog.findViewById(R.id.bt_close)

        closeButton.setOnClickListener(app.player.dialogs.DismissDialogListener(dialog, 2))

        // show() on a dialog already showing only keeps it visible, so this second pair reapplies
        // the same params.
        dialog.show()
        dialog.window!!.attributes = params
    }


    /** The full-screen ad the featured rows ask for after an ad dialog (settings "full_ad" 1): Appodeal's interstitial, when one is ready. */
    fun showFullAd() {
        com.appodeal.ads.Appodeal.show(requireActivity(), com.appodeal.ads.Appodeal.INTERSTITIAL)
    }

    /**
     * Opens a full-width bottom dialog for email verification that wires the resend, restart and
     * close buttons.
     */
    fun showEmailVerifyDialog() {

        val dialog = Dialog(requireActivity())

        val params = androidx.datastore.preferences.protobuf.e_2.setBackground(
            com.applovin.impl.adview.h0_2.setUpDialog(dialog, Window.FEATURE_NO_TITLE, R.layout.dialog_email_verify_notice, false),
            Color.TRANSPARENT
        )

        com.unity3d.services.core.webview.bridge.a_2.copyWindowAttributes(
            dialog,
            params
        )
        params.gravity = Gravity.BOTTOM
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.MATCH_PARENT

        val mailTitle: TextView = dialog.findViewById(R.id.mailTitle)
        val resendTokenButton: LinearLayout =
            dialog.findViewById(R.id.resendTokenButton)
        val closeButton: ImageButton = dialog.findViewById(R.id.bt_close)
        val restartButton: Button = dialog.findViewById(R.id.btnRestart)



        // The resend listener gets the restart, resend and close views, so the three can change
        // visibility together.
        resendTokenButton.setOnClickListener(
            app.home.DialogActionClickListener2(
                this, restartButton, resendTokenButton, closeButton, 0
            )
        )

        // closeButton2 below looks up the same bt_close view, so its listener replaces this one.
        closeButton.setOnClickListener(app.home.ViewVisibilityClickListener(mailTitle, restartButton, closeButton))

        dialog.show()
        dialog.window!!.attributes = params

        restartButton.setOnClickListener(app.home.HomeSectionClickListener(this, 1))

        dialog.show()
        dialog.window!!.attributes = params
        val closeButton2: View = dialog.findViewById(R.id.bt_close)
        closeButton2.setOnClickListener(
            app.player.dialogs.DismissDialogListener(
                dialog, 0
            )
        )

        dialog.show()
        dialog.window!!.attributes = params
    }


    // Scrolls the slider one item forward, wrapping around at the end
    val autoScrollRunnable = object : Runnable {
        override fun run() {
            val itemCount = contentAdapter.itemCount
            // With 3 items, the index goes 0→1→2, and at 2 (itemCount − 1) it scrolls back to 0.
            // With an empty slider the reset never matches (−1), so the index keeps growing.
            if (autoScrollIndex == itemCount - 1) {
                binding.sliderRecyclerView.scrollToPosition(0)
                autoScrollIndex = 0
            } else {
                binding.sliderRecyclerView.scrollToPosition(++autoScrollIndex)
            }
            // The setting is in seconds, and multiplying by 1000L gives milliseconds as a Long: 5
            // gives 5000 ms.
            scrollHandler!!.postDelayed(this, appSession.getSettings().getSliderInterval() * 1000L)
        }
    }

    /**
     * Posts without removing first, so a second call queues a second loop; scrollHandler must
     * already exist.
     */
    fun startSliderAutoScroll() {
        scrollHandler!!.postDelayed(
            autoScrollRunnable,
            appSession.getSettings().getSliderInterval() * 1000L
        )
    }

    /**
     * Removes any pending run before posting, so at most one loop is queued; it creates the
     * main-looper handler on first use.
     */
    fun restartSliderAutoScroll() {
        scrollHandler?.removeCallbacks(autoScrollRunnable)
        if (scrollHandler == null) {
            scrollHandler = Handler(Looper.getMainLooper())
        }
        scrollHandler!!.postDelayed(autoScrollRunnable, appSession.getSettings().getSliderInterval() * 1000L)
    }

    /**
     * removeObservers(viewLifecycleOwner) drops every observer this fragment attached to
     * flagsLiveData before adding the new one, so repeated calls from onCreateView, onResume,
     * initNavigation and initNotifications leave one observer.
     */
    fun observeFlags() {
        val liveData = moviesViewModel.flagsLiveData
        liveData.removeObservers(viewLifecycleOwner)
        liveData.observe(
            viewLifecycleOwner,
            com.paypal.pyplcheckout.ui.feature.home.customviews.f_2(this, 2)
        )
    }

    /*
     * The same objects under the names the home screen's helpers (app.home) read. shareMembers
     * fills the first ones from the injected fields when the view is made.
     */
    @JvmField var session: AppSession? = null
    @JvmField var settingsManager: AppSession? = null
    @JvmField var authManager: NetworkStatus? = null
    @JvmField var profileCache: NetworkStatus? = null
    @JvmField var preferences: SharedPreferences? = null
    @JvmField var flagsModel: MenuHandler? = null
    /**
     * Both names refer to maxNativeAdListener, so clearing any of the three clears the same
     * subscriptions.
     */
    @JvmField val disposables: CompositeDisposable = maxNativeAdListener
    @JvmField val compositeDisposable: CompositeDisposable = maxNativeAdListener
    /**
     * Property initializers run top to bottom, and autoScrollRunnable is declared above; moving
     * this line above it would store null.
     */
    @JvmField val autoScrollTask: Runnable = autoScrollRunnable

    @JvmField val upcomingAdapter = UpcomingAdapter()
    @JvmField val notificationsAdapter = NotificationsAdapter()

    // The recyclers of the last row the feed made in each row container.
    @JvmField var contentRowRecycler: RecyclerView? = null
    @JvmField var networkRowRecycler: RecyclerView? = null
    @JvmField var languageRowRecycler: RecyclerView? = null
    // The row of media collections that ListSubscriber fills.
    @JvmField var collectionAdapter: mediacollections.MediaCollectionAdapter? = null

    // Set once the feed has filled the page.
    @JvmField var initialLoadDone: Boolean = false

    // The stores sign-out clears (account and profile, token, settings, recent lists). They all
    // live in the one "Preferences" file, so each name is the same store.
    @JvmField var cacheStore: PreferenceStore? = null
    @JvmField var profileStore: PreferenceStore? = null
    @JvmField var sessionStore: PreferenceStore? = null
    @JvmField var recentStore: PreferenceStore? = null

    // The licence result as StateChangeObserver's first mode stores it: the editor and the key it
    // writes. The expected item id and the stored value are set by nothing here, so that path
    // refuses like the check above.
    @JvmField var prefsEditor: SharedPreferences.Editor? = null
    @JvmField var prefKey: String? = null
    @JvmField var prefValue: String? = null
    /** What SearchStateObserver stores on a mismatch; set by nothing here either. */
    @JvmField var inactiveValue: String? = null
    @JvmField var expectedValue: String? = null

    // Search suggestions (AnimeDetailsCallback fills them); not shown by this screen's layout.
    @JvmField val suggestionsAdapter = SuggestionsAdapter()

    /**
     * Copies the collaborators into the public aliases. One PreferenceStore is shared by all four
     * store names, and prefKey is computed once from the companion function.
     */
    fun shareMembers() {
        session = appSession
        settingsManager = appSession
        authManager = networkStatus
        profileCache = networkStatus
        preferences = sharedPreferences
        flagsModel = preferenceHelper
        val store = PreferenceStore(sharedPreferences)
        cacheStore = store
        profileStore = store
        sessionStore = store
        recentStore = store
        prefsEditor = sharedPreferencesEditor
        prefKey = HomeFragment2.prefKey()
    }

    // Whether the slider indicator observes the slider's adapter (a pull-to-refresh re-registers it).
    @JvmField var observerRegistered: Boolean = false

    /**
     * Re-runs initNavigation, and with it every request and listener binding it makes.
     */
    fun setupViews() = initNavigation()

    fun restartAutoScroll() = restartSliderAutoScroll()

    // Reloads the notifications (after they were cleared or a new one was processed).
    fun observeMovies() = initNotifications()

    // Refreshes what a chosen notification changed (ApprovalCallback calls it once the choice is sent).
    fun updateUi() = initNotifications()

    // Rebinds the drawer's account and profile buttons (after the notifications dialog closed).
    fun setupProfileActions() = initNavigation()

    /**
     * Observer for the resend-verification request: on success it shows button and imageButton and
     * hides layout, then toasts the confirmation text plus the current user's email. On error it
     * shows a short error toast.
     */
    class ResendEmailCallback(
        fragment: HomeFragment2,
        button: Button,
        layout: LinearLayout,
        imageButton: ImageButton
    ) :
        Observer<Any> {
        val fragment: HomeFragment2 = fragment
        val button: Button = button
        val layout: LinearLayout = layout

        val imageButton: ImageButton = imageButton

        override fun onNext(o: Any) {
            // An item of any other type makes this cast throw ClassCastException.
            o as UserAuthInfo
            button.visibility = View.VISIBLE

            layout.visibility = View.GONE
            imageButton.visibility = View.VISIBLE
            AppUtils.toast(
                fragment.requireActivity(),
                fragment.requireActivity().getString(R.string.rest_confirmation_mail) + fragment.networkStatus.getUser().getEmail()
            )
        }

        @SuppressLint("ClickableViewAccessibility")
        override fun onError(throwable: Throwable) {
            Toast.makeText(
                fragment.requireActivity(),
                R.string.error_sending_the_email, Toast.LENGTH_SHORT
            ).show()
        }

        override fun onSubscribe(disposable: Disposable) {

        }

        override fun onComplete() {
        }
    }

    /**
     * Observer whose onNext only casts the item to UserAuthInfo; the other callbacks do nothing.
     */
    class UserAuthCallback : Observer<Any> {

        @SuppressLint("NotifyDataSetChanged")
        override fun onNext(o: Any) {
            val authInfo: UserAuthInfo = o as UserAuthInfo
        }

        override fun onError(e: Throwable) {

        }

        override fun onSubscribe(disposable: Disposable) {

        }

        override fun onComplete() {
        }
    }
}
