/*
 * Application entry point that, on startup, copies injected settings into static holders and sets
 * up downloads, remote config and ad SDKs. When downloads are enabled, it builds the single
 * DownloadNotifier, registers its notification channels and starts observing the downloads table.
 * It then initializes each ad SDK whose settings flag equals 1 or whose id is non-null. The
 * @Inject fields are lateinit, so every step that reads them in onCreate must run after
 * AppInjector.init. The static appContext is only assigned inside onCreate, so getAppSignature
 * called earlier throws UninitializedPropertyAccessException.
 */
package com.welririo.ateia

import admob.AdmobInitListener
import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Build

import androidx.fragment.app.j0_2
import androidx.fragment.app.ResolverKeyCheck

import base.BaseApplication
import app.callbacks.ActivityEventHandler
import channels.ChannelFactory

import com.welririo.ateia.di.AppInjector
import com.applovin.impl.a30
import com.applovin.impl.ResolverKeys
import com.applovin.impl.sdk.h0_2
import com.applovin.sdk.AppLovinSdk
import com.appsflyer.internal.i_2
import com.criteo.publisher.k0_2
import com.facebook.ads.AudienceNetworkAds
import com.facebook.internal.h_2
import com.google.android.gms.ads.MobileAds
import com.google.firebase.concurrent.n_2
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.stringcare.library.SC
import com.unity3d.ads.UnityAds
import com.vungle.warren.Vungle
import com.wortise.ads.WortiseSdk

import dagger.android.DispatchingAndroidInjector

import io.reactivex.internal.functions.Functions

import dagger.android.HasAndroidInjector

import app.listeners.AppConfig

import timber.log.Timber

import io.reactivex.android.schedulers.AndroidSchedulers

import notifications.DownloadNotifier

import app.resolver.VideoResolver

import io.reactivex.schedulers.Schedulers

import session.AppSession

import support.ContextProvider

import javax.inject.Inject

class EasyPlexApp : BaseApplication(), HasAndroidInjector {

    companion object {

        @SuppressLint("StaticFieldLeak")
        lateinit var appContext: Context

        /**
         * Returns the chars string of the last signature of the fixed package
         * "com.welririo.ateia", or null when that package is not installed or has no signatures.
         * The package name is hardcoded and is not taken from appContext.packageName.
         */
        @JvmStatic
        fun getAppSignature(): String? {
            var signature: String? = null
            try {
                val packageInfo = appContext.packageManager
                    .getPackageInfo("com.welririo.ateia", PackageManager.GET_SIGNATURES)
                // Each pass overwrites signature, so with two signing certificates only the second
                // one is returned.
                for (packageSignature in packageInfo.signatures) {
                    signature = packageSignature.toCharsString()
                }

            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
            return signature
        }
    }

    @JvmField
    @Inject
    var androidInjector: DispatchingAndroidInjector<Any>? = null

    /**
     * Calls AppInjector.init on every call before returning the field, and returns null while
     * androidInjector is still unset.
     */
    override fun androidInjector(): DispatchingAndroidInjector<Any>? {
        AppInjector.init(this)
        return androidInjector
    }

    @Inject
    lateinit var settings: AppSession

    @Inject
    lateinit var editor: SharedPreferences.Editor

    @Inject
    lateinit var remoteConfig: FirebaseRemoteConfig

    @Inject
    lateinit var bootstrap: VideoResolver

    @Inject
    lateinit var logMessage: String

    /**
     * The order matters: the string library gets its context before super.onCreate and injection,
     * and every settings read comes after AppInjector.init.
     */
    override fun onCreate() {
        // Hand the application context to the string library and notify its waiting listeners
        SC.a = com.stringcare.library.a_2(this)
        val contextListeners = SC.b
        // Each listener waiting in SC.b is told once that the context is ready, and the list is
        // left as it is.
        if (!contextListeners.isEmpty()) {
            for (listener in contextListeners) {
                listener.onContextReady()
            }
        }
        super.onCreate()
        AppInjector.init(this)
        // The resolver key is only computed when settings carry a key that is not empty.
        // Otherwise apiKey keeps its previous value.
        if (settings.getSettings().getResolverKey() != null && !ResolverKeyCheck.isEmpty(settings)) {

            // When the check fails, apiKey keeps whatever static value it already held, possibly
            // none.
            VideoResolver.apiKey = ResolverKeys.forResolver(settings, bootstrap)

        }

        VideoResolver.easyplexBaseUrl = AppConfig.baseUrl

        // Only the exact value 1 publishes the context, and any other value leaves
        // ContextProvider.context untouched.
        if (settings.getSettings().getEnableContextProvider() == 1) {
            ContextProvider.context = applicationContext
        }
        Timber.d("Criando aplicação Welririo")
        Timber.d("%s", logMessage)
        appContext = applicationContext
        if (settings.getSettings().getEnableDownload() == 1) {
            // The double check under the class lock creates at most one notifier, even if another
            // thread builds it at the same time.
            if (DownloadNotifier.instance == null) {
                synchronized(DownloadNotifier::class.java) {
                    if (DownloadNotifier.instance == null) {
                        DownloadNotifier.instance = DownloadNotifier(this)
                    }
                }
            }
            val notifier = DownloadNotifier.instance
            // Register the download notification channels
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // NotificationChannel exists only from API 26, so older devices skip channel
                // registration and keep only the download observer. Five channels are built in
                // this order: default, foreground, running, pending and finished.
                val channels = ArrayList<NotificationChannel>()
                h0_2.b()
                val context = notifier.context
                channels.add(com.unity3d.services.ads.video.b_2.a(context.getText(R.string.Default)))
                h0_2.b()
                val foregroundChannel = i_2.a(context.getString(R.string.foreground_notification))
                n_2.a(foregroundChannel)
                channels.add(foregroundChannel)
                h0_2.b()
                channels.add(ChannelFactory.create(context.getText(R.string.download_running)))
                h0_2.b()
                channels.add(com.facebook.internal.g_2.a(context.getText(R.string.pending)))
                h0_2.b()
                channels.add(h_2.a(context.getText(R.string.finished)))
                notifier.notificationManager.createNotificationChannels(channels)
            }
            // The download rows are read on the IO scheduler and handed to the consumer on the
            // main thread. The disposable goes into notifier.disposables so it is cleared together
            // with the notifier's other subscriptions.
            val disposable = notifier.repository.database.getDownloadDao().observeAll()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(k0_2(notifier, 8), a30(4), Functions.EMPTY_ACTION)
            notifier.disposables.add(disposable)
        }

        // The fetch completes asynchronously, and onCreate does not wait, so values read before
        // ActivityEventHandler runs are the previously activated or default ones.
        remoteConfig.fetchAndActivate().addOnCompleteListener(
            ActivityEventHandler(
                this
            )
        )

        // AdMob starts if any one of the three AdMob flags is 1. For example, banner 0,
        // interstitial 1 and rewarded 0 still initializes it.
        if (settings.getSettings().getAdmobBanner() == 1
            || settings.getSettings().getAdmobInterstitial() == 1
            || settings.getSettings().getAdmobRewarded() == 1
        ) {
            MobileAds.initialize(
                appContext,
                AdmobInitListener()
            )
        }
        // Only null is checked, so an empty key still initializes Audience Network.
        if (settings.getSettings().getFacebookAdsKey() != null) {
            AudienceNetworkAds.initialize(
                appContext
            )
        }
        if (settings.getSettings().getVungleAppId() != null) {
            Vungle.init(
                settings.getSettings().getVungleAppId(),
                appContext, VungleInitListener()
            )
        }
        if (settings.getSettings().getUnityGameId() != null) {
            UnityAds.initialize(
                appContext,
                settings.getSettings().getUnityGameId(),
                false,
                UnityInitListener()
            )
        }
        // The ad unit id condition starts AppLovin even when all three AppLovin flags are 0. The
        // mediation provider is set on the instance before initializeSdk so the SDK starts with
        // it.
        if (settings.getSettings().getApplovinBanner() == 1
            || settings.getSettings().getApplovinInterstitial() == 1
            || settings.getSettings().getApplovinAdUnitId() != null
            || settings.getSettings().getApplovinRewarded() == 1
        ) {
            AppLovinSdk.getInstance(appContext).mediationProvider = "max"
            AppLovinSdk.initializeSdk(
                appContext,
                j0_2()
            )
        }

        if (settings.getSettings().getWortiseAppId() != null) {
            WortiseSdk.initialize(this, settings.getSettings().getWortiseAppId())
        }

    }
}
