/*
 * Runs one of three actions chosen by mode, with untyped fields whose real types depend on that
 * mode. Mode 0 opens a quality option's URL for a Media through AppUtils.openMediaInMxPlayer. Mode
 * 1 opens a plain link string for the first episode of the media's first season. Any other mode
 * starts a download through a DownloadViewHolder. The first two paths hide the dialog; the
 * download path dismisses it.
 */
package app.player.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.welririo.ateia.data.local.entity.Media;

import java.util.ArrayList;

import streams.StreamSource;
import app.listeners2.CastDialogController;
import app.quality.QualityOption;
import download.DownloadAdapter;
import streams.StreamLink;
import app.listeners.AppUtils;

public final class MediaActionClickListener implements View.OnClickListener {
    public final int mode;
    /**
     * Holds a QualityPickerListener, a CastDialogCallback or a DownloadViewHolder depending on
     * mode, and links and media change type with it; a mismatch makes the casts in onClick throw
     * ClassCastException.
     */
    public final Object source;
    public final Object links;
    public final Object media;
    public final Dialog dialog;

    public MediaActionClickListener(Object source, Object links, Object media, Dialog dialog, int mode) {
        this.mode = mode;
        this.source = source;
        this.links = links;
        this.media = media;
        this.dialog = dialog;
    }

    @Override public final void onClick(View view) {
        switch (mode) {
            case 0: {
                QualityPickerListener listener = (QualityPickerListener) source;
                AppUtils.openMediaInMxPlayer(listener.coordinator.this$1.this$0.context,
                        ((QualityOption) ((ArrayList) links).get(0)).url, (Media) media);
                dialog.hide();
                break;
            }
            case 1: {
                Context s = ((CastDialogController.CastDialogCallback) source).this$0.context;
                // Throws if the media has no seasons or its first season has no episodes.
                StreamSource l = ((Media) media).getSeasons().get(0).getEpisodes().get(0);
                AppUtils.openEpisodeInMxPlayer(s, (String) links, l);
                dialog.hide();
                break;
            }
            default: {
                ((DownloadAdapter.DownloadViewHolder) source).startDownload((StreamLink) links, (String) media);
                dialog.dismiss();
                break;
            }
        }
    }
}
