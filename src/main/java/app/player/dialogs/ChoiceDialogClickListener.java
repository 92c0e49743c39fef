/*
 * Handles a choice-dialog click whose mode picks how holder, list and data are cast. Modes 0 and 1
 * take the url of the first QualityOption in an ArrayList: mode 0 launches it with a Media and its
 * first video item, and mode 1 launches it with a SourceInfo's first stream. Any other mode treats
 * list as a String title and opens that latest episode. Every path hides the dialog afterwards.
 */
package app.player.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.welririo.ateia.data.local.entity.Media;
import com.welririo.ateia.data.model.episode.LatestEpisodes;

import java.io.Serializable;
import java.util.ArrayList;

import app.listeners.AppUtils;
import sources.SourceInfo;
import app.listeners2.LatestEpisodesAdapter;
import app.quality.QualityOption;
import streams.StreamSource;
import session.AppSession;

public final class ChoiceDialogClickListener implements View.OnClickListener {

    public final Serializable list;
    public final Object data;
    public final Dialog dialog;
    public final Object holder;
    /**
     * 0 and 1 have their own cases; any other value uses the default case, which expects an
     * EpisodeViewHolder and a String.
     */
    public final int mode;

    public ChoiceDialogClickListener(Object holder, Serializable items, Object extra, Dialog dialog, int mode) {
        this.mode = mode;
        this.holder = holder;
        this.list = items;
        this.data = extra;
        this.dialog = dialog;
    }
    @Override
    public final void onClick(View view) {
        Context ctx;
        String url;
        switch (mode) {
            case 0:
                // Context is reached through the QualityPickerListener's holder.this$1.this$0
                // chain.
                ctx = ((QualityPickerListener) holder).holder.this$1.this$0.context;
                url = ((QualityOption) ((ArrayList) list).get(0)).url;
                AppSession session = ((QualityPickerListener) holder).holder.this$1.this$0.session;
                Media media = (Media) data;
                // The Media must hold at least one video item, and only the first is passed on.
                AppUtils.launchMediaStream(ctx, url, media, media.getVideoItems().get(0));
                dialog.hide();
                break;
            case 1:
                ctx = ((QualityResultCallback) holder).holder.this$1.this$0.context;
                url = ((QualityOption) ((ArrayList) list).get(0)).url;
                // Only the first stream of the SourceInfo is used.
                StreamSource src = ((SourceInfo) data).getStreams().get(0);
                AppSession session2 = ((QualityResultCallback) holder).holder.this$1.this$0.session;
                AppUtils.launchStream(ctx, url, src);

                dialog.hide();
                break;
            default:
                ctx = ((LatestEpisodesAdapter.EpisodeViewHolder) holder).adapter.context;
                // In this mode the Serializable list field holds the episode title, not a list.
                String title = (String) list;
                LatestEpisodes latestEpisodes = (LatestEpisodes) data;
                AppUtils.launchLatestEpisode(ctx, title, latestEpisodes);
                dialog.hide();
                break;
        }

    }
}
