/*
 * Opens a chosen quality option for an episode, and mode decides both the player and the types of
 * holder and source. Mode 0 expects a QualityPickerCallback and a SourceInfo and opens the option
 * through openEpisodeInVlc for the first episode. Any other mode expects an app.ads
 * QualityPickerListener and a StreamSource and opens the option through openEpisodeInWebCast with
 * the episode adapter's session. Both paths hide the dialog.
 */
package app.player.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import java.util.ArrayList;

import streams.StreamSource;
import app.quality.QualityOption;
import app.resolver.VideoResolver;
import app.ads.EpisodesAdapter;
import app.ads.QualityPickerListener;
import session.AppSession;
import sources.SourceInfo;
import app.listeners.AppUtils;

public final class ServerChoiceClickListener implements View.OnClickListener {
    public final int mode;
    public final VideoResolver.ResolveCallback holder;
    public final java.util.ArrayList<QualityOption> links;
    public final int index;
    /**
     * A SourceInfo in mode 0 and a StreamSource otherwise, so it is held as Object and one
     * constructor serves both.
     */
    public final Object source;
    public final Dialog dialog;

    public ServerChoiceClickListener(VideoResolver.ResolveCallback holder,
                                     ArrayList<QualityOption> list,
                                     int i,
                                     Object source,
                                     Dialog dialog,
                                     int mode) {
        this.mode = mode;
        this.holder = holder;
        this.links = list;
        this.index = i;
        this.source = source;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View p1) {
        switch (this.mode) {
            case 0: {
                HistoryAdapter.ControllerDialogs.HistoryCoordinator coordinator =
                        ((QualityPickerCallback) holder).coordinator;
                Context s = coordinator.this$1.this$0.context;
                // In both branches index selects the option in links and must be in range.
                String subUrl = links.get(index).url;
                StreamSource streamSource = ((SourceInfo) source).getEpisodes().get(0);
                AppSession t = coordinator.this$1.this$0.session;
                AppUtils.openEpisodeInVlc(s, subUrl, streamSource);
                dialog.hide();
                break;
            }
            default: {
                // Here the owner is an episode view holder, and its adapter supplies the context
                // and session.
                EpisodesAdapter.EpisodeViewHolder viewHolder = ((QualityPickerListener) holder).owner;
                Context s = viewHolder.adapter.context;
                String subUrl = links.get(index).url;
                AppSession t = viewHolder.adapter.session;
                AppUtils.openEpisodeInWebCast(s, subUrl, (StreamSource) source, t);
                dialog.hide();
                break;
            }
        }
    }
}
