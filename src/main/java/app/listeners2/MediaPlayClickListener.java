/*
 * Plays a media item's first source and then closes the dialog. It always takes season 0, source 0
 * of the Media and passes it with the stored title, the controller's context and its AppSession to
 * AppUtils.playMediaSource before hiding the dialog.
 */
package app.listeners2;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.welririo.ateia.data.local.entity.Media;

import streams.StreamSource;
import app.listeners.AppUtils;
import session.AppSession;

public final class MediaPlayClickListener implements View.OnClickListener {
    public final CastDialogController.CastDialogCallback handler;
    public final String title;
    public final Media media;
    public final Dialog dialog;

    public MediaPlayClickListener(CastDialogController.CastDialogCallback handler,
            String title,
            Media media,
            Dialog dialog) {
        this.handler = handler;
        this.title = title;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        CastDialogController controller = this.handler.controller;
        Context context = controller.context;
        String title = this.title;
        // An empty seasons or sources list makes get(0) throw before anything plays.
        StreamSource episodeSource = this.media.getSeasons().get(0).getSources().get(0);
        AppSession appSession = controller.appSession;
        AppUtils.playMediaSource(context, title, episodeSource, appSession);
        this.dialog.hide();
    }
}
