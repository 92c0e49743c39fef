/*
 * Handles two dialog actions for a media item, chosen by mode. Mode 0 casts the item's first
 * stream link using the history controller's context and hides the dialog. Other modes build an
 * anime action of kind 2 and run it as an RxJava Completable on the io scheduler, registering the
 * subscription with the host's composite disposable. That branch then dismisses the dialog.
 */
package app.player.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.welririo.ateia.data.local.entity.Animes;
import com.welririo.ateia.data.local.entity.Media;
import com.facebook.login.AnimeAction;

import java.util.List;

import io.reactivex.internal.operators.completable.CompletableFromAction;
import io.reactivex.disposables.CompositeDisposable;
import ui.favorites.ContentLoader;
import streams.StreamLink;
import io.reactivex.schedulers.Schedulers;
import app.listeners.AppUtils;

public final class MediaActionClickListener2 implements View.OnClickListener {
    public final Object dialog;
    public final Media media;

    /**
     * The first argument is cast to a history coordinator in mode 0 and to a ContentLoaderHolder
     * otherwise.
     */
    public MediaActionClickListener2(Object o, Media media, Dialog targetDialog, int i) {
        this.mode = i;
        this.dialog = o;
        this.media = media;
        this.targetDialog = targetDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                HistoryAdapter.ControllerDialogs sourceController = ((HistoryAdapter.ControllerDialogs.HistoryCoordinator) dialog).parent;
                Media mediaItem = media;
                List streamLinks = mediaItem.getStreamLinks();
                // Only the first stream link is cast; an empty list throws before the dialog is
                // hidden.
                StreamLink streamLink = (StreamLink) streamLinks.get(0);
                String str = streamLink.getUrl();

                Context context = sourceController.host.context;

                AppUtils.castMedia(context, str, mediaItem);
                targetDialog.hide();
                return;
            default:
                ContentLoader.ContentLoaderHolder callback = (ContentLoader.ContentLoaderHolder) dialog;
                // Every other mode requires the media to be an Animes instance.
                Animes anime = (Animes) media;
                CompositeDisposable subscriber = callback.host.subscriber;
                // The action is built with kind 2 together with the callback and the anime.
                AnimeAction action = new AnimeAction(2, callback, anime);
                CompletableFromAction observable = new CompletableFromAction(action);

                // Adding the subscription to the host's composite disposable lets the host cancel
                // the background work when it clears its subscriptions.
                subscriber.add(observable.subscribeOn(Schedulers.io()).subscribe());

                // This branch dismisses the dialog, while mode 0 only hides it.
                targetDialog.dismiss();
                return;
        }

    }

    public final int mode;
    public final Dialog targetDialog;
}
