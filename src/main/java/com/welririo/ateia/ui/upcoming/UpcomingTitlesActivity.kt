/*
 * Shows the details of one upcoming title passed in the launching intent under the "movie" key.
 * After injection and layout binding, onCreate gets the ViewModel from the injected factory and
 * reads the API key from its configuration. It then requests the title by id on the io scheduler,
 * with results delivered on the main thread. Values go to ApprovalCallback over the ViewModel's
 * upcoming LiveData, and errors go to CaptureCallback. The observer is kept in the ViewModel's
 * disposables.
 */
package com.welririo.ateia.ui.upcoming

import app.binding.UpcomingTitlesBinding
import app.callbacks.ApprovalCallback
import app.callbacks.CaptureCallback
import app.listeners.AppUtils
import app.ui.listeners.ViewObserver
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import dagger.android.AndroidInjection
import com.welririo.ateia.R
import com.welririo.ateia.data.model.upcoming.Upcoming
import com.welririo.ateia.ui.viewmodels.UpcomingViewModel
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import session.AppSession
import javax.inject.Inject
import io.reactivex.internal.observers.LambdaObserver
import io.reactivex.schedulers.Schedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.android.schedulers.AndroidSchedulers

class UpcomingTitlesActivity : AppCompatActivity(), HasAndroidInjector {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>
    override fun androidInjector(): DispatchingAndroidInjector<Any> {
        return androidInjector
    }

    @Inject
    lateinit var dataSource: AppSession

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var binding: UpcomingTitlesBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that viewModelFactory and the other lateinit
        // fields are set before any code reads them.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        binding = androidx.databinding.DataBindingUtil.setContentView(
            this, R.layout.upcoming_titles_overview
        )

        // This is null when the intent has no Parcelable under "movie", and the id below is read
        // with !!, so a launch without it throws.
        val title = intent.getParcelableExtra<Upcoming>("movie")

        AppUtils.configureWindow(this, true, defaultFlag)

        AppUtils.configureSystemUi(this)
        val model: UpcomingViewModel = ViewModelProvider(
            this, viewModelFactory
        )[UpcomingViewModel::class.java]

        // Load the title's details and publish them to the LiveData observed below.
        val id = title!!.id
        val apiKey = model.configuration.getSettings().apiKey
        val request = model.repository.api.getUpcoming(id, apiKey).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        val liveData = model.upcoming
        // The completion action and the subscribe consumer are empty, so only values and errors
        // have handlers.
        val observer = LambdaObserver(ApprovalCallback(liveData), CaptureCallback(model), Functions.EMPTY_ACTION, Functions.emptyConsumer())
        request.subscribe(observer)
        model.disposables.add(observer)
        // LiveData gives an observer added later its current value once the owner is started, so a
        // value set before this line still arrives.
        liveData.observe(
            this,
            ViewObserver(this, 4)
        )
    }

    companion object {

        const val defaultFlag = 0
    }
}
