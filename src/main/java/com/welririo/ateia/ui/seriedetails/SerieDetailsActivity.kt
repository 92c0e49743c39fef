/*
 * Shows a series' details screen: onCreate injects dependencies, draws full screen, binds the
 * layout, starts the ad SDKs unless the access check returns 1, reads the Media from the "movie"
 * extra and begins loading its details through SerieDetailViewModel. The two readiness flags gate
 * both the delayed UI update and the comment adapter refresh in onResume. Cast state is tracked by
 * one session listener and one state listener, added in onResume and removed in onPause, with
 * castSession following the session lifecycle. Resume progress, release year and rewarded ads are
 * handled by methods called from other listener classes. The companion functions build a player
 * Intent from the first episode of a MediaCatalog and its first video.
 */
package com.welririo.ateia.ui.seriedetails

import access.AccessChecker
import android.annotation.SuppressLint
import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.datastore.preferences.protobuf.t0_2
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import api.models.MediaCatalog
import app.binding.MovieDetailBindingBase
import app.listeners.AppUtils
import app.listeners.AppViewModel
import app.listeners.GridSpacingDecoration
import app.listeners2.EpisodeAdapter
import app.ui.listeners3.CommentAdapter
import app.ui.listeners3.SerieRewardedAdLoadCallback
import app.ui.listeners3.SourceSelectionCallback
import app.ui.listeners3.VungleErrorIgnoringCallback
import com.welririo.ateia.R
import com.welririo.ateia.data.local.entity.History
import com.welririo.ateia.data.local.entity.Media
import com.welririo.ateia.data.local.entity.Series
import com.welririo.ateia.data.model.media.Resume
import app.player.AppodealInitCallback
import com.welririo.ateia.ui.player.activities.EasyPlexMainPlayer
import com.welririo.ateia.ui.viewmodels.LoginViewModel
import com.welririo.ateia.ui.viewmodels.SerieDetailViewModel
import com.amazon.device.ads.g0_2
import com.applovin.mediation.ads.MaxInterstitialAd
import com.applovin.mediation.ads.MaxRewardedAd
import com.appodeal.ads.Appodeal
import com.bumptech.glide.Glide
import com.criteo.publisher.l0_2
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.SessionManagerListener
import com.ironsource.mediationsdk.IronSource
import com.vungle.warren.Vungle
import comments.CommentsAdapter
import app.viewmodel.DetailViewModel
import download.CastFragment
import dagger.android.AndroidInjection
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import javax.inject.Inject
import javax.inject.Named
import managers.AdManager
import session.AppSession
import managers.DetailsFragment
import managers.NetworkStatus
import repository.ApiClient
import repository.AuthRepository
import app.playback.PlaybackRequest
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import streams.StreamLink
import streams.StreamSource

open class SerieDetailsActivity : AppCompatActivity() {
    /**
     * Bound to the layout in onCreate, where its featureFlag is also set from the settings.
     */
    @Inject
    lateinit var viewState: DetailViewModel
    @JvmField
    var castSession: CastSession? = null
    lateinit var lastValue: String
    lateinit var subscriptions: CommentsAdapter
    lateinit var serieViewModel: SerieDetailViewModel
    lateinit var loginViewModel: LoginViewModel
    @JvmField
    val sessionListener = CastSessionListener()
    @Inject
    lateinit var detailAdapter: CastFragment
    @JvmField
    var flagPending: Boolean = false
    lateinit var episodeState: SeasonAdapter
    lateinit var adapter: CommentAdapter
    @JvmField
    var mediaReady = false
    @JvmField
    var detailsReady = false
    lateinit var rewardedAd: MaxRewardedAd
    lateinit var interstitialAd: MaxInterstitialAd
    lateinit var series: Series
    @JvmField
    var vpnRequired: Boolean = false
    /**
     * Nullable because onDestroy clears it; every binding!! access after onDestroy throws
     * NullPointerException, so callbacks that arrive late must not touch it.
     */
    @JvmField
    var binding: MovieDetailBindingBase? = null

    @Inject
    lateinit var settings: AppSession

    @Inject
    lateinit var configStore: AdManager

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @JvmField
    var adsEnabled: Boolean = false
    /**
     * loadRewardedAd only issues a request while this is null, so a held ad blocks a second load;
     * onDestroy drops the reference.
     */
    @JvmField
    var googleRewardedAd: RewardedAd? = null

    @Inject
    lateinit var connectivity: NetworkStatus

    @Inject
    lateinit var downloadManager: AuthRepository

    @JvmField
    @Inject
    var profileId: String? = null

    @Inject
    lateinit var preferences: SharedPreferences

    @Inject
    lateinit var prefDefault: String

    @Named(value = "premium")
    @Inject
    lateinit var prefKey: String

    @Inject
    lateinit var resumeStore: EpisodeAdapter

    lateinit var media: Media
    lateinit var castContext: CastContext
    /**
     * Created in onCreate and registered with castContext only between onResume and onPause.
     */
    lateinit var castStateListener: l0_2

    // Runs the delayed UI update once both loads have finished.
    fun scheduleUiUpdate() {
        // Nothing is posted unless both flags are already true, so whichever flag is set last must
        // call this again; the post goes to the main looper with a 300 ms delay.
        if (mediaReady && detailsReady) {
            Handler(Looper.getMainLooper()).postDelayed(g0_2(this, 5), 300)
        }
    }

    @Inject
    lateinit var mainRepository: DetailsFragment

    @Inject
    lateinit var searchFactory: ApiClient

    @Inject
    lateinit var dataRepository: AppViewModel

    /**
     * Requires serieViewModel to be assigned, so onCreate calls this only after building the view
     * models. mediaReady turns true right after the observer is registered, not when data arrives,
     * and each call registers another observer on this lifecycle owner.
     */
    fun loadSerieDetails() {
        serieViewModel.loadMedia(media.id)
        serieViewModel.media.observe(
            this,
            com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.a_2(this, 4)
        )
        mediaReady = true
        scheduleUiUpdate()
    }

    // The name the review callback uses: the screen shows the series again once it is reloaded.
    fun refreshDetails() = loadSerieDetails()

    fun loadRewardedAd() {
        // The callback receives this activity, so the loaded ad can reach it; a second call while
        // a reference is held does nothing.
        if (googleRewardedAd == null) {

            RewardedAd.load(
                this,
                settings.getSettings().getAdmobRewardedId(),
                AdRequest.Builder().build(),
                SerieRewardedAdLoadCallback(this@SerieDetailsActivity)
            )
        }
    }

    @SuppressLint("SetTextI18n")
    @Throws(ParseException::class)
    fun setReleaseYear(dateString: String?) {
        // trim with { it <= ' ' } strips spaces and control characters from both ends; a null or
        // blank string clears the year text instead of parsing.
        if (dateString != null && !dateString.trim { it <= ' ' }.isEmpty()) {
            // For example "2021-05-14" parses to a Date that the "yyyy" format prints as "2021"; a
            // string in another shape throws ParseException to the caller, as declared.
            val apiFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd")
            val resultFormat: DateFormat = SimpleDateFormat("yyyy")
            // Closes the app when the stored value under prefKey is still the default.
            if (preferences.getString(
                    prefKey,
                    prefDefault
                ) == prefDefault
            ) {
                // finishAffinity does not return early, so parsing and setting the year still run
                // after it.
                finishAffinity()
            }
            val date: Date = apiFormat.parse(dateString)
            binding!!.releaseYear.text = resultFormat.format(date)
        } else {
            binding!!.releaseYear.text = ""
        }
    }

    /**
     * The bar is shown only when resume is non-null, has both tmdb and position, its tmdb equals
     * the history's tmdbId and its device id equals this device's; every other case resets
     * progress to 0 and hides the three views. A non-null resume also triggers loadRewardedAd
     * first.
     */
    fun updateResumeProgress(s: History, resume: Resume?) {
        resume?.let {

            loadRewardedAd()
            if (it.getTmdb() != null && it.getResumePosition() != null) {
                if (it.getTmdb() == s.tmdbId &&
                    AppUtils.getDeviceId(this) == it.getDeviceId()
                ) {
                    // Despite its name this holds the resume position; with position 1200 and
                    // movie duration 3600, progress = 1200 * 100.0 / 3600 = 33.33.
                    val duration = it.getResumePosition()!!.toInt()
                    val progress =
                        duration * 100.0 / it.getMovieDuration()!!.toInt()
                    binding!!.resumeLayout.visibility = View.VISIBLE
                    binding!!.resumeProgressBar.visibility = View.VISIBLE
                    binding!!.timeRemaining.visibility = View.VISIBLE
                    // toInt truncates, so 33.33 shows as 33 percent.
                    binding!!.resumeProgressBar.progress = progress.toInt()
                    binding!!.timeRemaining.text = AppUtils.formatDuration(
                        t0_2.timeLeft(it, it.getMovieDuration()!!.toInt()),
                        true
                    )
                } else {
                    binding!!.resumeProgressBar.progress = 0
                    binding!!.resumeProgressBar.visibility = View.GONE
                    binding!!.timeRemaining.visibility = View.GONE
                    binding!!.resumeLayout.visibility = View.GONE
                }
            } else {
                binding!!.resumeProgressBar.progress = 0
                binding!!.resumeProgressBar.visibility = View.GONE
                binding!!.timeRemaining.visibility = View.GONE
                binding!!.resumeLayout.visibility = View.GONE
            }
        } ?: run {
            binding!!.resumeProgressBar.progress = 0
            binding!!.resumeProgressBar.visibility = View.GONE
            binding!!.timeRemaining.visibility = View.GONE
            binding!!.resumeLayout.visibility = View.GONE
        }
    }

    // Requests the episode of the history entry and passes the result to SourceSelectionCallback.
    fun fetchEpisodes(history: History, media: Media) {
        // The request runs on the RxJava IO scheduler and its result is delivered on the Android
        // main thread to the callback, which receives this activity, the history entry and the
        // media.
        searchFactory.service
                .getSeriesEpisodeShow(history.episodeId, settings.getSettings().apiKey)
                .subscribeOn(
                    Schedulers.io()
                )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(SourceSelectionCallback(this@SerieDetailsActivity, history, media))
    }

    // The name the ad callbacks use: once the ad is over, the history entry's episode plays.
    fun playFromHistory(history: History, media: Media) = fetchEpisodes(history, media)

    // ───────────────────────────────────────────────────────────────────────────
// CASTCONTEXT VIEW + CONTROL METHODS
// ───────────────────────────────────────────────────────────────────────────
//

    inner class CastSessionListener :
        SessionManagerListener<CastSession> {
        override fun onSessionStarting(session: CastSession) {}
        // Starting and resuming both adopt the session as current and invalidate the options menu
        // so it is rebuilt for the new cast state.
        override fun onSessionStarted(
            session: CastSession,
            sessionId: String
        ) {
            castSession = session
            invalidateOptionsMenu()
        }


        override fun onSessionResumed(
            session: CastSession,
            wasSuspended: Boolean
        ) {
            castSession = session
            invalidateOptionsMenu()
        }

        override fun onSessionEnded(
            session: CastSession,
            error: Int
        ) {
            // Identity check, so the end of some other session does not clear the one being
            // tracked; the menu is invalidated either way.
            if (session === castSession) {
                castSession = null
            }
            invalidateOptionsMenu()
        }

        // The remaining transitions leave castSession and the menu unchanged.
        override fun onSessionResuming(session: CastSession, sessionId: String) {}
        override fun onSessionResumeFailed(
            session: CastSession,
            error: Int
        ) {
        }

        override fun onSessionSuspended(session: CastSession, reason: Int) {}
        override fun onSessionStartFailed(
            session: CastSession,
            error: Int
        ) {
        }

        override fun onSessionEnding(session: CastSession) {}
    }


    /**
     * The cast context sees the key first and, when it reports the key as handled, the normal
     * dispatch is skipped. castContext is assigned in onCreate, so a key event before that would
     * throw UninitializedPropertyAccessException.
     */
    final override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        return castContext.onDispatchVolumeKeyEventBeforeJellyBean(event)
                || super.dispatchKeyEvent(event)
    }


//
// ───────────────────────────────────────────────────────────────────────────
// ACTIVITY LIFECYCLE (extra overrides)
// ───────────────────────────────────────────────────────────────────────────
//

    final override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so injected fields are set before any lifecycle
        // work that may use them.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Guarded to API 28 (P), the level from which display cutout modes exist.
            com.adjust.sdk.DisplayCutouts.useShortEdges(window.attributes)
        }
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )

        // With the window flag above, lets content lay out behind the status and navigation bars;
        // onWindowFocusChanged hides the bars again.
        window.decorView.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION)


        // Every later binding!! in this method depends on this assignment.
        binding = androidx.databinding.DataBindingUtil.setContentView<MovieDetailBindingBase>(this, R.layout.serie_details)
        binding!!.setViewModel(viewState)
        // The flag is true only when the settings value is exactly 1.
        viewState.featureFlag.set(
            settings.getSettings()
                .getFeatureFlag() == 1
        )

        // The ad SDKs are started only when the access check returns any value but 1.
        if (AccessChecker.checkStatus(connectivity) != 1) {
            Appodeal.initialize(
                this,
                settings.getSettings().getAppodealAppKey(),
                135,
                AppodealInitCallback(1)
            )

            IronSource.init(
                this,
                settings.getSettings().getIronSourceAppKey(),
                IronSource.AD_UNIT.REWARDED_VIDEO,
                IronSource.AD_UNIT.INTERSTITIAL,
                IronSource.AD_UNIT.BANNER
            )

            // The interstitial is created only for a non-null, non-empty unit id; otherwise
            // interstitialAd stays uninitialized and reading it would throw.
            if (settings.getSettings()
                    .getApplovinInterstitialUnitId() != null && (!settings.getSettings().getApplovinInterstitialUnitId()?.isEmpty()!!)
            ) {
                interstitialAd =
                    MaxInterstitialAd(settings.getSettings().getApplovinInterstitialUnitId(), this)
                interstitialAd.loadAd()
            }

            // Likewise rewardedAd is only assigned when the default rewarded network equals the
            // R.string.applovin text.
            if ((getString(R.string.applovin) == settings.getSettings().getDefaultRewardedNetwork())) {
                rewardedAd = MaxRewardedAd.getInstance(
                    settings.getSettings().getApplovinRewardedUnitId(),
                    this
                )
                rewardedAd.loadAd()
            }

            // Loading is gated on the app id being non-null, while the request uses the placement
            // id.
            if (settings.getSettings().getVungleAppId() != null) {
                Vungle.loadAd(
                    settings.getSettings().getVunglePlacementId(),
                    VungleErrorIgnoringCallback()
                )
            }
        }

        // The typed overload exists from API 33 (TIRAMISU); on both paths !! throws if the Intent
        // carries no Media under "movie", which the player functions below also use as key.
        media = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("movie", Media::class.java)!!
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra("movie")!!
        }

        // Same check as in onResume: when the setting is 1 and vpnRequired is set, the back button
        // is clicked and a message shown.
        if (settings.getSettings()
                .getVpnCheck() == 1 && vpnRequired
        ) {
            binding!!.backButton.performClick()
            AppUtils.showToast(
                applicationContext,
                getString(R.string.vpn_message)
            )
        }

        // Both cast objects must exist before onResume adds the listeners and dispatchKeyEvent
        // uses castContext.
        castStateListener = l0_2(this, 4)
        castContext = CastContext.getSharedInstance(this)

        // The loading view is shown and readiness reset before loadSerieDetails, which sets
        // mediaReady back to true.
        mediaReady = false
        binding!!.loadingProgress.visibility = View.VISIBLE
        binding!!.contentLayout.visibility = View.GONE
        // Both view models come from the activity's own store through the injected factory, so
        // they outlive configuration changes.
        serieViewModel = ViewModelProvider(
            viewModelStore,
            viewModelFactory,
            defaultViewModelCreationExtras
        )[SerieDetailViewModel::class.java]

        loginViewModel = ViewModelProvider(
            viewModelStore, viewModelFactory, defaultViewModelCreationExtras
        )[LoginViewModel::class.java]
        loadSerieDetails()
        binding!!.castRecyclerView.setHasFixedSize(true)
        binding!!.castRecyclerView.setNestedScrollingEnabled(false)
        binding!!.castRecyclerView.setLayoutManager(
            LinearLayoutManager(
                this,
                LinearLayoutManager.HORIZONTAL,
                false
            )
        )
        // Spacing of dpToPx(0), so items sit with no gap.
        binding!!.castRecyclerView.addItemDecoration(GridSpacingDecoration(1, AppUtils.dpToPx(this, 0)))
        binding!!.castRecyclerView.setAdapter(detailAdapter)
        AppUtils.prepareActivity(this)

        // The section is visible only when the settings value is exactly 1.
        if (settings.getSettings().getSectionVisibility() != 1) {
            binding!!.sectionTitle.visibility = View.GONE
            binding!!.sectionLayout.visibility = View.GONE
        }
        // Starts with an empty item list and the first index selected.
        episodeState =
            SeasonAdapter().apply { items = ArrayList(); selectedIndex = 0 }

    }

    final override fun onDestroy() {
        // Ad views are removed before binding is cleared at the end of this method.
        binding!!.adContainer.removeAllViews()
        binding!!.adContainer.removeAllViewsInLayout()
        if (googleRewardedAd != null) {
            googleRewardedAd = null
        }
        Appodeal.destroy(4)
        Appodeal.destroy(3)
        Appodeal.destroy(128)
        Glide.get(this).clearMemory()
        // Cleared before super.onDestroy; from here on binding!! throws.
        binding = null
        super.onDestroy()
    }

    /**
     * Listeners are added here and removed in onPause, so cast updates are handled only while the
     * activity is in the foreground.
     */
    final override fun onResume() {
        AppUtils.applySetting(settings.getSettings().getOnResumeSetting(), this)
        castContext.addCastStateListener(castStateListener)
        castContext.sessionManager.addSessionManagerListener(
            sessionListener,
            CastSession::class.java
        )
        // Picks up a session that was already running before the listener was registered, since
        // the listener only sees later transitions.
        if (castSession == null) {
            castSession =
                CastContext.getSharedInstance(this)!!.sessionManager.currentCastSession
        }
        if (settings.getSettings()
                .getVpnCheck() == 1 && vpnRequired
        ) {
            binding!!.backButton.performClick()
            AppUtils.showToast(
                applicationContext,
                getString(R.string.vpn_message)
            )
        }
        // adapter is lateinit, so it must be assigned before both flags are true or this throws.
        if (mediaReady && detailsReady)
            adapter.notifyDataSetChanged()

        super.onResume()
        IronSource.onResume(this)
    }

    final override fun onPause() {
        castContext.removeCastStateListener(castStateListener)
        castContext.sessionManager.removeSessionManagerListener(
            sessionListener,
            CastSession::class.java
        )
        super.onPause()
        IronSource.onPause(this)
    }

    /**
     * Re-hides the system bars each time the window regains focus, for example after a dialog
     * closes.
     */
    final override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            AppUtils.hideSystemUi(this, true, 0)
        }
    }

    /**
     * Both playback builders read index DEFAULT_INDEX of the catalog's episodes and video 0 of
     * that episode; an empty list throws IndexOutOfBoundsException.
     */
    companion object {
        const val DEFAULT_INDEX = 0
        // The other names the listeners read for the same index.
        const val NONE = 0
        const val requestCode = 0

        // The names the stream listeners use for the two ways of playing below.
        @JvmStatic
        fun playEpisodeFromHistory(context: SerieDetailsActivity, url: String, history: History, catalog: MediaCatalog, media: Media) =
            playEpisodeFromServer(context, url, history, catalog, media)

        /**
         * Same target as the five-argument playEpisodeFromHistory: the given url becomes the
         * stream link.
         */
        @JvmStatic
        fun openPlayerWithLink(context: SerieDetailsActivity, url: String, history: History, catalog: MediaCatalog, media: Media) =
            playEpisodeFromServer(context, url, history, catalog, media)

        /**
         * Unlike playEpisodeFromServer, the link comes from the episode's own first video, and the
         * episode id, not the episode number, fills the two id slots. A null season id or season
         * number on the episode throws through !!.
         */
        @JvmStatic
        fun playEpisodeFromHistory(
            context: SerieDetailsActivity,
            currentProgress: History,
            it: MediaCatalog,
            state: Media
        ) {
            val intent =
                Intent(
                    context,
                    EasyPlexMainPlayer::class.java
                )
            // The episode rating as a Float, passed later in the request.
            val convertMills = (it.episodes.get(DEFAULT_INDEX) as StreamSource).getRating().toFloat()
            intent.putExtra(
                "easyplex_media_key",
                PlaybackRequest.create(
                    currentProgress.mediaId,
                    null,
                    ((it.episodes.get(DEFAULT_INDEX) as StreamSource).getVideos().get(0) as StreamLink).getServer(),
                    "1",
                    currentProgress.getSerieTitle(),
                    ((it.episodes.get(DEFAULT_INDEX) as StreamSource).getVideos().get(0) as StreamLink).getLink(),
                    (it.episodes.get(DEFAULT_INDEX) as StreamSource).getImage(),
                    null,
                    androidx.datastore.preferences.protobuf.EpisodeNumbers.parse(it.episodes.get(DEFAULT_INDEX) as StreamSource),
                    currentProgress.seasonId,
                    (it.episodes.get(DEFAULT_INDEX) as StreamSource).getEpisodeId().toString(),
                    currentProgress.seasonLabel,
                    (it.episodes.get(DEFAULT_INDEX) as StreamSource).getEpisodeName(),
                    currentProgress.episodeLabel,
                    currentProgress.episodeNumber,
                    (it.episodes.get(DEFAULT_INDEX) as StreamSource).getEpisodeId().toString(),
                    currentProgress.getEpisodeIndex(),
                    ((it.episodes.get(DEFAULT_INDEX) as StreamSource).getVideos().get(0) as StreamLink).getHls(),
                    currentProgress.getExtraInfo(),
                    state.getExternalId(),
                    (it.episodes.get(DEFAULT_INDEX) as StreamSource).getSeasonId()!!.toInt(),
                    (it.episodes.get(DEFAULT_INDEX) as StreamSource).getSeasonNumber()!!.toInt(),
                    context.profileId, state.name,
                    convertMills.toFloat(),
                    ((it.episodes.get(DEFAULT_INDEX) as StreamSource).getVideos().get(0) as StreamLink).getDrmUuid(),
                    ((it.episodes.get(DEFAULT_INDEX) as StreamSource).getVideos().get(0) as StreamLink).getDrmLicenceUri(),
                    ((it.episodes.get(DEFAULT_INDEX) as StreamSource).getVideos().get(0) as StreamLink).getDrm(),

                )
            )

            // Sent under the same "movie" key onCreate reads, so the player receives the series
            // Media.
            intent.putExtra("movie", state)
            context.startActivity(intent)
        }

        /**
         * The serverURL argument replaces the first video's link, while server name, HLS and DRM
         * values still come from that first video.
         */
        @JvmStatic
        fun playEpisodeFromServer(
            context: SerieDetailsActivity,
            serverURL: String,
            startTime: History,
            state: MediaCatalog,
            media: Media
        ) {
            val player =
                Intent(context, EasyPlexMainPlayer::class.java)
            // Same rating conversion as in playEpisodeFromHistory.
            val convertMills = (state.episodes.get(DEFAULT_INDEX) as StreamSource).getRating().toFloat()
            player.putExtra(
                "easyplex_media_key", PlaybackRequest.create(
                    startTime.mediaId,
                    null,
                    ((state.episodes.get(DEFAULT_INDEX) as StreamSource).getVideos().get(0) as StreamLink).getServer(),
                    "1",
                    startTime.getSerieTitle(),
                    serverURL,
                    (state.episodes.get(DEFAULT_INDEX) as StreamSource).getImage(),
                    null,
                    androidx.datastore.preferences.protobuf.EpisodeNumbers.parse(state.episodes.get(DEFAULT_INDEX) as StreamSource),
                    startTime.seasonId,
                    (state.episodes.get(DEFAULT_INDEX) as StreamSource).getEpisodeNumber().toString(),
                    startTime.seasonLabel,
                    (state.episodes.get(DEFAULT_INDEX) as StreamSource).getEpisodeName(),
                    startTime.episodeLabel,
                    startTime.episodeNumber,
                    (state.episodes.get(DEFAULT_INDEX) as StreamSource).getEpisodeNumber().toString(),
                    startTime.getEpisodeIndex(),
                    ((state.episodes.get(DEFAULT_INDEX) as StreamSource).getVideos().get(0) as StreamLink).getHls(),
                    startTime.getExtraInfo(),
                    media.getExternalId(),
                    (state.episodes.get(DEFAULT_INDEX) as StreamSource).getSeasonId()!!.toInt(),
                    (state.episodes.get(DEFAULT_INDEX) as StreamSource).getSeasonNumber()!!.toInt(),
                    context.profileId, media.name,
                    convertMills.toFloat(),
                    ((state.episodes.get(DEFAULT_INDEX) as StreamSource).getVideos().get(0) as StreamLink).getDrmUuid(),
                    ((state.episodes.get(DEFAULT_INDEX) as StreamSource).getVideos().get(0) as StreamLink).getDrmLicenceUri(),
                    ((state.episodes.get(DEFAULT_INDEX) as StreamSource).getVideos().get(0) as StreamLink).getDrm(),

                    )
            )

            // The Media passed in, not one taken from the catalog, is what the player receives.
            player.putExtra("movie", media)
            context.startActivity(player)

        }

    }

}
