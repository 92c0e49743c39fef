/*
 * Lets the user edit their profile. It loads the current avatar and user record, validates the
 * name and email fields, and uploads a new avatar picked from the gallery. onCreate must run
 * first, since it injects dependencies, builds the binding and creates loginViewModel, which
 * onActivityResult later uses for the upload. The picked image is shown at once with Glide, copied
 * into the cache directory and sent as a multipart part. The server's reply passes through a
 * LiveData to AvatarUpdateObserver.
 */
package com.welririo.ateia.ui.profile

import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.util.Patterns
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.datastore.preferences.protobuf.u0_2
import androidx.fragment.app.i0_2
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.MutableLiveData
import app.binding.EditProfileBinding
import app.listeners.AppUtils
import app.listeners.ClickHandler
import app.listeners.GlideRequestBuilder
import app.listeners.GlideRequestManager
import session.AppSession
import managers.NetworkStatus
import app.observers.AvatarUpdateObserver
import profile.EditProfileObserver
import repository.AuthRepository
import repository.LiveDataCallback
import app.ui.listeners.ActionClickListener2
import com.welririo.ateia.R
import com.welririo.ateia.ui.viewmodels.LoginViewModel
import com.basgeekball.awesomevalidation.AwesomeValidation
import com.basgeekball.awesomevalidation.ValidationStyle
import com.bumptech.glide.Glide
import java.io.File
import java.util.UUID
import javax.inject.Inject
import com.bumptech.glide.load.engine.DiskCacheStrategy
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import dagger.android.AndroidInjection
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class EditProfileActivity : AppCompatActivity() {
    @JvmField
    var binding: EditProfileBinding? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var settingsStore: AppSession

    /**
     * Assigned in onCreate and used by onActivityResult for the avatar upload.
     */
    lateinit var loginViewModel: LoginViewModel

    @JvmField
    @Inject
    var profileRepository: AuthRepository? = null
    lateinit var validator: AwesomeValidation

    @Inject
    lateinit var sessionStore: NetworkStatus

    //Choose Photo From Gallery
    private fun chooseImageFromGallery() {
        val pickImage = Intent(Intent.ACTION_PICK)
        pickImage.type = "image/*"
        // The result returns to onActivityResult, which does not check the request code, so any
        // RESULT_OK result is treated as a picked image.
        startActivityForResult(pickImage, DEFAULT_REQUEST_CODE)
    }

    //OnActivity Result
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            // A RESULT_OK with no data intent throws here.
            val uri = data!!.data
            // Resource uris get the context theme and an app version signature (load(Uri) applies them)
            val request = (Glide.with(applicationContext) as GlideRequestManager).newRequest().load(uri)
            (request as GlideRequestBuilder)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade())
                .skipMemoryCache(true)
                .into(binding!!.userAvatar)
            // The picked content is copied to a cache file, and a null URI or stream throws
            // here.
            val destination = File(cacheDir, UUID.randomUUID().toString())
            // A random UUID name gives each pick its own file. use closes both streams after the
            // copy, and the file is left in cacheDir afterwards.
            contentResolver.openInputStream(uri!!)!!.use { input -> destination.outputStream().use { input.copyTo(it) } }
            // asRequestBody without an argument gives the body no media type.
            val file = destination.asRequestBody()
            // Part.create adds no part headers, so the part carries no form field name or file
            // name.
            val filepart = MultipartBody.Part.create(file)
            val authRepository = loginViewModel.authRepository
            // A new LiveData is made per pick, so each upload's reply reaches only the observer
            // registered for it.
            val loginResponseLiveData = MutableLiveData<Any>()
            // enqueue runs the call asynchronously, and LiveDataCallback is what feeds
            // loginResponseLiveData.
            authRepository.api.uploadAvatar(filepart).enqueue(LiveDataCallback(loginResponseLiveData))
            // Observed with this activity as owner, so the reply is delivered only while the
            // activity is at least started.
            loginResponseLiveData.observe(this, AvatarUpdateObserver(this, 1))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come before any use of the @Inject fields below, such as settingsStore
        // and profileRepository.
        AndroidInjection.inject(this)

        super.onCreate(savedInstanceState)
        // The cutout setting is applied only on API 28 and later, where display cutout modes
        // exist.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            com.adjust.sdk.DisplayCutouts.useShortEdges(window.attributes)
        }
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )

        // Content lays out behind the status and navigation bars, so the layout must leave room
        // for them itself.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        setContentView(R.layout.activity_edit_profile)
        binding = androidx.databinding.DataBindingUtil.setContentView<EditProfileBinding>(this, R.layout.activity_edit_profile)
        ((Glide.with(applicationContext) as GlideRequestManager).newRequest()
            .load(settingsStore.getSettings().getProfileImage()) as GlideRequestBuilder)
            .centerCrop()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade())
            .skipMemoryCache(true)
            .into(binding!!.profileImage)

        // Obtains the LoginViewModel from this activity's ViewModelStore
        val factory = viewModelFactory
        val store = viewModelStore
        val extras = defaultViewModelCreationExtras
        val provider = u0_2.d(store, factory, extras, LoginViewModel::class.java, "modelClass")
        val modelClass = i0_2.d("modelClass", LoginViewModel::class.java, "modelClass", "<this>")
        val className = modelClass.c()
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        loginViewModel = provider.a(
            "androidx.lifecycle.ViewModelProvider.DefaultKey:$className",
            modelClass
        ) as LoginViewModel

        // The user is fetched on a new thread and handed to EditProfileObserver on the main
        // thread.
        profileRepository!!.api.getUser().subscribeOn(
            Schedulers.newThread()
        ).observeOn(AndroidSchedulers.mainThread()).subscribe(EditProfileObserver(this))
        AppUtils.setSystemBarTransparent(this, true, 0)
        AppUtils.hideSystemUi(this)
        validator = AwesomeValidation(ValidationStyle.TEXT_INPUT_LAYOUT)
        // The name must contain at least one non-whitespace character: "  " fails and " Ann"
        // passes.
        validator.addValidation(
            this,
            R.id.til_name,
            "(?m)^\\s*\\S+[\\s\\S]*$",
            R.string.err_name
        )
        // The email field uses the platform's EMAIL_ADDRESS pattern.
        validator.addValidation(
            this,
            R.id.til_email,
            Patterns.EMAIL_ADDRESS,
            R.string.err_email
        )
        binding!!.changeAvatarButton.setOnClickListener { view: View? -> chooseImageFromGallery() }
        binding!!.saveButton.setOnClickListener(ClickHandler(this, 2))
        binding!!.backButton.setOnClickListener { view: View? -> finish() }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dropping the binding at destroy releases the views, so any later !! use would throw.
        binding = null
    }

    companion object {
        //Request Code
        const val DEFAULT_REQUEST_CODE = 0
    }
}
