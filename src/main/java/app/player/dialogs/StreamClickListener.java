/*
 * Starts a stream from a dialog row, with the meaning of its untyped fields set by mode. Mode 0
 * opens a chosen quality with a catalog's first episode as source. Mode 1, set by the second
 * constructor, calls startStream on the streaming details activity. Any other mode launches the
 * chosen quality with the first source of a Media's first season through the cast dialog host. The
 * dialog is hidden after every branch.
 */
package app.player.dialogs;

import android.app.Dialog;
import android.view.View;

import com.welririo.ateia.data.local.entity.Media;
import com.welririo.ateia.ui.streaming.StreamingetailsActivity;

import java.util.ArrayList;

import api.models.MediaCatalog;
import app.listeners2.CastDialogController.CastDialogCallback;
import app.listeners2.CastDialogController.CastDialogCallback.ResolverHolder;
import streams.StreamSource;
import app.quality.QualityOption;
import app.resolver.VideoResolver;
import session.AppSession;
import app.listeners.AppUtils;

public final class StreamClickListener implements View.OnClickListener {
    public final int mode;
    public final Dialog dialog;
    public final Object activity;
    public final Object items;
    public final Object label;
    public final int position;

    /**
     * Here i is the position into the quality list and o becomes the label field, which holds the
     * catalog or the media depending on mode.
     */
    public StreamClickListener(VideoResolver.ResolveCallback activity, ArrayList list, int i, Object o, Dialog dialog, int i1) {
        mode = i1;
        this.activity = activity;
        items = list;
        position = i;
        label = o;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 reads the holder chain of a QualityLoadCallback to reach the controller's
        // context.
        switch (mode) {
            case 0:
                HistoryAdapter.ControllerDialogs controller = ((QualityLoadCallback) activity).holder.parent;
                // position indexes the quality list, so a stale index throws before playback.
                String url = ((QualityOption) ((ArrayList) items).get(position)).url;
                MediaCatalog catalog = (MediaCatalog) label;
                StreamSource streamSource = catalog.getEpisodes().get(0);
                AppSession session = controller.host.session;
                String str = url;
                AppUtils.openStream(controller.host.context, str, streamSource);
                dialog.hide();
                return;
            // In mode 1 the items field holds a Media and label holds a String, as set by the
            // second constructor.
            case 1:
                int state = StreamingetailsActivity.initialFlag;
                ((StreamingetailsActivity) activity).startStream(position, (Media) items, (String) label);
                dialog.hide();
                return;
            // Any mode other than 0 or 1 treats activity as a ResolverHolder and label as a Media.
            default:
                CastDialogCallback castDialogCallback = ((ResolverHolder) activity).this$1;
                String url2 = ((QualityOption) ((ArrayList) items).get(position)).url;
                // Example: for a Media whose first season lists two sources, only source 0 is
                // used, whichever quality row was tapped.
                StreamSource source = ((Media) label).getSeasons().get(0).getSources().get(0);
                AppSession callbackSession = castDialogCallback.this$0.session;
                AppUtils.launchStream(castDialogCallback.this$0.context, url2, source);
                dialog.hide();
                break;
        }
    }

    /**
     * This overload always sets mode 1, so its arguments reach only the startStream branch.
     */
    public StreamClickListener(StreamingetailsActivity streamingetailsActivity, Media media, String str, int i, Dialog dialog) {
        this.mode = 1;
        this.activity = streamingetailsActivity;
        this.items = media;
        this.label = str;
        this.position = i;
        this.dialog = dialog;
    }
}
