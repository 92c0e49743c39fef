package app.moviedetails.listeners;

import android.content.DialogInterface;

import java.util.ArrayList;
import java.util.List;

import app.quality.QualityOption;
import app.ui.listeners3.QualityChoiceCallback;
import streams.StreamLink;
import streams.StreamSource;

/**
 * A pick in the quality list of a series episode's server (QualityChoiceCallback): the picked
 * quality plays in the app's player, with the server's link.
 */
public final class QualitySelectClickListener implements DialogInterface.OnClickListener {
    public final QualityChoiceCallback owner;
    public final StreamSource episode;
    public final ArrayList<QualityOption> options;
    public final List sources;
    public final int serverIndex;

    public QualitySelectClickListener(QualityChoiceCallback owner, StreamSource episode, ArrayList<QualityOption> options,
                                      List sources, int serverIndex) {
        this.owner = owner;
        this.episode = episode;
        this.options = options;
        this.sources = sources;
        this.serverIndex = serverIndex;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        owner.activityOwner.playQuality(episode, options.get(which).url, (StreamLink) sources.get(serverIndex));
    }
}
