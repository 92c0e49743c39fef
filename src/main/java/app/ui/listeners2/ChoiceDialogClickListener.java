/*
 * Starts playback from a quality-choice dialog using the first QualityOption label in items, then
 * hides the dialog. Mode 0 expects a QualityChoiceCallback holder and a StreamSource, and opens
 * the stream chooser with the presenter's context. Any other mode expects a CastQueueHolder and a
 * Media, and starts the first stream of its first season. The untyped fields are cast per mode, so
 * the mode given must match the kinds of objects passed in.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.view.View;

import com.welririo.ateia.data.local.entity.Media;

import java.util.ArrayList;

import app.listeners.AppUtils;
import app.listeners2.CastDialogController;
import app.resolver.VideoResolver;
import app.quality.QualityOption;
import session.AppSession;
import streams.StreamSource;

public final class ChoiceDialogClickListener implements View.OnClickListener {

    public final int action;
    public final VideoResolver.ResolveCallback holder;
    public final ArrayList items;
    public final Object media;
    public final Dialog dialog;

    public ChoiceDialogClickListener(VideoResolver.ResolveCallback outerRef, ArrayList items,
                                      Object detailData, Dialog dialog, int mode) {
        this.action = mode;
        this.holder = outerRef;
        this.items = items;
        this.media = detailData;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0: {
                AnimeDetailsPresenter.PresenterAdCallback handler = ((QualityChoiceCallback) holder).holder;
                AppSession session = handler.presenter.session;
                // Only index 0 is read, so an empty items list throws IndexOutOfBoundsException
                // before hide runs, and the dialog stays shown.
                AppUtils.startStreamChooser(
                        handler.presenter.context,
                        ((ArrayList<QualityOption>) items).get(0).label,
                        (StreamSource) media);
                // hide keeps the dialog instance instead of dismissing it.
                dialog.hide();
                return;
            }
            default: {
                CastDialogController.CastDialogCallback.CastQueueHolder qHolder =
                        ((CastDialogController.CastDialogCallback.CastQueueHolder) holder);
                CastDialogController.CastDialogCallback h = qHolder.queue;
                AppSession session = h.controller.session;
                // Index 0 is taken twice, so a media with no seasons, or a first season with no
                // streams, throws before the dialog is hidden.
                AppUtils.startStream(
                        h.controller.context,
                        ((ArrayList<QualityOption>) items).get(0).label,
                        ((Media) media).getSeasons().get(0).getStreams().get(0));
                dialog.hide();
            }
        }
    }
}
