/*
 * Click listener whose actionType picks one of five actions, each casting payload and parcelable
 * to the types it expects. Type 0 opens a bookmark's popup menu. Type 1 plays an anime trailer,
 * subject to a Wi-Fi preference. Type 2 opens the details screen that matches a media item's type.
 * Type 3 toggles a movie favourite, either through the online API or the local repository. Any
 * other type opens a bottom report dialog for a series. No branch checks its casts, so each caller
 * must pass the pair its type expects.
 */
package app.browser;

import app.callbacks.GenreContainer;

import android.app.Dialog;
import android.content.Intent;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.graphics.Color;

import app.player.dialogs.DialogDismissListener2;

import app.listeners.AppUtils;
import app.listeners.DeviceIdUtils;
import app.listeners.ToastUtils;

import com.welririo.ateia.R;
import com.welririo.ateia.data.local.entity.Media;
import com.welririo.ateia.ui.animes.AnimeDetailsActivity;
import com.welririo.ateia.ui.downloadmanager.ui.browser.bookmarks.BrowserBookmarkItem;
import com.welririo.ateia.ui.moviedetails.MovieDetailsActivity;
import com.welririo.ateia.ui.seriedetails.SerieDetailsActivity;
import com.welririo.ateia.ui.viewmodels.MovieDetailViewModel;
import com.google.android.exoplayer2.analytics.a0_2;

import androidx.appcompat.widget.PopupMenu;

import app.ui.listeners3.ReviewSubmitClickListener;

import app.ui.browse.MediaGridAdapter;

import app.moviedetails.listeners.CommentsDismissListener;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import timber.log.Timber;
import io.reactivex.internal.operators.completable.CompletableFromAction;

public final class MediaActionClickListener implements View.OnClickListener {

    public final Object payload;
    public final Parcelable parcelable;
    public final int actionType;

    /**
     * The constructor parameter named preferences is stored as parcelable. In every branch it is
     * the item the action applies to: a BrowserBookmarkItem for type 0 and a Media otherwise.
     */
    public MediaActionClickListener(Object payload, Parcelable preferences, int actionType) {
        this.actionType = actionType;
        this.payload = payload;
        this.parcelable = preferences;
    }

    @Override
    public void onClick(View v) {
        Parcelable parcelable = this.parcelable;
        Object object = payload;
        switch (actionType) {
            case 0:
                PopupMenu popupMenu =
                        new PopupMenu(
                                v.getContext(),
                                v);

                popupMenu.inflate(R.menu.browser_bookmark_popup);
                // The menu handler receives both the listener and the bookmark, so a chosen menu
                // entry can act on that item.
                popupMenu.setOnMenuItemClickListener(new a0_2(
                        (BookmarkAdapter.OnBookmarkActionListener) object, (BrowserBookmarkItem) parcelable));
                popupMenu.show();
                break;
            case 1:
                AnimeDetailsActivity animeDetailsActivity = (AnimeDetailsActivity) object;
                Media anime = (Media) parcelable;
                String previewPath = anime.getPreviewPath();
                String title = anime.getTitle();
                String backdropPath = anime.getBackdropPath();
                String trailerUrl = anime.getTrailerUrl();
                // When "wifi_check" is on (it defaults to false) and the device is on mobile data,
                // only a warning toast appears. Otherwise the trailer starts, with the preview
                // path as the source and the trailer URL as the last argument.
                if (animeDetailsActivity.preferences.getBoolean("wifi_check", false)
                        && DeviceIdUtils.isOnMobileData(animeDetailsActivity)) {
                    ToastUtils.showWifiWarning(animeDetailsActivity);
                } else {
                    AppUtils.startTrailer(animeDetailsActivity, previewPath, title, backdropPath,
                            animeDetailsActivity.settings, trailerUrl);
                }
                break;
            case 2:
                MediaGridAdapter mediaGridAdapter = (MediaGridAdapter) object;
                Media item = (Media) parcelable;

                // equals is called on the literal, so a null type is allowed. Any type other than
                // "anime", "serie" or "movie", including null, starts nothing.
                if ("anime".equals(item.getType())) {
                    Intent anIntent = new Intent(mediaGridAdapter.context, AnimeDetailsActivity.class);
                    anIntent.putExtra("movie", item);
                    // FLAG_ACTIVITY_NEW_TASK lets startActivity work even when the adapter's
                    // context is not an Activity.
                    anIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mediaGridAdapter.context.startActivity(anIntent);
                } else if ("serie".equals(item.getType())) {
                    Intent tvIntent = new Intent(mediaGridAdapter.context, SerieDetailsActivity.class);
                    tvIntent.putExtra("movie", item);
                    tvIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mediaGridAdapter.context.startActivity(tvIntent);
                } else if ("movie".equals(item.getType())) {
                    Intent movieIntent = new Intent(mediaGridAdapter.context,
                            MovieDetailsActivity.class);
                    movieIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    movieIntent.putExtra("movie", item);
                    mediaGridAdapter.context.startActivity(movieIntent);
                }

                break;
            case 3:
                MovieDetailsActivity movieDetailsActivity = (MovieDetailsActivity) object;

                // The online path is taken only when the favourite-online setting equals 1 and the
                // session has a non-null auth token. Otherwise the favourite is kept in the local
                // repository.
                if (movieDetailsActivity.appSettings.getSettings().getFavoriteOnline() == 1
                        && movieDetailsActivity.streamHelper.getAuth().getToken() != null) {
                    Media media = (Media) parcelable;

                    // Here isAdFree serves as the current favourite state. True means the movie is
                    // already a favourite, so the click removes it, and false means the click adds
                    // it.
                    if (movieDetailsActivity.isAdFree) {
                        movieDetailsActivity.adController.api.removeFavorite(media.getId())
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new MovieDetailsActivity.RemoveWatchListObserver(movieDetailsActivity));
                        // The flag and the icon flip right away, before the request finishes. The
                        // observer gets the outcome later on the main thread.
                        movieDetailsActivity.isAdFree = false;
                        movieDetailsActivity.binding.favoriteIcon.setImageResource(R.drawable.add_from_queue);
                    } else {
                        movieDetailsActivity.adController
                                .api.addFavorite(media.getId())
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new MovieDetailsActivity.AddFavoriteObserver(movieDetailsActivity, media));
                        movieDetailsActivity.isAdFree = true;
                        movieDetailsActivity.binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
                    }
                } else {
                    Media media = (Media) parcelable;
                    // The id is parsed with Integer.parseInt, so a non-numeric id throws
                    // NumberFormatException before either branch runs.
                    if (movieDetailsActivity.resumeStore.repository.hasFavorite(Integer.parseInt(media.getId()))) {
                        Timber.d("Removido dos Favoritos");
                        MovieDetailViewModel mViewModel = movieDetailsActivity.movieDetailViewModel;
                        mViewModel.removeFromFavorites(media);
                        movieDetailsActivity.binding.favoriteIcon.setImageResource(R.drawable.add_from_queue);
                        AppUtils.showToast(movieDetailsActivity.getApplicationContext(),
                                movieDetailsActivity.getString(R.string.removed_mylist) + media.getTitle());
                    } else {
                        Timber.d("Adicionado aos Favoritos");
                        MovieDetailViewModel mViewModel = movieDetailsActivity.movieDetailViewModel;
                        Timber.d("Filme adicionado aos Favoritos");
                        // Stores the favorite in the background and keeps the subscription in the view model
                        mViewModel.compositeDisposable.add(new CompletableFromAction(new GenreContainer(mViewModel, media))
                                .subscribeOn(Schedulers.io())
                                .subscribe());
                        // The icon and the toast update without waiting for the background insert
                        // to finish.
                        movieDetailsActivity.binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
                        AppUtils.showToast(movieDetailsActivity.getApplicationContext(),
                                movieDetailsActivity.getString(R.string.added_mylist) + media.getTitle());
                    }
                }
                break;
            default:
                SerieDetailsActivity serieDetailsActivity = (SerieDetailsActivity) object;

                Media tv = (Media) parcelable;
                // thumbnailUrl holds the series name, which is shown as the dialog title and
                // passed to ReviewSubmitClickListener. coverUrl holds the poster path loaded into
                // the image view.
                String thumbnailUrl = tv.getName();

                String coverUrl = tv.getPosterPath();

                Dialog dialog = new Dialog(serieDetailsActivity);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_report);
                // Because the dialog is not cancelable, back presses and outside touches do not
                // close it. It closes only through its own buttons.
                dialog.setCancelable(false);
                WindowManager.LayoutParams lp = androidx.datastore.preferences.protobuf.e_2.setBackground(dialog.getWindow(), Color.TRANSPARENT);

                com.unity3d.services.core.webview.bridge.a_2.copyWindowAttributes(dialog, lp);
                // The params are overridden to anchor at the bottom and fill the screen in both
                // directions. They take effect when setAttributes is called after show.
                lp.gravity = Gravity.BOTTOM;
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.MATCH_PARENT;

                EditText et = dialog.findViewById(R.id.et_post);
                TextView tv1 = dialog.findViewById(R.id.movietitle);
                ImageView image = dialog.findViewById(R.id.image_movie_poster);
                tv1.setText(thumbnailUrl);
                AppUtils.loadImage(serieDetailsActivity, coverUrl, image);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener2(dialog, 4));
                dialog.findViewById(R.id.view_report).setOnClickListener(new ReviewSubmitClickListener(serieDetailsActivity, et, thumbnailUrl, dialog));
                dialog.show();
                dialog.getWindow().setAttributes(lp);

                dialog.findViewById(R.id.bt_close).setOnClickListener(new CommentsDismissListener(dialog, 1));
                dialog.show();
                dialog.getWindow().setAttributes(lp);
                break;
        }
    }

}
