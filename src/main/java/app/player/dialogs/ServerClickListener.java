/*
 * Sends a chosen quality option to an external player, with the source context chosen by mode.
 * Mode 0 streams a Media with the option's URL. Any other mode opens the first episode of a
 * catalog with the player helper, passing the session as well. The dialog is hidden after either
 * call.
 */
package app.player.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.welririo.ateia.data.local.entity.Media;

import java.util.ArrayList;

import api.models.MediaCatalog;
import streams.StreamLink;
import streams.StreamSource;
import app.quality.QualityOption;
import app.resolver.VideoResolver;
import session.AppSession;
import app.listeners.AppUtils;

public final class ServerClickListener implements View.OnClickListener {
    public final int mode;
    public final VideoResolver.ResolveCallback items;
    public final ArrayList options;
    public final Object holder;
    public final int position;
    public final Dialog dialog;

    /**
     * list and index select the tapped quality, and o must be a Media for mode 0 or a MediaCatalog
     * otherwise.
     */
    public ServerClickListener(VideoResolver.ResolveCallback callback, ArrayList list, int index, Object o, Dialog dialog, int i) {
        this.mode = i;
        this.items = callback;
        this.options = list;
        this.position = index;
        this.holder = o;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 expects a QualityPickerListener callback; every other mode expects a
        // QualityResultCallback.
        switch (mode) {
            case 0: {
                QualityPickerListener target = (QualityPickerListener) this.items;
                HistoryAdapter.ControllerDialogs controller = target.holder.parent;

                Context context = controller.host.context;
                ArrayList<QualityOption> options = this.options;
                int index = this.position;
                QualityOption option = options.get(index);
                String str = option.url;

                Media media = (Media) this.holder;
                // Reading the first stream link throws on an empty list before the dialog is
                // hidden.
                StreamLink streamLink = media.getStreamLinks().get(0);
                AppSession session = controller.host.session;

                AppUtils.streamMedia(context, str, media);
                dialog.hide();
                return;
            }
            // An out-of-range position throws at the options lookup before any player is opened.
            default: {
                QualityResultCallback callback = (QualityResultCallback) this.items;
                HistoryAdapter.ControllerDialogs controller = callback.owner.parent;

                ArrayList options = this.options;
                int index = this.position;
                QualityOption option = (QualityOption) options.get(index);
                String str = option.url;
                Context context = controller.host.context;

                MediaCatalog episodesSource = (MediaCatalog) this.holder;
                // Only the catalog's first episode is used as the stream source, whatever quality
                // was chosen.
                StreamSource streamSource = episodesSource.getEpisodes().get(0);
                AppSession session = controller.host.session;
                AppUtils.openWithPlayer(context, str, streamSource, session);
                dialog.hide();
                return;
            }
        }
    }

}
