/*
 * Handles a click in a quality or stream picker dialog. The constructor used fixes the mode: the
 * one taking a QualityChoiceCallback and StreamSource sets mode 1, and the one taking a
 * QualityPickerCallback and SourceInfo sets mode 0. In mode 0 the chosen quality option's URL and
 * the source's first episode go to AppUtils.openEpisodeInWebCast, with the coordinator's context
 * and session. In mode 1 the player starts through the callback's holder. Both paths hide the
 * dialog instead of dismissing it.
 */
package app.player.dialogs;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import streams.StreamSource;
import streams.StreamLink;
import app.quality.QualityOption;
import app.resolver.VideoResolver;
import sources.SourceInfo;
import app.ui.listeners2.QualityChoiceCallback;
import app.listeners.AppUtils;

public final class ChoiceClickListener implements View.OnClickListener {
    /**
     * Set only by the constructors, so it is always 0 or 1; onClick casts holder and source
     * according to it.
     */
    public final int mode;
    public final VideoResolver.ResolveCallback holder;
    /**
     * A SourceInfo in mode 0 and a StreamSource in mode 1, so it is typed Object.
     */
    public final Object source;
    public final int index;
    public final ArrayList links;
    public final Dialog dialog;

    public ChoiceClickListener(int k, Dialog a, QualityChoiceCallback i, ArrayList list, StreamSource j) {
        this.mode = 1;
        this.holder = i;
        this.source = j;
        this.index = k;
        this.links = list;
        this.dialog = a;
    }

    public ChoiceClickListener(QualityPickerCallback c3, ArrayList list1, int k, SourceInfo j2, Dialog a2) {
        this.mode = 0;
        this.holder = c3;
        this.links = list1;
        this.index = k;
        this.source = j2;
        this.dialog = a2;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                HistoryAdapter.ControllerDialogs.HistoryCoordinator coordinator =
                        ((QualityPickerCallback) holder).coordinator;
                SourceInfo srcInfo = (SourceInfo) source;

                AppUtils.openEpisodeInWebCast(
                        coordinator.this$1.this$0.context,
                        ((QualityOption) links.get(index)).url,
                        srcInfo.getEpisodes().get(0),
                        coordinator.this$1.this$0.session
                );
                dialog.hide();
                break;

            default:
                QualityChoiceCallback midHolder = (QualityChoiceCallback) holder;

                // In mode 1 the title is always the URL of the first option in links, while index
                // picks the video from the stream source.
                String title = ((QualityOption) links.get(0)).url;
                StreamSource mitoSrc = (StreamSource) source;
                List<StreamLink> mitoList = mitoSrc.getVideos();

                // index must be within the source's video list, or get throws
                // IndexOutOfBoundsException.
                StreamLink link = mitoList.get(index);
                midHolder.holder.startPlayer(index, title, mitoSrc, link);
                dialog.hide();
                break;
        }
    }


}
