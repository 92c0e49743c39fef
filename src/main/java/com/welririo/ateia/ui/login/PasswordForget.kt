/*
 * Builds a full-screen password-reset screen. It sets the window flags, inflates a data-bound
 * layout, obtains a LoginViewModel from the injected factory, loads two remote images and
 * registers an email pattern rule for the input field. If the injected AdManager already holds an
 * auth token, it starts BaseActivity and finishes. Click listeners are attached to the back, send
 * and login buttons. The binding lives from onCreate until onDestroy.
 */
package com.welririo.ateia.ui.login

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Patterns
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.binding.GenreContainer
import app.listeners.AppConfig
import app.listeners.AppUtils
import app.listeners.GlideRequestBuilder
import app.listeners.GlideRequestManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.welririo.ateia.R
import com.welririo.ateia.ui.base.BaseActivity
import com.welririo.ateia.ui.viewmodels.LoginViewModel
import com.basgeekball.awesomevalidation.AwesomeValidation
import com.basgeekball.awesomevalidation.ValidationStyle
import com.bumptech.glide.Glide
import com.paypal.android.platform.authsdk.otplogin.ui.phone.c_2 as PhoneClickListener
import com.paypal.android.platform.authsdk.otplogin.ui.phone.d_2
import com.paypal.android.platform.authsdk.splitlogin.ui.a_2 as SplitLoginClickListener
import dagger.android.DispatchingAndroidInjector
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import dagger.android.HasAndroidInjector
import javax.inject.Inject
import managers.AdManager
import session.AppSession

class PasswordForget : AppCompatActivity(), HasAndroidInjector {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>
    @Inject
    lateinit var session: AdManager
    @Inject
    lateinit var repository: AppSession
    @JvmField
    var binding: GenreContainer? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var loginViewModel: LoginViewModel
    lateinit var validation: AwesomeValidation

    override fun androidInjector() = androidInjector

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // layoutInDisplayCutoutMode exists only from API 28 (P), so older devices skip it and keep
        // the default cutout handling.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val lp = window.attributes
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        }
        // FLAG_LAYOUT_NO_LIMITS together with the layout flags below lets the content draw under
        // the status and navigation bars, and LAYOUT_STABLE keeps the insets fixed if those bars
        // change.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )
        val decorView = window.decorView
        val uiOptions = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION)
        decorView.systemUiVisibility = uiOptions

        // Must run before any binding!! access, because that access would throw while binding is
        // still null.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_password_forget)

        // The ViewModel is scoped to this activity, so the same instance survives a configuration
        // change.
        loginViewModel = ViewModelProvider(this, viewModelFactory).get(LoginViewModel::class.java)
        AppUtils.setupStatusBar(this, true, DEFAULT_FLAG)
        AppUtils.setupActivity(this)

        ((Glide.with(applicationContext) as GlideRequestManager).newRequest().load(AppConfig.baseUrl + "image/minilogo") as GlideRequestBuilder).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).transition(DrawableTransitionOptions.withCrossFade()).skipMemoryCache(true).into(binding!!.miniLogoImage)
        ((Glide.with(applicationContext) as GlideRequestManager).newRequest().load(repository.config().headerImageUrl()) as GlideRequestBuilder).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).transition(DrawableTransitionOptions.withCrossFade()).skipMemoryCache(true).into(binding!!.headerImage)
        // TEXT_INPUT_LAYOUT shows the error on the til_email layout, and the rule is only checked
        // when validation is run.
        validation = AwesomeValidation(ValidationStyle.TEXT_INPUT_LAYOUT)
        validation.setTextInputLayoutErrorTextAppearance(R.style.TextInputLayoutErrorStyle)
        validation.addValidation(this,R.id.til_email, Patterns.EMAIL_ADDRESS,R.string.err_email)

        // Already signed in: go straight to the main screen
        if (session.auth().token() != null) {
            // finish() does not leave onCreate, so the listener wiring below still runs before the
            // activity closes.
            startActivity(Intent(this, BaseActivity::class.java))
            finish()
        }

        // Each listener receives this activity and an int argument.
        binding!!.backButton.setOnClickListener(PhoneClickListener(this, 3))
        binding!!.sendButton.setOnClickListener (d_2(this, 3))
        binding!!.loginButton.setOnClickListener(SplitLoginClickListener(this, 1))

    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the binding so its views are no longer referenced after destruction.
        binding = null
    }

    companion object {
        /**
         * Passed as the third argument to AppUtils.setupStatusBar.
         */
        const val DEFAULT_FLAG = 0
    }
}
