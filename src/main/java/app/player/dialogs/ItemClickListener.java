/*
 * Opens a chosen quality option in a player, taking its stream context from one of two shapes
 * chosen by mode. Mode 0 uses the first episode of a catalog and passes the session along to the
 * player helper. Any other mode takes the first source of the first season of a Media and opens it
 * as a stream inside the cast dialog's host. Either way the dialog is hidden after the launch
 * call.
 */
package app.player.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.welririo.ateia.data.local.entity.Media;

import java.util.ArrayList;

import api.models.MediaCatalog;
import app.listeners2.CastDialogController.CastDialogCallback;
import app.listeners2.CastDialogController.CastDialogCallback.ResolverHolder;
import streams.StreamSource;
import app.quality.QualityOption;
import app.resolver.VideoResolver;
import session.AppSession;
import app.listeners.AppUtils;

public final class ItemClickListener implements View.OnClickListener {
    public final int mode;
    public final Dialog dialog;
    public final ArrayList options;
    public final int position;
    public final Object holder;
    public final VideoResolver.ResolveCallback items;

    /**
     * The callback and the holder object are cast in onClick according to mode, so they must match
     * the mode given here.
     */
    public ItemClickListener(VideoResolver.ResolveCallback callback, ArrayList list, int index, Object o, Dialog dialog, int i) {
        this.mode = i;
        this.items = callback;
        this.options = list;
        this.position = index;
        this.holder = o;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 expects a QualityLoadCallback and a MediaCatalog; every other mode expects a
        // ResolverHolder and a Media.
        switch (mode) {
            case 0: {
                QualityLoadCallback callback = (QualityLoadCallback) this.items;
                ArrayList<QualityOption> options = this.options;
                // position selects which quality the user tapped; an index outside the list throws
                // before anything is launched.
                QualityOption option = options.get(this.position);
                String str = option.url;
                MediaCatalog posterHolder = (MediaCatalog) this.holder;
                // Only the catalog's first episode provides the stream source, whichever quality
                // was picked.
                StreamSource streamSource = posterHolder.getEpisodes().get(0);
                HistoryAdapter.ControllerDialogs controller = callback.holder.parent;
                AppSession session = controller.host.session;
                Context context = controller.host.context;
                AppUtils.openWithPlayer(context, str, streamSource, session);
                dialog.hide();
                break;
            }
            default: {
                // The resolver holder leads to the cast dialog callback, and its outer object
                // supplies the context.
                ResolverHolder slot = (ResolverHolder) this.items;
                CastDialogCallback castDialogCallback = slot.this$1;
                String str = ((QualityOption) this.options.get(this.position)).url;
                Context context = castDialogCallback.this$0.context;
                // Season 0, source 0 is used, so a Media with no seasons or no sources fails here.
                StreamSource source = ((Media) this.holder).getSeasons().get(0).getSources().get(0);
                AppSession session = castDialogCallback.this$0.session;
                // Unlike mode 0, this path opens the URL without passing the session.
                AppUtils.openStream(context, str, source);
                dialog.hide();
                break;
            }
        }
    }

}
