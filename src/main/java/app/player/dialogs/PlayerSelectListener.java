/*
 * Handles a player choice click, casting target and source according to mode. Mode 0 launches the
 * first quality url with the first stream of a SourceInfo, reached through a QualityLoadCallback.
 * Any other mode launches the first quality url as an episode stream, using the first stream of a
 * Media's first episode source and context from a ResolverHolder. Both paths hide the dialog
 * afterwards.
 */
package app.player.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.welririo.ateia.data.local.entity.Media;

import java.util.ArrayList;

import app.listeners.AppUtils;
import sources.SourceInfo;
import app.listeners2.CastDialogController.CastDialogCallback;
import app.listeners2.CastDialogController.CastDialogCallback.ResolverHolder;
import app.resolver.VideoResolver;
import app.quality.QualityOption;
import streams.StreamSource;
import session.AppSession;

public final class PlayerSelectListener implements View.OnClickListener {

    public final ArrayList items;
    public final Object source;
    public final Dialog dialog;
    public final int mode;
    /**
     * Must be a QualityLoadCallback for mode 0 and a ResolverHolder otherwise; the wrong type
     * throws ClassCastException on click.
     */
    public final VideoResolver.ResolveCallback target;

    public PlayerSelectListener(VideoResolver.ResolveCallback selectionCallback, ArrayList items, Object source, Dialog dialog, int mode) {
        this.mode = mode;
        this.target = selectionCallback;
        this.items = items;
        this.source = source;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {

        switch (mode) {
            case 0:
                Context ctx = ((QualityLoadCallback) target).holder.this$1.this$0.context;
                // Only element 0 of items is used, so an empty list throws
                // IndexOutOfBoundsException.
                String url = ((QualityOption) items.get(0)).url;
                StreamSource src = ((SourceInfo) source).getStreams().get(0);
                AppSession session = ((QualityLoadCallback) target).holder.this$1.this$0.session;
                // This call takes no session.
                AppUtils.launchStream(ctx, url, src);
                this.dialog.hide();
                break;
            default:
                CastDialogCallback holder = ((ResolverHolder) target).this$1;
                Context context = holder.this$0.context;
                String url2 = ((QualityOption) items.get(0)).url;
                // source must be a Media whose first episode source holds at least one stream.
                StreamSource src2 = ((Media) source).getEpisodeSources().get(0).getStreams().get(0);
                AppSession session2 = holder.this$0.session;
                // The default mode uses launchEpisodeStream, while mode 0 uses launchStream.
                AppUtils.launchEpisodeStream(context, url2, src2);
                this.dialog.hide();
                break;
        }


    }


}
