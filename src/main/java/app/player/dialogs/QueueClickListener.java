/*
 * Starts playback of a chosen quality option, with the target chosen by an integer mode. Mode 0
 * plays a Media's first stream link, and mode 1 opens the first episode of a catalog. Mode 2, set
 * by the second constructor, hands the option to the cast dialog's launchCast. Each branch hides
 * the dialog after starting playback.
 */
package app.player.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.welririo.ateia.data.local.entity.Media;

import java.util.ArrayList;

import api.models.MediaCatalog;
import app.listeners2.CastDialogController;
import app.listeners2.ResolverHost;
import streams.StreamSource;
import app.quality.QualityOption;
import app.resolver.VideoResolver;
import session.AppSession;
import app.listeners.AppUtils;

public final class QueueClickListener implements View.OnClickListener {
    public final int mode;
    public final Dialog dialog;
    public final int position;
    public final VideoResolver.ResolveCallback items;
    public final Object holder;
    public final ArrayList options;

    /**
     * The callback is cast per mode: QualityPickerListener for 0, QualityResultCallback for 1 and
     * ResolverHost for the rest.
     */
    public QueueClickListener(VideoResolver.ResolveCallback callback, ArrayList list, int index, Object o, Dialog dialog, int i) {
        this.mode = i;
        this.items = callback;
        this.options = list;
        this.position = index;
        this.holder = o;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                QualityPickerListener target = (QualityPickerListener) this.items;
                HistoryAdapter.ControllerDialogs controller = target.holder.parent;

                ArrayList<QualityOption> options = this.options;
                // position picks the tapped quality; the media's first stream link is passed along
                // as the link to play.
                QualityOption option = options.get(position);
                String str = option.url;

                Context context = controller.host.context;
                AppSession session = controller.host.session;
                Media media = (Media) this.holder;

                AppUtils.playStreamLink(context, str, media, media.getStreamLinks().get(0));
                dialog.hide();
                return;
            }
            // Mode 1 expects the holder to be a MediaCatalog and uses only its first episode as
            // the source.
            case 1: {
                QualityResultCallback callback = (QualityResultCallback) this.items;
                HistoryAdapter.ControllerDialogs controller = callback.owner.parent;

                Context context = controller.host.context;
                ArrayList<QualityOption> options = this.options;
                QualityOption option = options.get(position);
                String str = option.url;

                MediaCatalog epSource = (MediaCatalog) this.holder;
                StreamSource streamSource = epSource.getEpisodes().get(0);
                AppSession session = controller.host.session;

                AppUtils.openStream(context, str, streamSource);
                dialog.hide();
                return;
            }
            // In the cast path the URL and label always come from the first option, while position
            // is forwarded to launchCast.
            default: {
                ResolverHost resolverHost = (ResolverHost) this.items;

                String str = ((QualityOption) this.options.get(0)).url;
                QualityOption option2 = ((QualityOption) this.options.get(0));
                String name = option2.label;
                CastDialogController.CastDialogCallback.launchCast(resolverHost.host, (Media) this.holder, str, name, position);

                dialog.hide();
                return;
            }
        }
    }

    /**
     * This overload always sets mode 2 and stores the ResolverHost as the callback, so it only
     * reaches the cast branch.
     */
    public QueueClickListener(int i, Dialog dialog, Media media, ArrayList qualityOptions, ResolverHost host) {
        this.mode = 2;
        this.items = host;
        this.holder = media;
        this.options = qualityOptions;
        this.position = i;
        this.dialog = dialog;
    }

}
