/*
 * Performs one of three player launches chosen by mode, and source, payload and media are typed
 * only by that mode. Mode 0 opens the first quality option's URL for a Media through
 * AppUtils.openMediaInVlc. Mode 1 opens the first quality option's URL for the first episode of a
 * SourceInfo through openEpisodeInWebCast with the owner's session. Any other mode opens a string
 * payload for the first episode of the media's first season through openEpisodeInVlc. Every branch
 * hides, rather than dismisses, the dialog.
 */
package app.player.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.welririo.ateia.data.local.entity.Media;

import java.io.Serializable;
import java.util.ArrayList;

import streams.StreamSource;
import app.listeners2.CastDialogController;
import app.quality.QualityOption;
import session.AppSession;
import sources.SourceInfo;
import streams.StreamLink;
import app.listeners.AppUtils;

public final class MultiActionClickListener implements View.OnClickListener {
    public final int mode;
    public final Object source;
    /**
     * An ArrayList of QualityOption in modes 0 and 1 and a String link otherwise; both are
     * Serializable, so both fit this one field type.
     */
    public final java.io.Serializable payload;
    public final Object media;
    public final Dialog dialog;

    public MultiActionClickListener(Object source,
                                    Serializable payload,
                                    Object media,
                                    Dialog dialog,
                                    int mode) {
        this.mode = mode;
        this.source = source;
        this.payload = payload;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                final HistoryAdapter.ControllerDialogs.HistoryCoordinator coordinator =
                        ((QualityPickerListener) source).coordinator;
                final Context context = coordinator.this$1.this$0.context;
                // payload must hold at least one option; only its first is used.
                final String url = ((QualityOption) ((ArrayList) payload).get(0)).url;
                final AppSession session = coordinator.this$1.this$0.session;
                final Media v = (Media) media;
                final StreamLink firstLink = v.getVideos().get(0);

                AppUtils.openMediaInVlc(
                        context,
                        url,
                        v
                );
                dialog.hide();
                break;
            }
            case 1: {
                // In this mode source is a QualityResultCallback and media a SourceInfo, unlike
                // mode 0.
                final HistoryAdapter.ControllerDialogs.HistoryCoordinator owner =
                        ((QualityResultCallback) source).owner;
                AppUtils.openEpisodeInWebCast(
                        owner.this$1.this$0.context,
                        ((QualityOption) ((ArrayList) payload).get(0)).url,
                        ((SourceInfo) media).getEpisodes().get(0),
                        owner.this$1.this$0.session
                );
                dialog.hide();
                break;
            }
            default: {
                final Context s = ((CastDialogController.CastDialogCallback) source).this$0.context;
                // Throws if the media has no seasons or its first season has no episodes.
                final StreamSource l =
                        ((Media) media).getSeasons().get(0).getEpisodes().get(0);

                AppUtils.openEpisodeInVlc(s, (String) payload, l);
                dialog.hide();
                break;
            }
        }
    }
}
