/*
 * Serves three unrelated click targets with one listener class, and the constructor that built it
 * fixes which action runs. Each constructor stores its arguments in the same four generic fields,
 * and onClick casts them back to the types that constructor took, so what a field holds depends on
 * kind. Kind 0 passes everything, plus the clicked view, to a static method of
 * PayPalContinueButton. Kind 1 posts the typed comment through the anime activity's repository.
 * The remaining kind opens the stream URL in an external player and then hides the dialog.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.listeners.AppConfig;
import app.listeners.AppUtils;

import com.welririo.ateia.R;
import com.welririo.ateia.data.local.entity.Media;
import com.welririo.ateia.ui.animes.AnimeDetailsActivity;
import com.welririo.ateia.ui.moviedetails.MovieDetailsActivity;
import com.paypal.pyplcheckout.instrumentation.constants.PEnums;

import app.ui.listeners2.CommentSubscriber;

import kotlin.jvm.functions.Function0;

import streams.StreamLink;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class ClickActionListener implements View.OnClickListener {
    /**
     * Only the constructors set this, to 0, 1 or 2; kind 2 has no case of its own and is handled
     * by the default branch.
     */
    public final int kind;
    public final Object host;
    public final String url;
    public final Object payload;
    public final Object extra;



    /**
     * Kind 2: host is the movie activity, payload is the Media whose poster goes into the intent,
     * and extra is the dialog hidden after the launch attempt.
     */
    public ClickActionListener(Dialog dialog, Media media, MovieDetailsActivity activity, String str, StreamLink streamItem) {
        this.kind = 2;
        this.host = activity;
        this.url = str;
        this.payload = media;
        this.extra = dialog;
    }

    /**
     * Kind 1: payload is the comment field, url is passed to addAnimeComment and to the
     * subscriber, and extra is the list handed to the subscriber.
     */
    public ClickActionListener(AnimeDetailsActivity animeDetailsActivity, EditText editText, String str, RecyclerView recyclerView) {
        this.kind = 1;
        this.host = animeDetailsActivity;
        this.payload = editText;
        this.url = str;
        this.extra = recyclerView;
    }

    /**
     * Kind 0: the four arguments are passed on in this order, unchanged, to the continue button's
     * static handler.
     */
    public ClickActionListener(PEnums.TransitionName transitionName, String str, String str2, Function0 function0) {
        this.kind = 0;
        this.host = transitionName;
        this.url = str;
        this.payload = str2;
        this.extra = function0;
    }

    @Override
    public final void onClick(View view) {
        Object extra = this.extra;
        Object payload = this.payload;
        String url = this.url;
        Object host = this.host;
        // The casts in each branch must match the constructor that set kind; a mismatch throws
        // ClassCastException only at click time.
        switch (this.kind) {
            case 0:
                PayPalContinueButton.e((PEnums.TransitionName) host, url, (String) payload, (Function0) extra, view);
                return;
            case 1:
                int none = AnimeDetailsActivity.NONE;
                AnimeDetailsActivity animeDetailsActivity = (AnimeDetailsActivity) host;
                EditText editText = (EditText) payload;
                // Text of length 0 skips the request and shows the type_comment string instead;
                // whitespace-only text is not empty here and is sent.
                if (!TextUtils.isEmpty(editText.getText().toString())) {
                    // The request runs on a new thread and its result arrives on the main thread,
                    // so CommentSubscriber may update the EditText and RecyclerView it is given.
                    animeDetailsActivity.repository.apiService.addAnimeComment(editText.getText().toString(), url).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CommentSubscriber(animeDetailsActivity, editText, url, (RecyclerView) extra));
                } else {
                    AppUtils.showMessage(animeDetailsActivity.getApplicationContext(), animeDetailsActivity.getString(R.string.type_comment));
                }
                return;
            default:
                int noValue = MovieDetailsActivity.NO_VALUE;
                MovieDetailsActivity movieDetailsActivity = (MovieDetailsActivity) host;
                androidx.lifecycle.MutableLiveData<String> textLiveData = AppUtils.textLiveData;
                // Play the stream in VLC; fall back to its store page when VLC is not installed.
                Intent intent = new Intent("android.intent.action.VIEW");
                // With setPackage, only that one package can resolve the intent; if it is not
                // installed, startActivity throws ActivityNotFoundException and the catch below
                // runs.
                intent.setDataAndType(Uri.parse(url), "video/*");
                intent.setPackage("org.videolan.vlc");
                intent.putExtra("title", AppUtils.mediaTitle);
                intent.putExtra("poster", ((Media) payload).getPoster());
                Bundle bundle = new Bundle();
                bundle.putString("User-Agent", AppConfig.userAgent);
                bundle.putString("Referer", AppConfig.referer);
                // The same headers bundle goes under two extra keys, the platform HTTP_HEADERS key
                // and a plain "headers" key, so the player may read either.
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                intent.putExtra("headers", bundle);
                intent.putExtra("secure_uri", true);
                try {
                    movieDetailsActivity.startActivity(intent);
                } catch (ActivityNotFoundException unused) {
                    // Fallback: a market: URI asking a store app to show the player's listing.
                    Intent intent2 = new Intent("android.intent.action.VIEW");
                    intent2.setData(Uri.parse("market://details?id=org.videolan.vlc"));
                    // The store launch is guarded too, so the dialog is hidden even when no
                    // store app can answer.
                    try {
                        movieDetailsActivity.startActivity(intent2);
                    } catch (ActivityNotFoundException ignored) {
                    }
                }
                ((Dialog) extra).hide();
                return;
        }
    }
}
