package app.listeners2;

import android.content.DialogInterface;

import com.welririo.ateia.data.local.entity.Media;

import java.util.ArrayList;

import app.quality.QualityOption;
import streams.StreamLink;

/**
 * Resolves a movie's hosted link for a featured row: the picked quality is cast when a receiver is
 * connected, otherwise it plays in the player the settings choose (MediaSourceClickListener2).
 */
public class ResolverHost extends CastDialogController.CastDialogCallback.RowResolveCallback {
    /** The row, under the names the sheet's rows read it by. */
    public final CastDialogController.CastDialogCallback host;
    public final CastDialogController.CastDialogCallback holder;
    public final CastDialogController.CastDialogCallback castDialog;
    public final Media media;
    public final StreamLink link;
    /** Where the link sits in the media's videos. */
    public final int position;

    public ResolverHost(CastDialogController.CastDialogCallback callback, Media media, StreamLink link, int position) {
        super(callback);
        this.host = callback;
        this.holder = callback;
        this.castDialog = callback;
        this.media = media;
        this.link = link;
        this.position = position;
    }

    @Override
    void picked(DialogInterface dialog, ArrayList<QualityOption> qualities, int which) {
        new MediaSourceClickListener2(this, media, qualities, link, position).onClick(dialog, which);
    }
}
