/*
 * Click listener whose three constructor arguments are read differently by mode. Mode 0 treats the
 * owner as a QualitySelectionCallback, links as a list of QualityOption and media as a Media; it
 * downloads the first option's URL and hides the dialog. Any other mode treats the owner as a
 * CommentAdapter, links as a URL string and media as a StreamSource. It launches that source with
 * the adapter's media and session, then dismisses the dialog.
 */
package app.player.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.welririo.ateia.data.local.entity.Media;

import java.io.Serializable;
import java.util.ArrayList;

import app.player.dialogs.PlayerFragment.PlayerFragmentHelper;
import app.quality.QualityOption;
import session.AppSession;
import streams.StreamSource;
import util.PlayerUtils;
import app.ui.listeners3.CommentAdapter;

public final class DownloadDialogClickListener implements View.OnClickListener {
    public final int mode;
    public final Object owner;
    public final Serializable links;
    public final Object media;
    public final Dialog dialog;

    public DownloadDialogClickListener(Object owner, Serializable links, Object media, Dialog dialog, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.links = links;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            case 0:
                QualitySelectionCallback callback = (QualitySelectionCallback) this.owner;
                PlayerFragmentHelper.SourceViewHolder holder = callback.holder;
                Context name = holder.helper.fragment.context;
                ArrayList<QualityOption> resolvedLinks = (ArrayList)this.links;
                // Only the first resolved option is downloaded; an empty list throws
                // IndexOutOfBoundsException.
                String url = resolvedLinks.get(0).url;
                PlayerUtils.downloadMediaLink(name, url, (Media) this.media);
                dialog.hide();
                break;
            default:
                CommentAdapter adapter = (CommentAdapter) this.owner;
                AppSession session = adapter.appContext;
                Media media = adapter.media;
                // Here links must be a String and media a StreamSource, or the casts throw
                // ClassCastException.
                PlayerUtils.launchSource(adapter.context, (String) this.links, media, session, (StreamSource) this.media, true);
                dialog.dismiss();
                break;
        }
    }
}
