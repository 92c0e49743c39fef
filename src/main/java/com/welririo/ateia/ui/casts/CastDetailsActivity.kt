/*
 * Shows one cast member's details from the Cast parcel passed under "cast". It takes
 * MovieDetailViewModel from this activity's store through the injected factory. It requests the
 * cast detail from the API on the IO scheduler and handles the reply on the main thread, passing
 * the model's castDetail to ValueConsumer and errors to ErrorConsumer. CastDetailsObserver reacts
 * to castDetail under this activity's lifecycle, and the screen starts in a loading state with
 * content hidden and the progress bar shown.
 */
package com.welririo.ateia.ui.casts

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.datastore.preferences.protobuf.u0_2
import androidx.fragment.app.i0_2
import androidx.lifecycle.ViewModelProvider

import app.binding.AdapterHolder

import dagger.android.AndroidInjection

import callbacks.ErrorConsumer
import callbacks.ValueConsumer

import castdetail.CastDetailsObserver
import castdetail.CastDisposables

import com.welririo.ateia.R
import com.welririo.ateia.data.model.credits.Cast
import com.welririo.ateia.ui.viewmodels.MovieDetailViewModel

import app.listeners.AppUtils

import io.reactivex.internal.observers.LambdaObserver
import io.reactivex.internal.functions.Functions

import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject

class CastDetailsActivity : AppCompatActivity() {

    var binding: AdapterHolder? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var viewModel: MovieDetailViewModel

    lateinit var disposables: CastDisposables

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so viewModelFactory is set before anything can read
        // it.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            com.adjust.sdk.DisplayCutouts.useShortEdges(window.attributes)
        }
        // Together with the UI flags below, this lets the layout draw behind the status and
        // navigation bars.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE

        binding = DataBindingUtil.setContentView(
            this,
            R.layout.item_cast_detail
        )

        binding!!.contentLayout.visibility= View.GONE
        binding!!.progressBar.visibility= View.VISIBLE

        // This is null when the extra is missing, and the cast!! below then throws a
        // NullPointerException.
        val cast = intent.getParcelableExtra<Cast>(
            "cast"
        )

        // Obtain the view model from this activity's store
        val factory = viewModelFactory
        val store = viewModelStore
        val creationExtras = defaultViewModelCreationExtras
        val provider = u0_2.d(store, factory, creationExtras,
            MovieDetailViewModel::class.java, "modelClass")
        val modelClass = i0_2.d("modelClass", MovieDetailViewModel::class.java, "modelClass", "<this>")
        val className = modelClass.c()
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        // The key prefix plus the class name is the same default key that ViewModelProvider.get
        // uses, so the activity gets back the same model instance after a configuration change.
        val model = provider.a("androidx.lifecycle.ViewModelProvider.DefaultKey:" + className,
            modelClass) as MovieDetailViewModel
        viewModel = model

        val castId = cast!!.id.toString()
        val apiKey = model.settingsManager.getSettings().apiKey
        val request = model.repository.apiService.getCastDetail(castId, apiKey).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        val castDetail = model.castDetail
        val onSuccess = ValueConsumer(castDetail, 0)
        val onError = ErrorConsumer(model, 0)
        val observer = LambdaObserver<Cast>(onSuccess, onError, Functions.EMPTY_ACTION, Functions.emptyConsumer())
        request.subscribe(observer)
        // The observer is added to the model's disposables rather than the activity's, so the
        // request lives and is disposed with the view model.
        model.disposables.add(observer)

        viewModel.castDetail.observe(this, CastDetailsObserver(this , DEFAULT_FLAG)
        )

        AppUtils.setupActivity(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the view references, and any later binding!! access throws.
        binding = null
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
