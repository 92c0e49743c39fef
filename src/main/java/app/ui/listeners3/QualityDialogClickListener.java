/*
 * Handles a tap in the quality list dialog by playing the chosen quality's URL on the server
 * through the presenter's CommentAdapter.
 */
package app.ui.listeners3;

import android.content.DialogInterface;

import java.util.ArrayList;
import java.util.List;

import app.quality.QualityOption;
import streams.StreamLink;
import streams.StreamSource;

public final class QualityDialogClickListener implements DialogInterface.OnClickListener {
    public final ServerQualityCallback presenter;
    public final StreamSource server;
    public final ArrayList links;
    public final List sources;
    public final int index;

    public QualityDialogClickListener(ServerQualityCallback presenter, StreamSource server, ArrayList links, List sources, int index) {
        this.presenter = presenter;
        this.server = server;
        this.links = links;
        this.sources = sources;
        this.index = index;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // which indexes links in the same order the labels were listed, so links[which] is the
        // option the user saw. The stream link is always the one at index, not at which.
        presenter.activity.playServerQuality(server, ((QualityOption) links.get(which)).url, (StreamLink) sources.get(index));
    }
}
