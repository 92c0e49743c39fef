/*
 * Starts playback of one chosen quality of a movie when its row in the download options dialog is
 * clicked, then hides that dialog. The URL comes from the quality list by index, and the context
 * comes from the controller reached through the resolver host's callback.
 */
package app.listeners2;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import app.listeners.AppUtils;
import app.listeners2.CastDialogController.CastDialogCallback;
import com.welririo.ateia.data.local.entity.Media;
import app.quality.QualityOption;
import session.AppSession;
import streams.StreamLink;

import java.util.ArrayList;

public final class DownloadOptionClickListener2 implements View.OnClickListener {

    public final Dialog dialog;
    public final ArrayList downloadLinks;
    public final Media movie;
    public final int position;
    public final ResolverHost host;
    public final int index;

    /**
     * i becomes index into the quality list, and i2 becomes position into the movie's stream
     * links.
     */
    public DownloadOptionClickListener2(int i, int i2, Dialog dialog, Media media, ArrayList arrayList, ResolverHost resolverHost) {
        host = resolverHost;
        this.downloadLinks = arrayList;
        this.index = i;
        this.movie = media;
        this.position = i2;
        this.dialog = dialog;
    }


    public void onClick(View view) {
        CastDialogCallback castDialogCallback = host.callback;
        Context context = castDialogCallback.controller.context;
        String str = ((QualityOption) this.downloadLinks.get(this.index)).url;
        AppSession appSession = castDialogCallback.controller.appSession;
        // position must be a valid index into the movie's stream links, because this lookup runs
        // before playback and throws if it is out of range.
        StreamLink stream = this.movie.getStreamLinks().get(this.position);
        AppUtils.playLink(context, str, this.movie);
        this.dialog.hide();
    }
}
