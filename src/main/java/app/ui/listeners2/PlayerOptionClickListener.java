/*
 * Same two-constructor shape as MovieDetailsClickListener. Type 0 passes the URL and StreamSource
 * to an AppUtils helper, using the presenter's context. Type 1 builds a VIEW intent itself for a
 * Media, aimed at one external video app's package and carrying title, poster and HTTP headers. If
 * that app is missing, a store-page intent is tried, and if that fails too nothing happens. Both
 * paths hide the dialog afterwards.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.listeners.AppConfig;
import app.listeners.AppUtils;

import com.welririo.ateia.data.local.entity.Media;
import com.welririo.ateia.ui.moviedetails.MovieDetailsActivity;

import streams.StreamLink;
import streams.StreamSource;

public final class PlayerOptionClickListener implements View.OnClickListener {
    public final Object context;
    public final String url;
    public final Object item;
    public final Dialog dialog;
    public final int type;

    public PlayerOptionClickListener(AnimeDetailsPresenter.PresenterAdCallback context, String url, StreamSource item, Dialog dialog) {
        this.type = 0;
        this.context = context;
        this.url = url;
        this.item = item;
        this.dialog = dialog;
    }

    public PlayerOptionClickListener(Dialog dialog, Media item, MovieDetailsActivity context, String url, StreamLink streamLink) {
        this.type = 1;
        this.context = context;
        this.url = url;
        this.item = item;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (type) {
            case 0: {
                AnimeDetailsPresenter.PresenterAdCallback presenterAdCallback = (AnimeDetailsPresenter.PresenterAdCallback) context;
                AnimeDetailsPresenter presenter = presenterAdCallback.presenter;
                AppUtils.openWithWebVideoCaster(presenter.context, url, (StreamSource) item);
                dialog.hide();
                break;
            }
            default: {
                int i = MovieDetailsActivity.NO_VALUE;
                MovieDetailsActivity activity = (MovieDetailsActivity) context;
                androidx.lifecycle.MutableLiveData<String> liveData = AppUtils.textLiveData;
                Media media = (Media) item;
                // The title falls back to the name when null or empty, and the choice is also
                // written to the shared AppUtils.currentTitle.
                if (media.getTitle() == null || media.getTitle().isEmpty()) {
                    AppUtils.currentTitle = media.getName();
                } else {
                    AppUtils.currentTitle = media.getTitle();
                }
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setDataAndType(Uri.parse(url), "video/*");
                intent.setPackage("com.instantbits.cast.webvideo");
                intent.putExtra("title", AppUtils.currentTitle);
                intent.putExtra("poster", media.getPosterPath());


                // The AppConfig headers go in one bundle, attached under both the platform
                // HTTP_HEADERS extra and a plain headers key.
                Bundle bundle = new Bundle();
                bundle.putString("User-Agent",  AppConfig.userAgent);
                bundle.putString("Referer", AppConfig.referer);

                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                intent.putExtra("headers", bundle);
                intent.putExtra("secure_uri", true);
                try {
                    activity.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // A fresh intent drops the video data and target package. The inner catch
                    // swallows the failure when no store handler exists either.
                    intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse("market://details?id=com.instantbits.cast.webvideo"));
                    try {
                        activity.startActivity(intent);
                    } catch (ActivityNotFoundException ignored) {
                    }
                }
                // Runs whether or not any activity was started.
                dialog.hide();
                break;
            }
        }
    }
}
