/*
 * Handles the result of the user fetch for the profiles screen. On a value it gives the activity's
 * adapter the profile list with the context, session, repository and editor it needs, refreshes it
 * and hides the progress bar. It shows the list and sets both ViewModel flags only when at least
 * one profile came back. On an error it hides the bar and shows a toast with the error's message
 * or a fixed fallback.
 */
package com.welririo.ateia.ui.users

import android.view.View
import android.widget.Toast
import com.welririo.ateia.data.model.auth.UserAuthInfo
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class ProfileUpdateObserver(@JvmField val profiles: UserProfiles) : Observer<Any> {
    override fun onSubscribe(d: Disposable) {}

    override fun onError(e: Throwable) {
        profiles.binding.progressBar.visibility = View.GONE
        Toast.makeText(profiles, e.localizedMessage ?: "Could not load profiles", Toast.LENGTH_LONG).show()
    }

    override fun onComplete() {}

    override fun onNext(authInfo: Any) {
        // The cast throws ClassCastException if the stream emits anything other than UserAuthInfo.
        val jsonObject: UserAuthInfo = authInfo as UserAuthInfo

        val adapter = profiles.profilesAdapter
        adapter.items = jsonObject.profiles
        adapter.context = profiles
        adapter.session = profiles.session
        adapter.repository = profiles.userService
        adapter.editor = profiles.prefsEditor
        adapter.notifyDataSetChanged()
        profiles.binding.progressBar.visibility = View.GONE
        if (!jsonObject.profiles.isEmpty()) {
            profiles.binding.profilesList.visibility = View.VISIBLE
            profiles.profilesViewModel.profilesVisible.set(true)
            profiles.profilesViewModel.profilesLoaded.set(true)
        }
    }
}
