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
import androidx.lifecycle.o0_2
import app.binding.EditProfileBinding
import app.listeners.AppUtils
import app.listeners.GlideRequestBuilder
import app.listeners.GlideRequestManager
import app.managers.AppSession
import app.managers.NetworkStatus
import app.observers.AvatarUpdateObserver
import profile.EditProfileObserver
import app.repository.AuthRepository
import app.repository.LiveDataCallback
import app.ui.listeners.ActionClickListener2
import com.welririo.ateia.R
import com.welririo.ateia.ui.viewmodels.LoginViewModel
import com.basgeekball.awesomevalidation.AwesomeValidation
import com.basgeekball.awesomevalidation.ValidationStyle
import com.bumptech.glide.l_2
import java.io.File
import java.util.UUID
import javax.inject.Inject
import je.d_2
import okhttp3.MultipartBody
import okhttp3.`RequestBody$Companion$asRequestBody$1`

/**
 * Profile editing screen. It shows the stored profile image, validates name and email, and uploads
 * a gallery-picked image as the new avatar.
 */
class EditProfileActivity : AppCompatActivity() {
    var binding: EditProfileBinding? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var settingsStore: AppSession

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
        // onActivityResult treats any RESULT_OK result as this pick, because it never checks the
        // request code.
        startActivityForResult(pickImage, DEFAULT_REQUEST_CODE)
    }

    //OnActivity Result
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // On cancel nothing is loaded or uploaded.
        if (resultCode == RESULT_OK) {
            // A RESULT_OK result is assumed to carry an intent, and a null intent throws here.
            val uri = data!!.data
            val requestBuilder: l_2<*> =
                (com.bumptech.glide.c_2.f(applicationContext) as GlideRequestManager).newRequest()
            var request: ge.a_2<*> = requestBuilder.T(uri)
            // Resource uris get the context theme and an app version signature
            if (uri != null && "android.resource" == uri.scheme) {
                val context: Context = requestBuilder.C
                val themedRequest = request.E(context.theme) as l_2<*>
                val packageName = context.packageName
                val signatures = je.b_2.a
                // Keys are shared per package name, so the version key is built once and then
                // reused.
                var key = signatures[packageName] as od.e_2?
                if (key == null) {
                    var packageInfo: PackageInfo?
                    try {
                        packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
                    } catch (e: PackageManager.NameNotFoundException) {
                        Log.e("AppVersionSignature", "Cannot resolve info for" + context.packageName, e)
                        packageInfo = null
                    }
                    // Without package info a random UUID is used, and it stays the same only while
                    // the stored entry lives.
                    val version = if (packageInfo != null) packageInfo.versionCode.toString()
                    else UUID.randomUUID().toString()
                    val objectKey = d_2(version)
                    // putIfAbsent keeps the first stored value. A null return means no earlier
                    // value existed and objectKey was stored.
                    key = signatures.putIfAbsent(packageName, objectKey) as od.e_2?
                    if (key == null) {
                        key = objectKey
                    }
                }
                // Keeps only the night-mode bits of uiMode, so switching between day and night
                // gives a different key.
                val nightMode = context.resources.configuration.uiMode and 0x30
                request = themedRequest.C(je.a_2(nightMode, key)) as l_2<*>
            }
            (request as GlideRequestBuilder<*>)
                .a0()
                .X(qd.k_2.a)
                .U(xd.g_2.c())
                .f0()
                .O(binding!!.userAvatar)
            // The picked URI's path is read as a local file path, and a URI with no path throws
            // here.
            val destination = File(uri!!.path!!)
            val file = `RequestBody$Companion$asRequestBody$1`(destination)
            val filepart = MultipartBody.Part.create(file)
            val authRepository = loginViewModel.authRepository
            // Each pick gets its own LiveData and observer for that upload's response.
            val loginResponseLiveData = o0_2<Any>()
            authRepository.api.updateAvatar(filepart).f(LiveDataCallback(loginResponseLiveData))
            loginResponseLiveData.observe(this, AvatarUpdateObserver(this, 1))
        }

        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        c3.f_2.e(this)

        super.onCreate(savedInstanceState)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            com.adjust.sdk.a_2.f(window.attributes)
        }
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )

        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        setContentView(R.layout.activity_edit_profile)
        binding = androidx.databinding.g_2.c(R.layout.activity_edit_profile, this) as EditProfileBinding
        ((com.bumptech.glide.c_2.f(applicationContext) as GlideRequestManager).newRequest()
            .T(settingsStore.getSettings().getProfileImage()) as GlideRequestBuilder<*>)
            .a0()
            .X(qd.k_2.a)
            .U(xd.g_2.c())
            .f0()
            .O(binding!!.profileImage)

        // Obtains the LoginViewModel from this activity's ViewModelStore
        val factory = viewModelFactory
        val store = viewModelStore
        val extras = defaultViewModelCreationExtras
        val provider = u0_2.d(store, factory, extras, LoginViewModel::class.java, "modelClass")
        val modelClass = i0_2.d("modelClass", LoginViewModel::class.java, "modelClass", "<this>")
        // The key is the default-key prefix plus the class name. Within this store the same key
        // returns the same LoginViewModel.
        val className = modelClass.c()
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        loginViewModel = provider.a(
            "androidx.lifecycle.ViewModelProvider.DefaultKey:$className",
            modelClass
        ) as LoginViewModel

        // profileRepository must be injected before this point, or the !! throws.
        profileRepository!!.api.getUserDetail().g(
            hr.a_2.c
        ).e(oq.b_2.a()).c(EditProfileObserver(this))
        AppUtils.setSystemBarTransparent(this, true, 0)
        AppUtils.hideSystemUi(this)
        validator = AwesomeValidation(ValidationStyle.TEXT_INPUT_LAYOUT)
        validator.addValidation(
            this,
            R.id.til_name,
            "(?m)^\\s*\\S+[\\s\\S]*$",
            R.string.err_name
        )
        validator.addValidation(
            this,
            R.id.til_email,
            Patterns.EMAIL_ADDRESS,
            R.string.err_email
        )
        binding!!.changeAvatarButton.setOnClickListener { view: View? -> chooseImageFromGallery() }
        binding!!.saveButton.setOnClickListener(ActionClickListener2(this, 3))
        binding!!.backButton.setOnClickListener { view: View? -> finish() }
    }

    override fun onDestroy() {
        super.onDestroy()
        // binding is null after destroy, so any later callback that uses binding!! throws.
        binding = null
    }

    companion object {
        //Request Code
        const val DEFAULT_REQUEST_CODE = 0
    }
}
