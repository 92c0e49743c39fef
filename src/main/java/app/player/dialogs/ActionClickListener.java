/*
 * Routes a click on a dialog button to stream playback, picking the behaviour from an integer mode
 * fixed at construction. Mode 0 plays the first stream link of a media item through the history
 * controller. Any other mode opens the first quality option's URL with a stream source. Both paths
 * hide the target dialog afterwards.
 */
package app.player.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.welririo.ateia.data.local.entity.History;
import com.welririo.ateia.data.local.entity.Media;

import java.util.ArrayList;

import streams.StreamSource;
import app.quality.QualityOption;
import app.ui.listeners3.CommentAdapter;
import app.ui.listeners3.QualityChoiceListener;
import session.AppSession;
import app.listeners.AppUtils;

public final class ActionClickListener implements View.OnClickListener {

    public final int mode;
    public final Object dialog;
    public final Object holder;
    public final Object extra;
    public final Dialog targetDialog;

    /**
     * Arguments are stored as loosely typed objects, so onClick casts them according to mode and a
     * mismatched mode throws ClassCastException.
     */
    public ActionClickListener(Object quickPlayCoordinator, Object o, Object extra, Dialog targetDialog, int i2) {
        this.mode = i2;
        this.dialog = quickPlayCoordinator;
        this.holder = o;
        this.extra = extra;
        this.targetDialog = targetDialog;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 expects a history coordinator, a Media and a History. Every other value expects a
        // quality choice listener, a quality option list and a StreamSource.
        switch (mode) {
            case 0:
                HistoryAdapter.ControllerDialogs.HistoryCoordinator coordinator = (HistoryAdapter.ControllerDialogs.HistoryCoordinator) dialog;
                Media media = (Media) holder;
                // Only the first stream link is played, so an empty link list throws here before
                // the dialog is hidden.
                String str = media.getStreamLinks().get(0).getUrl();
                History h = (History) extra;
                HistoryAdapter.ControllerDialogs.playMedia(coordinator.parent, media, 0, h, str);
                // hide() keeps the dialog instance alive instead of dismissing it.
                targetDialog.hide();
                return;
            default:
                CommentAdapter.CommentHolder host = ((QualityChoiceListener) dialog).owner;
                Context context = host.this$0.context;
                // The first quality option is always used; no position is stored for this
                // listener.
                String url = ((QualityOption) ((ArrayList) holder).get(0)).url;
                StreamSource source = (StreamSource) extra;
                AppSession session = host.this$0.session;
                AppUtils.openStream(context, url, source);
                targetDialog.hide();
                return;
        }
    }
}
