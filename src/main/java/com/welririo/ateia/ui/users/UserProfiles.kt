/*
 * Runs the profile selection screen: a three-column grid of the user's profiles, buttons with
 * click handlers, and an avatar upload. onCreate binds the layout to the injected ViewModel, sets
 * up the grid and starts the user fetch, whose result ProfileUpdateObserver puts into the adapter.
 * That subscription is kept in userRequest and disposed in onDestroy. When a result comes back
 * with RESULT_OK, onActivityResult copies the returned URI into the cache, uploads it with the
 * user name and id, and on success fetches the user again.
 */
package com.welririo.ateia.ui.users

import android.annotation.SuppressLint
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.binding.ProfileSplashBaseBinding
import app.home.DialogClickListener
import app.listeners.AppUtils
import app.listeners.ClickActionHandler
import app.listeners.ClickHandler
import app.listeners.GridSpacingDecoration
import app.ui.listeners2.ActivityClickListener
import dagger.android.AndroidInjection
import com.welririo.ateia.R
import com.welririo.ateia.di.Injectable
import com.applovin.impl.v20
import java.io.File
import javax.inject.Inject
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.MediaType.Companion.toMediaType
import managers.AdManager
import session.AppSession
import managers.NetworkStatus
import repository.AuthRepository
import app.viewmodel.DetailViewModel
import com.welririo.ateia.ui.users.ProfileUpdateObserver as ProfilesObserver
import app.callbacks.DetailCallback as NavigationBarBindingAlias
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class UserProfiles : AppCompatActivity(), Injectable {

    @JvmField
    var userName: String? = null

    //SharedPreferences ref
    @JvmField
    var prefsEditor: SharedPreferences.Editor? = null

    @Inject
    lateinit var userService: AuthRepository

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var profilesViewModel: DetailViewModel
    @Inject
    lateinit var profilesAdapter: UserProfilesAdapter

    @Inject
    lateinit var session: NetworkStatus

    @Inject
    lateinit var accountStore: AdManager

    @Inject
    lateinit var dataSource: AppSession

    lateinit var binding: ProfileSplashBaseBinding

    /**
     * This holds only the first user fetch, which is captured in doOnSubscribe so that onDestroy
     * can dispose it.
     */
    private var userRequest: Disposable? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Any other result code, such as a cancelled pick, leaves the screen as it is.
        if (resultCode == RESULT_OK) {
            val uri: Uri?

            uri = intent!!.data

            // intent and data are force-unwrapped; a result with no URI throws
            // NullPointerException.
            val untouchedFile = File(cacheDir, "avatar_upload")
            // Each upload overwrites the same cache file, and use closes both streams even when
            // copying throws.
            contentResolver.openInputStream(uri!!)!!.use { input -> untouchedFile.outputStream().use { input.copyTo(it) } }
            // Called with no argument, asRequestBody gives the body no media type.
            val file = untouchedFile.asRequestBody()

            val body1 = RequestBody.create("multipart/form-data".toMediaType(), userName!!)
            val body2 = RequestBody.create("multipart/form-data".toMediaType(), session.getUser().id.toString())
            // Part.create(body) adds no Content-Disposition header, so this part has no form field
            // name or file name.
            val body = MultipartBody.Part.create(file)


            // The toasts and the reload below are started from the main thread.
            userService.api.uploadProfileAvatar(body, body1, body2).subscribeOn(
                Schedulers.io()).observeOn(
                    AndroidSchedulers.mainThread()).subscribe(
                    object : ProfilesLoader(this), Observer<Any> {
                        override fun onSubscribe(d: Disposable) {}

                        @SuppressLint("ClickableViewAccessibility")
                        override fun onError(e: Throwable) {
                            Toast.makeText(this@UserProfiles, R.string.profile_update_error, Toast.LENGTH_SHORT).show()
                        }

                        override fun onComplete() {}

                        // Inside this object expression, this is the anonymous observer, a
                        // ProfilesLoader holding the activity, not the activity itself.
                        override fun onNext(authInfo: Any) {
                            Toast.makeText(this@UserProfiles, R.string.profile_updated, Toast.LENGTH_SHORT).show()
                            userService.api.getUser().subscribeOn(
                                Schedulers.newThread()).observeOn(
                                    AndroidSchedulers.mainThread()).subscribe(ProfilesLoadObserver(this))
                        }
                    })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        binding = androidx.databinding.DataBindingUtil.setContentView(
            this, R.layout.activity_profiles_selection
        )

        binding.setViewModel(profilesViewModel)

        binding.profilesList.setHasFixedSize(true)

        binding.profilesList.layoutManager = GridLayoutManager(this, 3)
        binding.profilesList.addItemDecoration(GridSpacingDecoration(3, AppUtils.gridSpacing(this, defaultFlag)))
        binding.profilesList.adapter = profilesAdapter

        // doOnSubscribe stores the Disposable before any result can arrive.
        userService.api.getUser().subscribeOn(
            Schedulers.newThread()).observeOn(
            AndroidSchedulers.mainThread()).doOnSubscribe { userRequest = it }.subscribe(ProfilesObserver(this))

        binding.backButton.setOnClickListener(DialogClickListener(this, 2))
        binding.editButton.setOnClickListener(ActivityClickListener(this, 3))
        binding.doneButton.setOnClickListener(com.mobilefuse.sdk.mraid.c_2(this, 5))
        binding.addButton.setOnClickListener(
            com.paypal.pyplcheckout.ui.feature.home.customviews.a_2(
                this,
                3
            )
        )
        binding.logoutButton.setOnClickListener(ClickHandler(this, 4))
        // editMode is read only here, so a later change does not retitle the screen from this
        // code; a null value counts as not editing.
        if (profilesViewModel.editMode.value == true) {
            profilesViewModel.title.set(
                getString(R.string.editmod_profiles)
            )
        } else {
            profilesViewModel.title.set(
                getString(R.string.manage_profiles)
            )
        }
        binding.settingsButton.setOnClickListener(ClickActionHandler(this, 4))

        profilesAdapter.itemListener = NavigationBarBindingAlias(this)
        profilesAdapter.selectionListener = v20(this)
    }

    override fun onDestroy() {
        // Only the first fetch is disposed here; the upload and reload subscriptions from
        // onActivityResult are not kept.
        userRequest?.dispose()
        super.onDestroy()
    }

    /** The avatar upload's observer: the reload after it reaches the screen through it. */
    open class ProfilesLoader(@JvmField val profiles: UserProfiles)

    companion object {

        const val defaultFlag = 0
    }
}
