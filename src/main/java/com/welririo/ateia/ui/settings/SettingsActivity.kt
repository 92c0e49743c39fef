/*
 * Builds and wires a settings screen: onCreate injects dependencies, lays the window out edge to
 * edge, inflates a data-bound layout, fills its observable fields from session settings and
 * SharedPreferences, then attaches click and toggle listeners to its rows. Switches and text rows
 * are read from preferences before their listeners are attached. Rows tied to an account are shown
 * or hidden by whether the session holds a user. Account data and subtitle languages are fetched
 * with RxJava on background schedulers and delivered on the main thread, the language results
 * going into the settings view model's LiveData. SubtitleLanguageCallback turns a fetched language
 * list into a pick dialog, and the companion's deleteRecursively walks a directory tree deleting
 * its files.
 */
package com.welririo.ateia.ui.settings

import app.binding.AbstractSettingsBinding
import app.clipboard.NotificationPermissionHelper
import app.clipboard.PermissionDeniedDialog
import app.callbacks.LiveDataCallback
import app.callbacks.SettingsErrorHandler
import android.annotation.SuppressLint
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import app.ui.listeners.DialogClickListener
import dagger.android.AndroidInjection
import app.ui.callbacks.DialogClickHandler
import app.listeners.AppUtils
import app.listeners.ClickHandler
import app.listeners.ContextClickRouter
import app.listeners.ToolbarScrollListener
import cn.SettingsActionListener
import cn.SettingsRowClickListener
import com.welririo.ateia.R
import com.welririo.ateia.ui.viewmodels.LoginViewModel
import com.welririo.ateia.ui.viewmodels.MoviesListViewModel
import com.welririo.ateia.ui.viewmodels.SettingsViewModel
import gh.SettingsButtonListener
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import app.home.MultiActionClickListener
import app.home.SettingsClickListener
import app.home.SettingsItemClickListener
import java.io.File
import java.text.DecimalFormat
import java.text.NumberFormat
import javax.inject.Inject
import io.reactivex.android.schedulers.AndroidSchedulers
import managers.AdManager
import pa.AnalyticsTracker
import session.AppSession
import managers.NetworkStatus
import io.reactivex.MaybeObserver
import io.reactivex.disposables.Disposable
import app.ui.clicks.NavClickListener
import vb.AutoplayToggleListener
import vb.ExtensionsToggleListener
import vb.DevicesObserver
import vb.ProfileObserver
import vb.PushToggleListener
import vb.SoftwareExtensionsToggleListener
import vb.SubsLangDialogListener
import vb.WifiToggleListener
import io.reactivex.internal.observers.LambdaObserver
import api.models.LanguageItem
import repository.AuthRepository
import repository.ApiClient as MovieRepository
import app.viewmodel.DetailViewModel
import io.reactivex.internal.functions.Functions

class SettingsActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate before any permission callback can run, so the listener object below
     * can refer back to it.
     */
    lateinit var permissionHelper: NotificationPermissionHelper
    /**
     * Holds either the dialog fragment found by tag after recreation or the one created on a
     * permanent storage denial.
     */
    @JvmField
    var permDeniedDialog: PermissionDeniedDialog? = null
    @JvmField
    var binding: AbstractSettingsBinding? = null
    @JvmField
    var pendingTitle: String? = null
    @JvmField
    var pendingMessage: String? = null
    /**
     * Handed to the binding before its observable fields are set, so the layout picks up each
     * later set call.
     */
    @JvmField
    var bindingData: DetailViewModel? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @JvmField
    var moviesListViewModel: MoviesListViewModel? = null
    @JvmField
    var settingsRepository: AuthRepository? = null
    @JvmField
    var prefsEditor: SharedPreferences.Editor? = null
    @JvmField
    var prefs: SharedPreferences? = null
    @JvmField
    var sessionManager: AdManager? = null
    @JvmField
    var userManager: AppSession? = null
    @JvmField
    var analyticsTracker: AnalyticsTracker? = null
    @JvmField
    var networkHelper: NetworkStatus? = null
    @JvmField
    var movieRepository: MovieRepository? = null
    @JvmField
    var settingsViewModel: SettingsViewModel? = null
    @JvmField
    var fragmentManager: FragmentManager? = null
    // What SettingsActivityMembersInjector also hands the screen; the screen does not read them.
    @JvmField var navigator: repositories.Navigator? = null
    @JvmField var repository: app.listeners2.MediaGridAdapter? = null
    @JvmField var netConnect: app.session.LaunchState? = null
    @JvmField var applicationConfig: app.layout.LayoutBinding? = null

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate and before any field below is read;
        // viewModelFactory is needed further down to build the view models.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        // Short-edge cutout mode exists only from API 28, so older devices skip this call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            com.adjust.sdk.DisplayCutouts.useShortEdges(window.attributes)
        }

        // Together with the system UI flags below, lets content draw under the status and
        // navigation bars; the top inset is applied to the toolbar's status bar view later so the
        // toolbar is not covered.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

        binding = androidx.databinding.DataBindingUtil.setContentView<AbstractSettingsBinding>(this, R.layout.activity_setting)
        binding!!.setData(bindingData)

        binding!!.toolbarLayout.backButton.visibility = View.VISIBLE
        binding!!.toolbarLayout.backButton.setOnClickListener(DialogClickListener(this, 5))

        // A session flag becomes true only when it equals 1; 0 or any other value, such as 2, sets
        // false.
        bindingData!!.settingEnabled.set(
            userManager!!.getSettings().getSettingFlag() == 1
        )
        bindingData!!.secondarySettingEnabled.set(
            userManager!!.getSettings().getSecondarySettingFlag() == 1
        )
        // A release build (not debuggable) shows the subscription card to every account.
        bindingData!!.releaseMode.set((applicationInfo.flags and android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE) == 0)
        // Loading and progress indicators start hidden.
        bindingData!!.loadingVisible.set(false)
        bindingData!!.progressVisible.set(false)

        // Hidden until the session check further down finds no signed-in user.
        binding!!.loginButton.visibility = View.GONE
        fragmentManager = supportFragmentManager
        // After recreation the dialog fragment may already be attached; looking it up by the same
        // tag keeps a reference to it.
        permDeniedDialog = fragmentManager!!.findFragmentByTag("perm_denied_dialog") as PermissionDeniedDialog?
        binding!!.loginButton.setOnClickListener(ClickHandler(this, 3))
        permissionHelper = NotificationPermissionHelper(
            this,
            object : NotificationPermissionHelper.PermissionListener {
                override fun onNotificationResult(isGranted: Boolean) {
                    permissionHelper.updateNotificationPreference(!isGranted)
                }

                override fun onStorageResult(isGranted: Boolean, isPermanentlyDenied: Boolean) {
                    // Only a permanent denial shows the dialog; a grant or a plain denial does
                    // nothing. The tag lookup keeps a second copy from being added while one is
                    // attached, and commitAllowingStateLoss lets the commit go through even if the
                    // result arrives after the activity saved its state.
                    if (isGranted || !isPermanentlyDenied) {
                    } else if (fragmentManager!!.findFragmentByTag("perm_denied_dialog") == null) {
                        permDeniedDialog = PermissionDeniedDialog.newInstance()
                        val ft: FragmentTransaction =
                            fragmentManager!!.beginTransaction()
                        ft.add(permDeniedDialog!!, "perm_denied_dialog")
                        ft.commitAllowingStateLoss()
                    }
                }
            }
        )
        // 1. Setup ViewModel
        ViewModelProvider(this, viewModelFactory).get(LoginViewModel::class.java)
        // Both view models come from providers scoped to this activity, so they survive
        // configuration changes.
        settingsViewModel = ViewModelProvider(this, viewModelFactory).get(SettingsViewModel::class.java)
        moviesListViewModel = ViewModelProvider(this, viewModelFactory).get(MoviesListViewModel::class.java)

        // 2. UI Setup
        AppUtils.setupWindow(this)
        AppUtils.setStatusBar(this, true, 0)
        AppUtils.applyTopInset(this, binding!!.toolbarLayout.statusBarView)
        // Each switch is only unchecked when its stored value is false; otherwise its layout state
        // stands. The value is applied before the listener is attached, so the listener does not
        // react to the initial state. Wi-Fi, push and autoplay default to true when the key is
        // missing.
        if (!prefs!!.getBoolean("wifi_check", true)) {
            binding!!.wifiSwitch.isChecked = false
        }
        binding!!.wifiSwitch.setOnCheckedChangeListener(WifiToggleListener(this))
        if (!prefs!!.getBoolean("switch_push_notification", true)) {
            binding!!.pushNotificationSwitch.isChecked = false
        }
        binding!!.pushNotificationSwitch.setOnCheckedChangeListener(PushToggleListener(this))
        if (!prefs!!.getBoolean("autoplay_check", true)) {
            binding!!.autoplaySwitch.isChecked = false
        }
        binding!!.autoplaySwitch.setOnCheckedChangeListener(AutoplayToggleListener(this))
        // Both extension keys default to false, so with no stored value these two switches are
        // unchecked.
        if (!prefs!!.getBoolean("enable_extentions", false)) {
            binding!!.extensionsSwitch.isChecked = false
        }
        binding!!.extensionsSwitch.setOnCheckedChangeListener(ExtensionsToggleListener(this))
        if (!prefs!!.getBoolean("enable_software_extentions", false)) {
            binding!!.softwareExtensionsSwitch.isChecked = false
        }
        binding!!.softwareExtensionsSwitch.setOnCheckedChangeListener(SoftwareExtensionsToggleListener(this))
        // Each text row shows the stored value through a format string, falling back to the
        // literal default when the key is absent, such as "16f" for size or "English" for
        // language.
        binding!!.subtitleSizeText.text = String.format(
            getString(R.string.current_subtitle),
            prefs!!.getString("subs_size", "16f")
        )
        binding!!.subtitleLanguageText.text = String.format(
            getString(R.string.current_default_lang2),
            prefs!!.getString("subs_default_lang", "English")
        )
        binding!!.subtitleSizeButton.setOnClickListener(com.google.android.exoplayer2.ui.d_2(this, 5))
        binding!!.subtitleBackgroundText.text = String.format(
            getString(R.string.current_color),
            prefs!!.getString("subs_background", "Transparent")
        )
        binding!!.subtitleBackgroundButton.setOnClickListener(SettingsClickListener(this, 3))
        binding!!.aspectRatioText.text = String.format(
            getString(R.string.current_aspect_ratio),
            prefs!!.getString("player_aspect_ratio", "default")
        )
        binding!!.aspectRatioButton.setOnClickListener(
            com.paypal.android.platform.authsdk.otplogin.ui.login.b_2(this, 10)
        )

        // Reports every scroll of the settings list to ToolbarScrollListener together with the
        // toolbar it works on.
        binding!!.scrollView.viewTreeObserver.addOnScrollChangedListener(
            ToolbarScrollListener(binding!!.scrollView, binding!!.toolbarLayout.toolbar)
        )
        // Loads the account on the IO scheduler and hands it to ProfileObserver on the main
        // thread, where views may be touched.
        settingsRepository!!.api.getUser()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ProfileObserver(this))
        // The devices row opens the devices screen once the account is loaded again (DevicesObserver).
        binding!!.devicesButton.setOnClickListener {
            // Each tap starts a fresh request, so repeated taps start several loads.
            settingsRepository!!.api.getUser().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(DevicesObserver(this))
        }
        binding!!.accountButton.setOnClickListener(SettingsRowClickListener(this, 2))
        binding!!.logoutButton.setOnClickListener(com.applovin.impl.iu_2(this, 7))
        // History and account rows need a signed-in user; with none, both hide and the login
        // button hidden earlier becomes visible.
        if (sessionManager!!.getSession().getUser() != null) {
            binding!!.historyButton.visibility = View.VISIBLE
            binding!!.accountButton.visibility = View.VISIBLE
        } else {
            binding!!.historyButton.visibility = View.GONE
            binding!!.accountButton.visibility = View.GONE
            binding!!.loginButton.visibility = View.VISIBLE
        }
        binding!!.subtitleLanguageButton.setOnClickListener(
            com.paypal.android.platform.authsdk.otplogin.ui.phone.d_2(this, 4)
        )
        binding!!.clearCacheButton.setOnClickListener(DialogClickHandler(this, 3))
        binding!!.historyButton.setOnClickListener(
            com.paypal.android.platform.authsdk.otplogin.ui.phone.c_2(this, 5)
        )
        binding!!.notificationsButton.setOnClickListener(
            com.paypal.android.platform.authsdk.otplogin.ui.phone.b_2(this, 2)
        )
        binding!!.appVersionButton.setOnClickListener(
            com.paypal.android.platform.authsdk.otplogin.ui.login.c_2(this, 2)
        )
        binding!!.shareButton.setOnClickListener(com.applovin.impl.d40(this, 3))
        settingsViewModel!!.loadSettings()
        settingsViewModel!!.loadFavorites()

        // Load the subtitle languages either directly or for the current session
        val viewModel = settingsViewModel!!
        val languages = viewModel.languages
        val repository = viewModel.movieRepository
        val disposables = viewModel.disposables
        // A language source flag of 1 loads the list through the repository's getLanguages; any
        // other value asks the API for the language data of the current settings id. Both
        // subscribe on a new thread, observe on main and cache, so any later subscriber receives
        // the same result without a second request.
        if (viewModel.userManager.getSettings().getLanguageSourceFlag() == 1) {
            val request = repository.getLanguages()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .cache()
            // LambdaObserver posts each emission to the languages holder through LiveDataCallback
            // and sends errors to SettingsErrorHandler; completion and subscription need no
            // action. Adding it to the view model's disposables ties its disposal to that
            // container rather than to this activity.
            val observer = LambdaObserver(LiveDataCallback(languages, 0), SettingsErrorHandler(viewModel), Functions.EMPTY_ACTION, Functions.emptyConsumer())
            request.subscribe(observer)
            disposables.add(observer)
        } else {
            val request = repository.api.getLanguageData(repository.session.getSettings().id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .cache()
            val observer = LambdaObserver(LiveDataCallback(languages, 0), SettingsErrorHandler(viewModel), Functions.EMPTY_ACTION, Functions.emptyConsumer())
            request.subscribe(observer)
            disposables.add(observer)
        }

        // "Clear my list" clears the list as the clear dialog's option does.
        binding!!.favoritesButton.setOnClickListener {
            // Clears the list through the movies view model and confirms with a short toast.
            moviesListViewModel!!.clearFavorites()
            android.widget.Toast.makeText(this, R.string.favorites_cleared, android.widget.Toast.LENGTH_SHORT).show()
        }
        binding!!.downloadOptionButton.setOnClickListener(SettingsItemClickListener(this, 2))
        binding!!.subscribeButton.setOnClickListener(NavClickListener(this, 1))
        // A view keeps one click listener, so this replaces the ClickHandler set earlier and the
        // router handles login taps.
        binding!!.loginButton.setOnClickListener(ContextClickRouter(this, 3))
        binding!!.restoreButton.setOnClickListener(SettingsButtonListener(this, 2))
        binding!!.notificationSettingsButton.setOnClickListener(ContextClickRouter(this, 3))
        binding!!.languageButton.setOnClickListener(
            com.paypal.pyplcheckout.ui.feature.addressbook.view.fragments.c_2(this, 3)
        )
        // The notification settings row is shown only without a user, the reverse of the history
        // and account rows.
        if (sessionManager!!.getSession().getUser() == null) {
            binding!!.notificationSettingsButton.visibility = View.VISIBLE
        } else {
            binding!!.notificationSettingsButton.visibility = View.GONE
        }

        // Human-readable size of the internal and external cache
        val cacheText: TextView = binding!!.clearCacheText
        val builder = StringBuilder().append(getString(R.string.sub_setting_clear_cache_start))
            .append(" ")
        // The external cache directory can be null, for example with no external storage, and then
        // counts as 0.
        val cacheSize = AppUtils.getDirectorySize(cacheDir)
        val totalSize = (externalCacheDir?.let { AppUtils.getDirectorySize(it) } ?: 0L) + cacheSize
        val sizeText: String
        // Zero or a negative total gives "0 Bytes", which also keeps log10 below from receiving 0.
        if (totalSize <= 0L) {
            sizeText = "0 Bytes"
        } else {
            val units = arrayOf("Bytes", "KB", "MB", "GB", "TB")
            val size = totalSize.toDouble()
            // The unit index is the whole part of log base 1024 of the size: 1536 bytes gives
            // log10(1536)/log10(1024) ≈ 1.06, index 1, and 1536/1024 = 1.5 is shown as "1.5 KB";
            // 500 bytes gives index 0 and "500 Bytes".
            val unitIndex = (Math.log10(size) / Math.log10(1024.0)).toInt()
            // At most one decimal digit with grouping, so 1234.56 is shown as "1,234.6".
            val format: NumberFormat = DecimalFormat("#,##0.#")
            val divisor = Math.pow(1024.0, unitIndex.toDouble())
            sizeText = format.format(size / divisor) + " " + units[unitIndex]
        }
        // Final text is the start string, a space, the size, a space and the end string.
        cacheText.text = builder.append(sizeText).append(" ")
            .append(getString(R.string.sub_setting_clear_cache_end)).toString()
        binding!!.signOutRow.setOnClickListener(SettingsActionListener(this, 6))
        binding!!.bookmarksButton.setOnClickListener(com.paypal.pyplcheckout.ui.feature.auth.b_2(this, 4))
        binding!!.deleteOptionsButton.setOnClickListener(
            com.paypal.android.platform.authsdk.otplogin.ui.phone.a_2(this, 3)
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the binding so its views are not held after the activity is destroyed.
        binding = null
    }

    /**
     * Receives at most one language list; on success it shows a list dialog of the names, while
     * errors and an empty completion are ignored, so no dialog appears then. An empty list still
     * opens a dialog without items.
     */
    class SubtitleLanguageCallback(@JvmField val activity: SettingsActivity) : MaybeObserver<List<LanguageItem>> {
        override fun onSubscribe(d: Disposable) {}
        override fun onComplete() {}
        override fun onError(e: Throwable) {}

        override fun onSuccess(o: List<LanguageItem>) {
            val list = o
            // Names are copied in list order, so the index of a tapped item matches the position
            // in the list that SubsLangDialogListener receives.
            val values = arrayOfNulls<String>(list.size)
            for (i in list.indices) {
                values[i] = list[i].getName().toString()
            }
            // Cancelable, so a back press or outside tap closes it without a choice.
            val builder = AlertDialog.Builder(activity, R.style.MyAlertDialogTheme)
            builder.setTitle(R.string.default_lang_substitles)
            builder.setCancelable(true)
            builder.setItems(values, SubsLangDialogListener(this, list))
            builder.show()
        }
    }

    /**
     * All four constants are 0.
     */
    companion object {
        @JvmField
        val DEFAULT_STATE = 0

        // The neutral values the listeners read before they act on this screen.
        @JvmField
        val ZERO = 0

        @JvmField
        val DEFAULT_INDEX = 0

        @JvmField
        val initialFlag = 0

        // Deletes the files below the given one; directories themselves are kept
        @JvmStatic
        fun deleteRecursively(file: File?): Boolean {
            // A null file skips both branches and returns true. For a directory the result is true
            // only if every file deletion below it succeeded.
            var deleted = true
            if (file != null) {
                if (file.isDirectory) {
                    val children = file.list()
                    deleted = true
                    for (child in children) {
                        // The recursive call sits left of && so it runs for every child even after
                        // an earlier failure; reversed, the first false would short-circuit and
                        // skip the rest. Example: two files where the first fails still deletes
                        // the second and returns false.
                        deleted = deleteRecursively(File(file, child)) && deleted
                    }
                } else if (!file.delete()) {
                    // A failed delete is logged and reported in the result, but does not stop the
                    // walk over the remaining siblings.
                    deleted = false
                    Timber.d("O arquivo n\u00e3o foi exclu\u00eddo")
                } else {
                    // Successful deletions are logged at debug level as well.
                    Timber.d("Arquivo exclu\u00eddo")
                }
            }
            return deleted
        }
    }
}
