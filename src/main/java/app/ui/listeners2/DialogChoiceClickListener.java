/*
 * Handles a click in a choice dialog and then hides it. Four cases each cast target, source and
 * payload to different types. The typed constructors fix mode 2 (QualityChoiceListener, a list and
 * a StreamSource) and mode 3 (QualityLoadCallback, a MediaCatalog and links). The general
 * constructor takes the mode directly, so callers must pass the types that mode's case expects.
 * Modes 1 to 3 look up the QualityOption label at position. Mode 0 hands position and a String
 * payload to startDownload.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.view.View;

import com.welririo.ateia.data.local.entity.Media;

import java.util.ArrayList;

import api.models.MediaCatalog;
import app.listeners.AppUtils;
import app.listeners2.CastDialogController;
import app.ui.listeners3.CommentAdapter;
import app.ui.listeners3.QualityChoiceListener;
import app.ui.listeners3.QualityLoadCallback;
import app.ui.listeners3.SourceSelectionCallback;
import app.quality.QualityOption;
import session.AppSession;
import streams.StreamLink;
import streams.StreamSource;

/**
 * Listener do botão de qualidade no dialog.
 */
public final class DialogChoiceClickListener implements View.OnClickListener {

    public final int mode;
    public final Object target;
    public final Object payload;
    public final int position;
    public final Object source;
    public final Dialog dialog;

    public DialogChoiceClickListener(int pos, Dialog dialog, ArrayList episodes,
                                      StreamSource group, QualityChoiceListener self) {
        // Fixes mode 2. The list becomes payload and is read in case 2 as QualityOption entries
        // indexed by pos, so pos must be below its size.
        this.mode = 2;
        this.target = self;
        this.payload = episodes;
        this.position = pos;
        this.source = group;
        this.dialog = dialog;
    }

    public DialogChoiceClickListener(QualityLoadCallback self, MediaCatalog items,
                                      ArrayList links, int pos, Dialog dialog) {
        // Fixes mode 3. Mode 3 has no case of its own and reaches default, whose casts match this
        // layout: the catalog as source and the links as payload.
        this.mode = 3;
        this.target = self;
        this.payload = links;
        this.position = pos;
        this.source = items;
        this.dialog = dialog;
    }

    public DialogChoiceClickListener(Object target, Object source, int position, Object payload,
                                      Dialog dialog, int mode) {
        this.mode = mode;
        this.target = target;
        this.payload = payload;
        this.position = position;
        this.source = source;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0: {
                AnimeDetailsPresenter.PresenterAdCallback handler0 =
                        (AnimeDetailsPresenter.PresenterAdCallback) target;
                handler0.getClass();
                StreamSource src = (StreamSource) source;
                // Only the first link is passed on, so a source with no links throws
                // IndexOutOfBoundsException and the dialog is not hidden.
                StreamLink item = src.getLinks().get(0);
                handler0.startDownload(position, (String) payload, src, item);
                dialog.hide();
                return;
            }
            case 1: {
                CastDialogController.CastDialogCallback.ResolverHolder resolver =
                        (CastDialogController.CastDialogCallback.ResolverHolder) target;
                CastDialogController.CastDialogCallback h = resolver.callback;
                // Plays the first stream of the Media's first season in an external player, using
                // the controller's context and session and the label at position.
                AppUtils.startExternalPlayer(
                        h.controller.context,
                        ((ArrayList<QualityOption>) source).get(position).label,
                        ((Media) payload).getSeasons().get(0).getStreams().get(0),
                        h.controller.session);
                dialog.hide();
                return;
            }
            case 2: {
                // The listener's owner leads to the adapter whose context is used to start the
                // stream.
                CommentAdapter.CommentHolder item = ((QualityChoiceListener) target).owner;
                AppSession session = item.adapter.session;
                AppUtils.startStream(
                        item.adapter.context,
                        ((ArrayList<QualityOption>) payload).get(position).label,
                        (StreamSource) source);
                dialog.hide();
                return;
            }
            default: {
                QualityLoadCallback outerRef = (QualityLoadCallback) target;
                outerRef.getClass();
                MediaCatalog catalog = (MediaCatalog) source;
                // Runs startExternalPlayer once per episode with the same label and calls hide on
                // every pass. A catalog of 3 episodes makes 3 calls. With no episodes nothing
                // starts and the dialog stays shown.
                for (StreamSource candidate : catalog.getEpisodes()) {
                    SourceSelectionCallback handler = outerRef.holder;
                    AppUtils.startExternalPlayer(
                            handler.activity,
                            ((ArrayList<QualityOption>) payload).get(position).label,
                            candidate,
                            handler.activity.settings);
                    dialog.hide();
                }
                return;
            }
        }
    }
}
