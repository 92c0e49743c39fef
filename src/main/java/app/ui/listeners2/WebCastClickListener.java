/*
 * Click handler with two modes, fixed by which constructor is used. The first mode sends the text
 * of a report field, with a title string, as a report through the presenter's API service, and
 * ReportSentObserver handles the reply. The second mode builds a VIEW intent for a stream URL with
 * title and poster extras aimed at one external app package. If no activity handles that intent,
 * it falls back to a store intent and then hides the dialog.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.applovin.impl.PlayerIntents;

import app.listeners2.LatestEpisodesAdapter;
import app.listeners.AppUtils;
import app.media.PlayableMedia;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class WebCastClickListener implements View.OnClickListener {

    /**
     * Typed as Object because each constructor stores a different type here; kind decides the cast
     * in onClick.
     */
    public final Object holder;
    public final Object input;
    public final Dialog dialog;
    /**
     * In mode 0 this holds the report title string rather than a URL.
     */
    public final String url;
    public final int kind;

    public WebCastClickListener(AnimeDetailsPresenter.PresenterAdCallback holder, EditText input, String url, Dialog dialog) {
        kind = 0;
        this.holder = holder;
        this.input = input;
        this.url = url;
        this.dialog = dialog;
    }

    public WebCastClickListener(LatestEpisodesAdapter listener, String url, PlayableMedia media, Dialog d) {
        kind = 1;
        holder = listener;
        this.url = url;
        input = media;
        dialog = d;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0: {
                AnimeDetailsPresenter.PresenterAdCallback holder1 = (AnimeDetailsPresenter.PresenterAdCallback)holder;
                EditText input1 = (EditText)input;
                input1.getText();
                // Only a null text is skipped; an empty field is still sent as an empty string.
                if (input1.getText() != null) {
                    // The request is made on io and delivered on main; singleElement turns the
                    // stream into a Maybe that expects at most one item.
                    holder1.section.mediaRepository.apiService.sendReport(holder1.section.session.getSettings().token, url, input1.getText().toString()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).singleElement().subscribe(new ReportSentObserver(holder1, dialog));
                }

                break;
            }
            default: {
                LatestEpisodesAdapter holder1 = (LatestEpisodesAdapter)holder;
                Context context = holder1.context;
                Intent intent = new Intent("android.intent.action.VIEW");
                PlayerIntents.setStream(url, intent, "video/*", "com.instantbits.cast.webvideo");
                // The title comes from the shared AppUtils.mediaTitle value, not from the media
                // object.
                intent.putExtra("title", AppUtils.mediaTitle);
                intent.putExtra("poster", ((PlayableMedia)input).poster);
                intent.putExtra("secure_uri", true);
                try {
                    context.startActivity(intent);
                } catch (ActivityNotFoundException ex) {
                    Intent storeIntent = new Intent("android.intent.action.VIEW");
                    com.google.android.exoplayer2.analytics.g_2.f("market://details?id=com.instantbits.cast.webvideo", storeIntent, context, storeIntent);
                }

                // The dialog is hidden on both paths, whether or not the first intent started.
                dialog.hide();
            }
        }
    }
}
