/*
 * Plays the quality picked in the dialog built by QualityPickerListener. The clicked position
 * indexes the resolved options, and the stream starts through the picker's owner with the stored
 * group id and the link at the stored link index.
 */
package app.ads;

import android.content.DialogInterface;

import java.util.ArrayList;

import app.quality.QualityOption;
import streams.StreamSource;
import streams.StreamLink;

public final class MovieQualityClickListener implements DialogInterface.OnClickListener {

    public final QualityPickerListener parent;
    public final ArrayList qualities;
    public final StreamSource media;
    public final int linkIndex;
    public final int groupId;

    public MovieQualityClickListener(QualityPickerListener outer,
                                     StreamSource media,
                                     ArrayList qualities,
                                     int index,
                                     int mediaAdded) {
        parent = outer;
        this.media = media;
        this.qualities = qualities;
        // Parameter names differ from the fields they fill: index becomes groupId and mediaAdded
        // becomes linkIndex. QualityPickerListener passes its sourceId and index in that order.
        groupId = index;
        linkIndex = mediaAdded;
    }


    @Override
    public void onClick(DialogInterface dialogInterface, int selectedIndex) {
        StreamSource streamSource = media;
        final QualityPickerListener listener = parent;
        final QualityOption selectedQuality = (QualityOption) qualities.get(selectedIndex);
        final String url = selectedQuality.url;
        final StreamLink link = streamSource.getLinks().get(linkIndex);
        final int id = groupId;
        listener.owner.startStream(id, url, streamSource, link);
    }
}
