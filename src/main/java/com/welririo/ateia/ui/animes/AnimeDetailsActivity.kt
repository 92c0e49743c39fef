/*
 * Shows the details screen for one anime item and starts playback of its episodes. onCreate
 * injects dependencies, draws the window under the system bars, binds the layout, starts the ad
 * SDKs unless the account check returns 1, reads the media from the launch intent and asks
 * AnimeViewModel to load it. loadSources fetches an episode's streams and, by a setting and the
 * first stream's flags, shows a server picker, opens an embed screen, hands the link to a resolver
 * or starts the player through startPlayer. Cast listeners are attached in onResume and removed in
 * onPause. The nested observers write into the bound views, so they rely on binding being set
 * between onCreate and onDestroy.
 */
package com.welririo.ateia.ui.animes

import android.annotation.SuppressLint
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.ApplicationInfo
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.datastore.preferences.protobuf.t0_2
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.MovieDetailBaseBinding
import app.listeners.GridSpacingDecoration
import app.listeners.AppUtils
import com.welririo.ateia.R
import com.welririo.ateia.data.local.entity.Animes
import com.welririo.ateia.data.local.entity.History
import com.welririo.ateia.data.local.entity.Media
import com.welririo.ateia.data.model.media.Resume
import com.welririo.ateia.ui.player.activities.EasyPlexMainPlayer
import com.welririo.ateia.ui.player.activities.EmbedActivity
import com.welririo.ateia.ui.viewmodels.AnimeViewModel
import com.welririo.ateia.ui.viewmodels.LoginViewModel
import com.welririo.ateia.ui.viewmodels.MovieDetailViewModel
import com.applovin.mediation.MaxAd
import com.applovin.mediation.ads.MaxInterstitialAd
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.appodeal.ads.Appodeal
import com.criteo.publisher.l0_2
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.SessionManagerListener
import com.ironsource.mediationsdk.IronSource
import com.vungle.warren.Vungle
import app.ui.listeners2.AppodealInitCallback
import app.ui.listeners2.VungleCallbackListener
import app.ui.listeners2.StreamPickerClickListener
import app.prefs.PreferenceStore as PreferenceHelper
import app.ui.listeners2.DetailsRunnable as DelayedAction
import app.listeners2.EpisodeAdapter as SourceAdapter
import download.CastFragment as RelatedAdapter
import session.AppSession
import repository.ApiClient as ProgressManager
import managers.NetworkStatus as FavoriteManager
import managers.NetworkStatus
import repositories.Navigator
import repository.ApiClient as MediaRepository
import app.viewmodel.DetailViewModel as DetailViewState
import app.listeners.AppViewModel as ContentHelper
import io.reactivex.Observer
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import api.models.MediaCatalog as MediaResponse
import app.playback.PlaybackRequest as MediaModel
import api.models.FavoriteResult as ResultResponse
import app.resolver.VideoResolver
import timber.log.Timber
import dagger.android.AndroidInjection
import access.AccessChecker
import paging.PositionalSource
import paging.SourceBase
import java.util.ArrayList
import com.welririo.ateia.ui.animes.EpisodeSourceAdapter as EpisodeAdapter
import com.welririo.ateia.ui.animes.AnimeObserverHolder as ResolveHolder
import comments.CommentsAdapter

open class AnimeDetailsActivity : AppCompatActivity() {

    /**
     * Bound into the layout in onCreate, which then reads it with !!, so it must already be set
     * when onCreate binds the layout.
     */
    @JvmField
    var viewState: DetailViewState? = null
    /**
     * Read only in onResume: when it is true and the settings VPN check equals 1, the screen
     * clicks its back button, shows a message and finishes the task stack.
     */
    @JvmField
    var vpnDetected = false
    /**
     * Any non-null value makes onResume show a message and call finishAffinity, closing every
     * activity of this task.
     */
    @JvmField
    var suspiciousApp: ApplicationInfo? = null
    lateinit var movieViewModel: MovieDetailViewModel
    /**
     * The item taken from the launch intent in onCreate; loadAnimeData reads its id with !!, so a
     * launch without the item throws there.
     */
    var media: Media? = null
    @JvmField
    var anime: Animes? = null
    lateinit var castContext: CastContext
    var castSession: CastSession? = null
    lateinit var castStateListener: l0_2
    /**
     * Copied into every playback request built by startPlayer and startPlayerWithUrl.
     */
    @JvmField
    var animeKey: String? = null
    lateinit var contentHelper: ContentHelper
    /**
     * Replaced in onCreate by a new adapter with an empty list and position 0.
     */
    @JvmField
    var commentAdapter: EpisodeAdapter? = null
    /**
     * Created and loaded in onCreate only when the settings enable it and give a non-null,
     * non-empty unit id.
     */
    @JvmField
    var interstitialAd: MaxInterstitialAd? = null
    @JvmField
    var nativeAd: NativeAd? = null
    /**
     * Used in onDestroy to release bannerAd.
     */
    lateinit var nativeAdLoader: MaxNativeAdLoader
    @JvmField
    var bannerAd: MaxAd? = null
    /**
     * Both flags are reset in onCreate; showInterstitialIfReady acts only after both are true,
     * whichever is set last.
     */
    var dataLoaded = false
    var adsLoaded = false
    /**
     * Non-null from setContentView in onCreate until onDestroy sets it to null; the observers
     * below read it with !!, so they must only deliver while the screen is alive.
     */
    @JvmField
    var binding: MovieDetailBaseBinding? = null
    lateinit var relatedAdapter: RelatedAdapter
    lateinit var viewModelFactory: ViewModelProvider.Factory
    var loading = false
    lateinit var navigator: Navigator
    lateinit var progressRepository: ProgressManager
    lateinit var animeViewModel: AnimeViewModel
    lateinit var preferenceHelper: PreferenceHelper
    lateinit var sourceAdapter: SourceAdapter
    @JvmField
    var ready = false
    lateinit var preferences: SharedPreferences
    lateinit var favoriteRepository: FavoriteManager
    lateinit var settings: AppSession
    @JvmField
    var rewardedAd: RewardedAd? = null
    lateinit var commentRepository: NetworkStatus
    lateinit var repository: MediaRepository
    lateinit var loginViewModel: LoginViewModel
    /** The list of the comments sheet; CommentsObserver and ListChangeObserver fill it. */
    @JvmField
    var adHelper = CommentsAdapter()

    /**
     * The same instance is added in onResume and removed in onPause; removal only matches when it
     * is this one object.
     */
    val castListener = CastSessionListener()

    /**
     * Holds the stream request started by loadSources, so onDestroy can drop it and no result
     * reaches a destroyed screen.
     */
    private val disposables = CompositeDisposable()

    // Runs the delayed action once both the data and the ads are ready.
    fun showInterstitialIfReady() {
        // Posting to the main looper with a 300 ms delay runs the action on the UI thread after
        // the current frame's work.
        if (dataLoaded && adsLoaded) {
            Handler(Looper.getMainLooper()).postDelayed(DelayedAction(this, 0), 300L)
        }
    }

    fun loadAnimeData() {
        // The search is started before the observer is attached; LiveData still hands the latest
        // value to a new observer, so the order loses no result.
        animeViewModel.searchMedia(media!!.id)
        animeViewModel.media.observe(this, com.paypal.android.platform.authsdk.stepup.analytics.a_2(this, 3))
        // Marks that the request has started, not that data has arrived.
        dataLoaded = true
        showInterstitialIfReady()
    }

    fun loadSources(history: History, media: Media) {
        // The request runs on the IO scheduler with the API token from the settings; results are
        // delivered on the main thread so the handlers can touch views.
        repository.api.getAnimeEpisode(history.episodeId, settings.getSettings().apiToken)
            .subscribeOn(Schedulers.io())
            .let {
                it.observeOn(AndroidSchedulers.mainThread()).subscribe(object : StreamsObserver(this@AnimeDetailsActivity, history, media) {
                    override fun onNext(response: MediaResponse) {
                        val activity = this@AnimeDetailsActivity
                        when {
                            // A server selection setting of 1 wins over every stream flag;
                            // otherwise the first stream is checked for embed, then supported
                            // hosts, else played directly. Example: selection 0, embed 0,
                            // supported hosts 1 goes to the resolver.
                            activity.settings.getSettings().getServerDialogSelection() == 1 -> {
                                // One label per stream, at the same index as its stream, so the
                                // click listener can map a chosen row back to its stream. Index 0
                                // is read without a check, so the response must hold at least one
                                // episode.
                                val sources = arrayOfNulls<String>(response.getEpisodes()[0].getStreams().size)
                                for (s in response.getEpisodes()[0].getStreams().indices) {
                                    sources[s] =
                                        response.getEpisodes()[0].getStreams()[s].getServer().toString()
                                }
                                val builder = androidx.appcompat.app.AlertDialog.Builder(activity, R.style.MyAlertDialogTheme)
                                builder.setTitle(R.string.source_quality)
                                builder.setCancelable(true)
                                builder.setItems(sources, StreamPickerClickListener(history, media, this, response))
                                builder.show()
                            }
                            // Embedded streams are opened in EmbedActivity with the stream link
                            // under the key "link".
                            response.getEpisodes()[0].getStreams()[0].getEmbed() == 1 -> {
                                val intent = Intent(activity, EmbedActivity::class.java)
                                intent.putExtra("link", response.getEpisodes()[0].getStreams()[0].getLink())
                                activity.startActivity(intent)
                            }
                            response.getEpisodes()[0].getStreams()[0].getSupportedHosts() == 1 -> {
                                // The resolver gets this observer and the response through
                                // ResolveHolder, so its callback can reach the history, media and
                                // screen kept in StreamsObserver.
                                val videoResolver = VideoResolver(activity)
                                videoResolver.callback = ResolveHolder(this, response)
                                videoResolver.resolve(response.getEpisodes()[0].getStreams()[0].getLink())
                            }
                            else -> {
                                // Direct play uses the first stream's own link.
                                startPlayer(activity, history, response, media)
                            }
                        }
                    }

                    override fun onSubscribe(disposable: Disposable) {
                        // Adding the subscription lets disposables.clear in onDestroy cancel a
                        // request still in flight.
                        disposables.add(disposable)
                    }

                    override fun onComplete() {
                    }

                    override fun onError(e: Throwable) {
                        // Falls back to toString when the throwable carries no message, so the
                        // toast always has text.
                        Toast.makeText(this@AnimeDetailsActivity, e.message ?: e.toString(), Toast.LENGTH_SHORT).show()
                    }
                })
            }
    }

    /**
     * Keeps castSession in step with the cast framework and redraws the options menu whenever the
     * session starts, resumes or ends.
     */
    inner class CastSessionListener : SessionManagerListener<CastSession> {
        override fun onSessionEnded(session: CastSession, error: Int) {
            // Only the tracked session is cleared; an ending session that was never tracked leaves
            // castSession unchanged.
            if (session === castSession) {
                castSession = null
            }
            invalidateOptionsMenu()
        }

        override fun onSessionEnding(session: CastSession) {
        }

        override fun onSessionResumeFailed(session: CastSession, error: Int) {
        }

        override fun onSessionResumed(session: CastSession, wasSuspended: Boolean) {
            castSession = session
            invalidateOptionsMenu()
        }

        override fun onSessionResuming(session: CastSession, sessionId: String) {
        }

        override fun onSessionStartFailed(session: CastSession, error: Int) {
            // A failed start only shows a toast; castSession keeps its earlier value.
            Toast.makeText(this@AnimeDetailsActivity, getString(R.string.unable_cast), Toast.LENGTH_SHORT).show()
        }

        override fun onSessionStarted(session: CastSession, sessionId: String) {
            castSession = session
            invalidateOptionsMenu()
        }

        override fun onSessionStarting(session: CastSession) {
        }

        override fun onSessionSuspended(session: CastSession, reason: Int) {
        }
    }

    /**
     * The observer of an episode's streams that loadSources starts. It keeps the screen, the
     * history entry and the media the streams are for, which the stream dialogs and the resolve
     * callbacks read back from it.
     */
    abstract class StreamsObserver(
        @JvmField val outer: AnimeDetailsActivity,
        @JvmField val history: History,
        @JvmField val media: Media
    ) : Observer<MediaResponse>

    /**
     * Serves a fixed in-memory list through the paging positional source in positional key mode.
     */
    class ListSource<T>(val items: List<T>) : PositionalSource<T>(SourceBase.KeyMode.POSITIONAL)

    final override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        /**
         * The cast context handles volume keys first; returning true consumes the event, otherwise
         * normal dispatch runs.
         */
        return castContext.onDispatchVolumeKeyEventBeforeJellyBean(event)
                || super.dispatchKeyEvent(event)
    }

    final override fun onCreate(bundle: Bundle?) {
        // Injection runs before super.onCreate, so injected fields such as settings and
        // viewModelFactory are set before anything below reads them.
        AndroidInjection.inject(this)
        super.onCreate(bundle)
        // On Android P and newer the layout may extend into the display cutout on the short edges.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) com.adjust.sdk.DisplayCutouts.useShortEdges(window.attributes)
        // Together with the system UI flags below, the content is drawn behind the status and
        // navigation bars.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        binding = androidx.databinding.DataBindingUtil.setContentView(this, R.layout.item_anime_detail)

        binding?.setViewState(viewState)
        // The display option is true only when the setting equals 1.
        viewState!!.displayOption.set(settings.getSettings().getDisplayOption() == 1)
        // The ad SDKs and ad loads below run only when the account state is not 1.
        if (AccessChecker.getAccountState(commentRepository) != 1) {
            Appodeal.initialize(
                this,
                settings.getSettings().getAppodealAppKey(),
                135,
                AppodealInitCallback()
            )
            IronSource.init(
                this,
                settings.getSettings().getIronsourceAppKey(),
                IronSource.AD_UNIT.REWARDED_VIDEO,
                IronSource.AD_UNIT.INTERSTITIAL,
                IronSource.AD_UNIT.BANNER
            )
            if (settings.getSettings().getApplovinInterstitial() == 1) {
                // The AppLovin interstitial is built only for a non-null, non-empty unit id, and
                // loading starts as soon as it is created.
                if (settings.getSettings().getApplovinInterstitialUnitId() != null && settings.getSettings().getApplovinInterstitialUnitId().isNotEmpty()) {
                    interstitialAd = MaxInterstitialAd(settings.getSettings().getApplovinInterstitialUnitId(), this@AnimeDetailsActivity).apply {
                        loadAd()
                    }
                }
            }
            // The Vungle placement is loaded whenever an app id is present, with no check of the
            // placement itself.
            if (settings.getSettings().getVungleAppId() != null) {
                Vungle.loadAd(settings.getSettings().getVungleInterstitialPlacement(), VungleCallbackListener())
            }
        }
        castStateListener = l0_2(this, 3)
        castContext = CastContext.getSharedInstance(this)
        // On API 33 and newer a helper reads the item from the intent; older versions read the
        // parcelable extra "movie".
        media = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) com.google.android.material.motion.a_2.c(intent) as Media? else intent.getParcelableExtra("movie")
        // Resetting both flags before loadAnimeData keeps showInterstitialIfReady from firing on
        // values left over from an earlier instance.
        dataLoaded = false
        adsLoaded = false
        // The progress bar stays up and the details stay hidden until other code reveals them.
        binding!!.progressBar.visibility = View.VISIBLE
        binding!!.itemDetailContainer.visibility = View.GONE
        AppUtils.setupWindow(this)
        // All three view models come from the injected factory and are scoped to this activity, so
        // they survive configuration changes.
        animeViewModel = ViewModelProvider(this, viewModelFactory)[AnimeViewModel::class.java]
        movieViewModel = ViewModelProvider(this, viewModelFactory)[MovieDetailViewModel::class.java]
        loginViewModel = ViewModelProvider(this, viewModelFactory)[LoginViewModel::class.java]
        // Must follow the view model setup above, since it calls animeViewModel.
        loadAnimeData()
        binding!!.recyclerViewEpisodes.layoutManager = LinearLayoutManager(this)
        // Keeps up to four off-screen episode rows bound for fast scrolling back.
        binding!!.recyclerViewEpisodes.setItemViewCacheSize(4)
        binding!!.rvRelated.adapter = relatedAdapter
        binding!!.rvRelated.setHasFixedSize(true)
        binding!!.rvRelated.isNestedScrollingEnabled = false
        // Related items scroll horizontally inside the page, so nested scrolling is turned off and
        // a fixed size is declared.
        binding!!.rvRelated.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding!!.rvRelated.addItemDecoration(GridSpacingDecoration(1, AppUtils.dpToPx(this, 0)))
        // Comment icons stay visible only when the comments setting equals 1.
        if (settings.getSettings().getEnableComments() != 1) {
            binding!!.commentsIcon.visibility = View.GONE
            binding!!.commentsSize.visibility = View.GONE
        }
        commentAdapter = EpisodeAdapter()
        commentAdapter?.items = ArrayList()
        commentAdapter?.position = 0
    }

    final override fun onDestroy() {
        // The banner is released through the loader that created it before the reference is
        // dropped.
        bannerAd?.let {
            nativeAdLoader.destroy(it)
            bannerAd = null
        }
        nativeAd?.let {
            nativeAd?.destroy()
            nativeAd = null
        }
        // Removes any ad views left in the container before binding is cleared.
        binding!!.adViewContainer.removeAllViews()
        binding!!.adViewContainer.removeAllViewsInLayout()
        rewardedAd?.let {
            rewardedAd = null
        }
        Appodeal.destroy(4)
        Appodeal.destroy(3)
        Appodeal.destroy(128)
        // Clears Glide's in-memory image cache for the whole app, not just this screen.
        com.bumptech.glide.Glide.get(this).clearMemory()
        // Disposed before binding is set to null, so a pending stream result cannot reach the
        // views afterwards.
        disposables.clear()
        binding = null
        super.onDestroy()
    }

    final override fun onPause() {
        // Undoes the registrations made in onResume, so cast callbacks never arrive while the
        // screen is paused.
        castContext.removeCastStateListener(castStateListener)
        castContext.sessionManager.removeSessionManagerListener(castListener, CastSession::class.java)
        super.onPause()
        IronSource.onPause(this)
    }

    final override fun onResume() {
        AppUtils.applyScreenSetting(settings.getSettings().getScreenSetting(), this)
        castContext.addCastStateListener(castStateListener)
        castContext.sessionManager.addSessionManagerListener(castListener, CastSession::class.java)
        // Picks up a session started elsewhere, since the listener only reports changes made after
        // it was added.
        if (castSession == null) {
            castSession = CastContext.getSharedInstance(this).sessionManager.currentCastSession
        }
        // Both VPN blocks run when the flag is set: the first clicks back, the second finishes the
        // whole task stack.
        if (settings.getSettings().getVpnCheck() == 1) {
            if (vpnDetected) {
                binding!!.backbutton.performClick()
                Toast.makeText(this, R.string.vpn_message, Toast.LENGTH_SHORT).show()
            }
        }
        // Runs before super.onResume, so the task is finished before the screen resumes.
        if (suspiciousApp != null) {
            Toast.makeText(this, R.string.sniffer_message, Toast.LENGTH_SHORT).show()
            finishAffinity()
        }
        if (settings.getSettings().getVpnCheck() == 1) {
            if (vpnDetected) {
                finishAffinity()
                Toast.makeText(this, R.string.vpn_message, Toast.LENGTH_SHORT).show()
            }
        }
        super.onResume()
        IronSource.onResume(this)
    }

    final override fun onWindowFocusChanged(z: Boolean) {
        super.onWindowFocusChanged(z)
        // System UI is hidden again each time the window regains focus, for example after a dialog
        // closes.
        if (z) {
            AppUtils.hideSystemUi(this, true, 0)
        }
    }

    companion object {
        const val NONE = 0

        @JvmStatic
        fun startPlayer(activity: AnimeDetailsActivity, history: History, response: MediaResponse, media: Media) {
            // Builds the player request from the first episode and its first stream, mixing
            // episode data with the history's show, season and position fields; the rating is
            // turned into a float.
            val rating = response.getEpisodes()[0].getRating().toFloat()
            val episode = response.getEpisodes()[0]
            val stream = episode.getStreams()[0]
            val intent = Intent(activity, EasyPlexMainPlayer::class.java)
            // EasyPlexMainPlayer reads the request under this key and the media under "movie".
            intent.putExtra(
                "easyplex_media_key",
                MediaModel.create(
                    history.contentId, null, stream.getServer(), "anime", history.getTitle(), stream.getLink(),
                    episode.getImage(), null, androidx.datastore.preferences.protobuf.EpisodeNumbers.parse(episode),
                    history.seasonName, episode.getEpisodeId().toString(), history.showId, episode.getName(),
                    history.showName, history.seasonNumber, episode.getEpisodeId().toString(),
                    history.getEpisodePosition(), stream.getStreamType(), history.getMediaType(),
                    media.getBackdropPath(), episode.getEpisodeNumber(), episode.getSeasonNumber(),
                    activity.animeKey, media.name, rating, stream.getExtraKey(), stream.getExtraUrl(),
                    stream.getStreamMode()
                )
            )
            intent.putExtra("movie", media)
            activity.startActivity(intent)
        }

        @JvmStatic
        fun startPlayerWithUrl(activity: AnimeDetailsActivity, url: String, history: History, response: MediaResponse, media: Media) {
            val episode = response.getEpisodes()[0]
            val rating = episode.getRating().toFloat()
            val stream = episode.getStreams()[0]
            val intent = Intent(activity, EasyPlexMainPlayer::class.java)
            intent.putExtra(
                "easyplex_media_key",
                MediaModel.create(
                    history.contentId, null, stream.getServer(), "anime", history.getTitle(), url,
                    episode.getImage(), null, androidx.datastore.preferences.protobuf.EpisodeNumbers.parse(episode),
                    history.seasonName, episode.getEpisodeId().toString(), history.showId, episode.getName(),
                    history.showName, history.seasonNumber, episode.getEpisodeId().toString(),
                    history.getEpisodePosition(), stream.getStreamType(), history.getMediaType(),
                    media.getBackdropPath(), episode.getEpisodeNumber(), episode.getSeasonNumber(),
                    activity.animeKey, media.name, rating, stream.getExtraKey(), stream.getExtraUrl(),
                    stream.getStreamMode()
                )
            )
            intent.putExtra("movie", media)
            activity.startActivity(intent)
        }
    }


    /**
     * Shows a toast and a log line on success; errors are ignored, so a failed add gives no
     * feedback.
     */
    class FavoriteAddedObserver(private val activity: AnimeDetailsActivity) : Observer<ResultResponse> {

        override fun onNext(response: ResultResponse) {
            Toast.makeText(activity, "Adicionado aos Favoritos", Toast.LENGTH_SHORT).show()
            Timber.d("Adicionado aos Favoritos")
        }

        override fun onSubscribe(disposable: Disposable) {
        }

        override fun onComplete() {
        }

        override fun onError(throwable: Throwable) {
        }
    }

    /**
     * Shows a toast on success; errors are ignored.
     */
    class FavoriteRemovedObserver(private val activity: AnimeDetailsActivity) : Observer<ResultResponse> {

        override fun onNext(response: ResultResponse) {
            Toast.makeText(activity, "Removido dos Favoritos", Toast.LENGTH_SHORT).show()
        }

        override fun onSubscribe(disposable: Disposable) {
        }

        override fun onComplete() {
        }

        override fun onError(throwable: Throwable) {
        }
    }

    /**
     * Shows how much of an episode is left, but only for a progress record saved for this history
     * entry on this device.
     */
    class ResumeProgressObserver(
        private val activity: AnimeDetailsActivity,
        private val history: History
    ) :
        Observer<Resume> {

        @SuppressLint("TimberArgCount")
        override fun onNext(progress: Resume) {
            // Both the resume key and the position must be non-null; the duration is then assumed
            // non-null and read with !!.
            if (progress.getResumeKey() != null && progress.getPosition() != null) {
                // A record from another device or for another resume key hides the resume views,
                // like a missing record.
                if (progress.getResumeKey() == history.resumeKey && AppUtils.getDeviceId(activity) == progress.getDeviceId()) {
                    val position = progress.getPosition()!!.toInt()
                    val duration: Int = progress.getDuration()!!.toInt()
                    // Example: position 1200 and duration 4800 give 25.0, so the bar shows 25. A
                    // duration of 0 gives Infinity, or NaN when the position is also 0, which
                    // toInt turns into Int.MAX_VALUE or 0.
                    val percentage = position * 100.0 / duration
                    activity.binding!!.resumeLinear.visibility = View.VISIBLE
                    activity.binding!!.resumeProgressBar.visibility = View.VISIBLE
                    activity.binding!!.timeRemaining.visibility = View.VISIBLE
                    activity.binding!!.resumeProgressBar.progress = percentage.toInt()
                    // The remaining time is computed from the record and its duration, then
                    // formatted by AppUtils.formatDuration.
                    activity.binding!!.timeRemaining.text = AppUtils.formatDuration(t0_2.timeLeft(progress, progress.getDuration()!!.toInt()), true)

                } else {
                    // Resets the bar to 0 before hiding it, so nothing stale shows if the views
                    // are revealed later.
                    activity.binding!!.resumeProgressBar.progress = 0
                    activity.binding!!.resumeProgressBar.visibility = View.GONE
                    activity.binding!!.timeRemaining.visibility = View.GONE
                    activity.binding!!.resumeLinear.visibility = View.GONE
                }

            } else {
                activity.binding!!.resumeProgressBar.progress = 0
                activity.binding!!.resumeProgressBar.visibility = View.GONE
                activity.binding!!.timeRemaining.visibility = View.GONE
                activity.binding!!.resumeLinear.visibility = View.GONE
            }
        }

        override fun onSubscribe(disposable: Disposable) {
        }

        override fun onComplete() {
        }

        @SuppressLint("ClickableViewAccessibility")
        override fun onError(throwable: Throwable) {
        }
    }

    /**
     * Writes the comment count next to the comments icon, or hides the comments block when there
     * are none.
     */
    class CommentCountObserver(private val activity: AnimeDetailsActivity) : Observer<MediaResponse> {

        @SuppressLint("NotifyDataSetChanged")
        override fun onNext(listBaseResponse: MediaResponse) {
            if (!listBaseResponse.getComments().isEmpty()) {
                // The label text is followed directly by the count from AppUtils.formatNumber,
                // with no separator added here.
                activity.binding!!.commentsSize.text = activity.getString(R.string.comment_size_views) + AppUtils.formatNumber(listBaseResponse.getComments().size)
            } else {
                // Hides the whole comments layout, not just the count.
                activity.binding!!.commentsLayout.visibility = View.GONE
            }
        }

        override fun onSubscribe(disposable: Disposable) {
        }

        override fun onComplete() {
        }

        override fun onError(e: Throwable) {
        }
    }
}
