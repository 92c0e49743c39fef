/*
 * Handles a genre being picked from an AdapterView. It shows the genre's name as the title, asks
 * the API for that genre's media and, on success, rebuilds the player's genre list. The response
 * is not read; it only triggers the refresh. The list itself comes from player.titleLiveData,
 * switch-mapped through GenreMediaFunction and observed for the player's lifecycle.
 * genreMediaLiveData keeps the last mapped LiveData, so each new selection first detaches the
 * previous one's observers.
 */
package com.welririo.ateia.ui.player.activities

import android.annotation.SuppressLint
import android.view.View
import android.widget.AdapterView
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.switchMap
import app.ads.LiveTvListAdapter
import app.player.GenreMediaFunction
import app.response.MediaPageResponse
import com.welririo.ateia.data.model.genres.Genre
import com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.l_2
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class GenreSelectionListener(val player: EasyPlexMainPlayer) :
    AdapterView.OnItemSelectedListener {
    /**
     * Null until the first successful response. After that it holds the mapped LiveData whose
     * observers must be removed before another is attached, or two selections would both feed the
     * list.
     */
    private var genreMediaLiveData: LiveData<*>? = null

    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        val selectedItem =
            parent.getItemAtPosition(position) as Genre
        val genreId = selectedItem.getId()
        val genreName = selectedItem.getName()
        // The title is set before the request and restored if the request fails.
        val previousTitle = player.binding.genreTitle.text
        player.binding.genreTitle.setText(genreName)

        // The request runs on the io scheduler and its callbacks run on the main thread, so onNext
        // and onError can touch views directly.
        player.mediaRepository.requestApi.getGenreMedia(genreId, player.settingsManager.getSettings().apiKey)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<MediaPageResponse> {
                override fun onSubscribe(disposable: Disposable) {}
                @SuppressLint("SetTextI18n")
                override fun onNext(o: MediaPageResponse) {
                    // A fresh adapter is built for every successful response and assigned to the
                    // player before the observer is attached.
                    player.genreAdapter = LiveTvListAdapter(
                        player, player.self,
                        player.authManager, player.settingsManager, player.skipAdCounter
                    )
                    val titleLiveData = player.titleLiveData
                    // Setting the value before observing is fine, because switchMap reads its
                    // source only once the observe call below attaches, and it then receives this
                    // current value.
                    titleLiveData.setValue(genreId.toString())
                    // Removing by owner drops every observer the player registered on the previous
                    // mapped LiveData, not just the one added here.
                    genreMediaLiveData?.removeObservers(player)
                    val mediaLiveData = titleLiveData.switchMap(GenreMediaFunction(player))
                    mediaLiveData.observe(player, l_2(player, 4))
                    genreMediaLiveData = mediaLiveData
                }

                // A failed request leaves the previous adapter and list as they were.
                override fun onError(e: Throwable) {
                    player.binding.genreTitle.setText(previousTitle)
                    Toast.makeText(player, "Unable to load this genre", Toast.LENGTH_SHORT).show()
                }
                override fun onComplete() {}
            })
    }

    /**
     * Clearing the selection leaves the current title and list unchanged.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
