/*
 * Handles a tap in a quality dialog for one StreamSource: the tapped position picks a URL from
 * qualities, and the owner's owner starts that stream with the stored position, the source and the
 * source's link at index.
 */
package app.ads;

import android.content.DialogInterface;

import java.util.ArrayList;

import app.quality.QualityOption;
import streams.StreamSource;

public final class TrackChoiceListener implements DialogInterface.OnClickListener {
    public final QualityPickerListener owner;
    public final StreamSource track;
    public final ArrayList<QualityOption> qualities;
    public final int position;
    public final int index;

    public TrackChoiceListener(QualityPickerListener trackOwner, StreamSource streamSource, ArrayList<QualityOption> qualities, int position, int index) {
        this.owner = trackOwner;
        this.track = streamSource;
        this.qualities = qualities;
        this.position = position;
        this.index = index;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // i must be a valid index into qualities and index a valid one into track.getLinks(), or
        // IndexOutOfBoundsException is thrown.
        this.owner.owner.startStream(this.position, this.qualities.get(i).url, this.track, this.track.getLinks().get(this.index));
    }
}
