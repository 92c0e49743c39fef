/*
 * Runs one of several click actions chosen by level, reading context and auxObj as whatever types
 * that branch casts them to, so a mismatched pairing fails with ClassCastException only when the
 * view is clicked. Levels 1 and 6 toggle a favorite, either remotely when online favorites are
 * enabled and a user is signed in, or through the local database, and update the favorite icon at
 * once. Other levels show a toast, a popup menu, a genre dialog or media options, open settings,
 * or act on a profile row.
 */
package app.listeners

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Toast
import app.callbacks.AnimeRemovalHandler
import app.callbacks.SeriesSaveHandler
import app.callbacks.SubtitleDownloadCallback
import app.cast.controller.DownloadListAdapter
import app.cast.controller.DownloadMenuListener
import app.home.HomeFragment2
import app.home.LiveDataObserver
import app.ui.listeners3.FavoriteToggleObserver
import app.ui.listeners3.RemoveFromWatchListObserver
import com.welririo.ateia.R
import com.welririo.ateia.data.local.entity.Media
import com.welririo.ateia.data.model.certifications.Certification
import com.welririo.ateia.ui.animes.AnimeDetailsActivity
import com.welririo.ateia.ui.base.BaseActivity
import com.welririo.ateia.ui.downloadmanager.ui.main.DownloadItem
import com.welririo.ateia.ui.moviedetails.MovieDetailsActivity
import com.welririo.ateia.ui.seriedetails.EpisodeDetailsActivity
import com.welririo.ateia.ui.seriedetails.SerieDetailsActivity
import com.welririo.ateia.ui.settings.SettingsActivity
import com.welririo.ateia.ui.users.UserProfiles
import com.welririo.ateia.ui.users.UserProfilesAdapter
import timber.log.Timber
import imagepicker.ImagePickerBuilder as ImageSelector
import imagesource.ImageProvider as ImageSource
import androidx.appcompat.widget.PopupMenu
import androidx.lifecycle.switchMap
import api.models.DeleteResponse
import io.reactivex.internal.operators.completable.CompletableFromAction
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

class MenuClickListener(
    private val level: Int,
    private val context: Any?,
    private val auxObj: Any?
) : View.OnClickListener {

    override fun onClick(view: View) {
        val a_context = context
        // Levels 0 to 6 are matched explicitly; any other value, negatives included, falls to the
        // profile branch at the end.
        when (level) {
            0 -> {
                val certification = auxObj as Certification
                val text = certification.description
                Toast.makeText(a_context as Context, text, Toast.LENGTH_SHORT).show()
            }
            1 -> {
                val activity = a_context as AnimeDetailsActivity
                // The remote path needs favoriteOnline() to be exactly 1 and a non-null current
                // user; any other setting value, or no user, uses the local anime DAO instead.
                if (activity.settings.get().favoriteOnline() == 1 && activity.favoriteRepository.get().currentUser() != null) {
                    // In this branch loading holds the current favorite state: true means the
                    // anime is already a favorite, so the click removes it and sets loading to
                    // false.
                    val flagVal = activity.loading
                    val anime = auxObj as Media
                    if (flagVal) {
                        val favorites = activity.repository
                        val id = anime.id
                        favorites.api.removeAnimeFavorite(id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(AnimeDetailsActivity.FavoriteRemovedObserver(activity))
                        // The flag and icon change as soon as the request is subscribed, before it
                        // completes; the request runs on the IO scheduler and its observer is
                        // called on the main thread.
                        activity.loading = false
                        activity.binding!!.favoriteIcon.setImageResource(R.drawable.add_from_queue)
                    } else {
                        val favorites = activity.repository
                        val id = anime.id
                        favorites.api.addAnimeFavorite(id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(AnimeDetailsActivity.FavoriteAddedObserver(activity))
                        activity.loading = true
                        activity.binding!!.favoriteIcon.setImageResource(R.drawable.ic_in_favorite)
                    }
                } else {
                    // The local path reads activity.anime rather than auxObj; it must be non-null
                    // and its id a decimal integer string, or parseInt throws
                    // NumberFormatException.
                    val anime = activity.anime!!
                    val repository = activity.repository
                    val idVarInt = Integer.parseInt(anime.id)
                    // isFavorite is queried on the calling thread, and its answer decides whether
                    // the click removes or adds.
                    if (repository.animeDao.isFavorite(idVarInt)) {
                        val message = activity.getString(R.string.remove_watch_list)
                        Timber.d(message, *arrayOf<Any?>())
                        val viewModel = activity.animeViewModel
                        Timber.d("Anime removido dos Favoritos")
                        val handler = AnimeRemovalHandler(viewModel, anime)
                        // The action runs on the IO scheduler once subscribed, and its disposable
                        // joins the view model's other subscriptions.
                        val disposable = CompletableFromAction(handler).subscribeOn(Schedulers.io()).subscribe()
                        viewModel.disposables.add(disposable)
                        activity.binding!!.favoriteIcon.setImageResource(R.drawable.add_from_queue)
                        Toast.makeText(activity, activity.getString(R.string.removed_mylist) + anime.name,
                            Toast.LENGTH_SHORT
                        ).show()
                        activity.movieViewModel.remove(anime)
                    } else {
                        val message = activity.getString(R.string.remove_watch_list)
                        Timber.d(message, *arrayOf<Any?>())
                        val viewModel = activity.animeViewModel
                        Timber.d("Anime adicionado aos Favoritos")
                        // Adding runs SubtitleDownloadCallback built with 0, the view model and
                        // the anime, off the main thread just like the removal above.
                        val callback = SubtitleDownloadCallback(0, viewModel, anime)
                        val disposable = CompletableFromAction(callback).subscribeOn(Schedulers.io()).subscribe()
                        viewModel.disposables.add(disposable)
                        activity.binding!!.favoriteIcon.setImageResource(R.drawable.ic_in_favorite)
                        Toast.makeText(activity, activity.getString(R.string.added_mylist) + anime.name,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
            2 -> {
                // The popup is anchored to the clicked view; its listener receives the row's view
                // holder, passed as context, and the DownloadItem passed as auxObj.
                val popup = PopupMenu(view.context, view)
                popup.inflate(R.menu.download_item_popup)
                popup.setOnMenuItemClickListener(
                    DownloadMenuListener(a_context as DownloadListAdapter.ItemViewHolder, auxObj as DownloadItem))
                popup.show()
            }
            3 -> {
                val fragment = a_context as HomeFragment2
                // switchMap yields a LiveData that switches to the one LiveDataObserver(fragment)
                // returns each time genreTitle emits; auxObj must be the String handed to
                // showGenreDialog.
                val genres = fragment.genreTitle.switchMap(LiveDataObserver(fragment))
                fragment.showGenreDialog(auxObj as String, genres)
            }
            4 -> {
                val activity = a_context as MovieDetailsActivity
                val appSettings = activity.appSettings
                AppUtils.openMediaOptions(activity, auxObj as Media, appSettings, "movie")
            }
            5 -> {
                val context = a_context as EpisodeDetailsActivity
                context.startActivity(Intent(context, SettingsActivity::class.java))
                (auxObj as Dialog).dismiss()
            }
            6 -> {
                val activity = a_context as SerieDetailsActivity
                // Same remote or local decision as level 1, but the user comes from configStore
                // and the favorite state from flagPending.
                if (activity.settings.get().favoriteOnline() == 1 && activity.configStore.get().currentUser() != null) {
                    // flagPending true means the series already counts as a favorite, so the click
                    // removes it remotely and clears the flag.
                    val flagBoolean: Boolean = activity.flagPending
                    val series = auxObj as Media
                    if (flagBoolean) {
                        val favorites = activity.downloadManager
                        val id = series.id
                        favorites.api.removeSeriesFavorite(id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(RemoveFromWatchListObserver(activity))
                        activity.flagPending = false
                        activity.binding!!.favoriteIcon.setImageResource(R.drawable.add_from_queue)
                    } else {
                        val favorites = activity.downloadManager
                        val id = series.id
                        favorites.api.addSeriesFavorite(id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(FavoriteToggleObserver(activity))
                        activity.flagPending = true
                        activity.binding!!.favoriteIcon.setImageResource(R.drawable.ic_in_favorite)
                    }
                } else {
                    val series = activity.series
                    val repository = activity.searchFactory
                    val idVarInt = Integer.parseInt(series.id)
                    // Removal calls serieViewModel.removeFavorite on this thread, while adding
                    // below goes through a Completable on the IO scheduler.
                    if (repository.seriesDao.isFavorite(idVarInt)) {
                        Timber.d("Removido dos Favoritos", *arrayOf<Any?>())
                        activity.serieViewModel.removeFavorite(series)
                        activity.binding!!.favoriteIcon.setImageResource(R.drawable.add_from_queue)
                        AppUtils.showToast(activity.applicationContext, "Removido: " + series.name)
                        activity.serieViewModel.removeFavorite(series)
                    } else {
                        Timber.d("Adicionado aos Favoritos", *arrayOf<Any?>())
                        val viewModel = activity.serieViewModel
                        Timber.d("Série adicionado aos Favoritos")
                        val handler = SeriesSaveHandler(viewModel, series)
                        val disposable = CompletableFromAction(handler).subscribeOn(Schedulers.io()).subscribe()
                        viewModel.disposables.add(disposable)
                        activity.binding!!.favoriteIcon.setImageResource(R.drawable.ic_in_favorite)
                        AppUtils.showToast(activity.applicationContext, "Adicionado: " + series.name)
                    }
                }
            }
            else -> {
                val holder = a_context as UserProfilesAdapter.ProfileViewHolder
                val adapter = holder.adapter
                // editMode.value may be null; comparing it against true treats null as not
                // editing, so the click selects the profile.
                if (true == adapter.clickHandler.editMode.value) {
                    // Edit mode opens a gallery picker for a square crop (cropX and cropY both 1),
                    // accepting PNG and JPEG, with maxWidth 1080 and maxHeight 1920.
                    val picker = ImageSelector(adapter.context as UserProfiles)
                    picker.crop = true
                    picker.provider = ImageSource.GALLERY
                    picker.mimeTypes = arrayOf("image/png", "image/jpg", "image/jpeg")
                    picker.maxWidth = 1080
                    picker.maxHeight = 1920
                    picker.cropX = 1f
                    picker.cropY = 1f
                    picker.crop = true
                    picker.start()
                } else {
                    val session = adapter.session
                    // Otherwise auxObj is the chosen profile; its id, name, avatar and user id are
                    // stored in the session preferences under fixed keys.
                    val profile = auxObj as DeleteResponse
                    val profileId = profile.id
                    val editor = session.editor
                    // Each value is committed as it is put, before the activity switch below.
                    editor.putInt("profile_id", profileId).commit()
                    editor.putString("profile_name", profile.name).commit()
                    editor.putString("profile_avatar", profile.avatar).commit()
                    editor.putInt("user_id", profile.userId).commit()
                    editor.apply()
                    adapter.editor.putBoolean("main_account", false).apply()
                    // BaseActivity starts and the UserProfiles host finishes, so the profile
                    // screen leaves the back stack.
                    val intent = Intent(adapter.context, BaseActivity::class.java)
                    adapter.context.startActivity(intent)
                    (adapter.context as UserProfiles).finish()
                }
            }
        }
    }
}
