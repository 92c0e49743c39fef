package com.welririo.ateia.ui.upcoming

import app.binding.UpcomingTitlesBinding
import app.callbacks.ApprovalCallback
import app.callbacks.CaptureCallback
import app.listeners.AppUtils
import app.ui.listeners.ViewObserver
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import c3.f_2
import com.welririo.ateia.R
import com.welririo.ateia.data.model.upcoming.Upcoming
import com.welririo.ateia.ui.viewmodels.UpcomingViewModel
import dagger.android.DispatchingAndroidInjector
import app.services.AppSession
import javax.inject.Inject

class UpcomingTitlesActivity : AppCompatActivity(), np.a_2 {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>
    override fun b(): DispatchingAndroidInjector<Any> {
        return androidInjector
    }

    @Inject
    lateinit var dataSource: AppSession

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var binding: UpcomingTitlesBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        f_2.e(this)
        super.onCreate(savedInstanceState)

        binding = androidx.databinding.g_2.c(
            R.layout.upcoming_titles_overview, this
        )

        // The activity expects a Upcoming under the "movie" extra; if it is missing, title!! below
        // throws NullPointerException.
        val title = intent.getParcelableExtra<Upcoming>("movie")

        AppUtils.configureWindow(this, true, defaultFlag)

        AppUtils.configureSystemUi(this)
        val model: UpcomingViewModel = ViewModelProvider(
            this, viewModelFactory
        )[UpcomingViewModel::class.java]

        // Load the title's details and publish them to the LiveData observed below.
        val id = title!!.id
        // The API key is read from the settings each time the screen is created.
        val apiKey = model.settingsManager.getSettings().apiKey
        val request = androidx.viewpager.widget.a_2.f(
            model.repository.api.getUpcomingDetail(id, apiKey).g(hr.a_2.b)
        )
        val liveData = model.upcomingData
        val observer = vq.f_2(ApprovalCallback(liveData), CaptureCallback(model))
        request.c(observer)
        // The observer is also added to the view model's compositeDisposable, which lives on
        // across configuration changes, unlike this activity.
        model.compositeDisposable.c(observer)
        // Observing with this activity as lifecycle owner stops delivery once it is destroyed.
        liveData.observe(
            this,
            ViewObserver(this, 4)
        )
    }

    companion object {

        const val defaultFlag = 0
    }
}
