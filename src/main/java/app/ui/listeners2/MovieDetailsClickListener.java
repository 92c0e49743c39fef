/*
 * One listener serving two screens; which constructor ran sets the type. Type 0 holds a presenter
 * callback and a StreamSource, and opens the URL in a player using the presenter's context. Type 1
 * holds a MovieDetailsActivity and a Media, and opens the URL for that movie. context and item are
 * stored as Object and cast back in onClick according to type. The dialog is hidden after either
 * hand-off.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.view.View;

import app.listeners.AppUtils;

import com.welririo.ateia.data.local.entity.Media;
import com.welririo.ateia.ui.moviedetails.MovieDetailsActivity;

import streams.StreamLink;
import session.AppSession;
import streams.StreamSource;

public final class MovieDetailsClickListener implements View.OnClickListener {
    public final Object context;
    public final String url;
    public final Object item;
    public final Dialog dialog;
    public final int type;

    public MovieDetailsClickListener(AnimeDetailsPresenter.PresenterAdCallback context, String url, StreamSource item, Dialog dialog) {
        this.type = 0;
        this.context = context;
        this.url = url;
        this.item = item;
        this.dialog = dialog;
    }

    public MovieDetailsClickListener(Dialog dialog, Media item, MovieDetailsActivity context, String url, StreamLink streamLink) {
        this.type = 1;
        this.context = context;
        this.url = url;
        this.item = item;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Type cannot change after construction, so each branch's casts match the objects its
        // constructor stored.
        switch (type) {
            case 0: {
                AnimeDetailsPresenter.PresenterAdCallback presenterAdCallback = (AnimeDetailsPresenter.PresenterAdCallback) context;
                AnimeDetailsPresenter presenter = presenterAdCallback.presenter;
                AppUtils.openWithPlayer(presenter.context, url, (StreamSource) item);
                dialog.hide();
                break;
            }
            default: {
                MovieDetailsActivity activity = (MovieDetailsActivity) context;
                AppSession appSettings = activity.appSettings;
                AppUtils.openMovieWithPlayer(activity, url, (Media) item);
                dialog.hide();
                break;
            }
        }
    }
}
