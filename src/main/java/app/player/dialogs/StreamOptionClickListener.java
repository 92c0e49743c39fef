/*
 * Click listener for a quality chooser row that plays the selected QualityOption URL and then
 * hides the dialog. The kind code decides the types. Kind 0 pairs a SourceListCallback with a
 * MediaCatalog and plays its first episode. Kind 1 pairs a QualitySelectionCallback with
 * LatestEpisodes. Any other kind pairs a QualityChoiceListener with a StreamSource and also passes
 * the adapter's session.
 */
package app.player.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.welririo.ateia.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import streams.StreamSource;
import api.models.MediaCatalog;
import app.listeners.AppUtils;
import app.listeners2.EpisodesAdapter;
import app.listeners2.QualitySelectionCallback;
import app.quality.QualityOption;
import app.resolver.VideoResolver.ResolveCallback;
import app.ui.listeners3.CommentAdapter;
import app.ui.listeners3.QualityChoiceListener;

public final class StreamOptionClickListener implements View.OnClickListener {
    public final int kind;
    public final ResolveCallback listener;
    /**
     * Holds QualityOption entries; index chooses the one whose url is played in every branch.
     */
    public final ArrayList choices;
    public final int index;
    /**
     * Its runtime type must match kind, or the cast in onClick throws ClassCastException.
     */
    public final Object payload;
    public final Dialog dialog;

    public StreamOptionClickListener(ResolveCallback listener, ArrayList choices, int index,
                                     Object payload, Dialog dialog, int kind) {
        this.kind = kind;
        this.listener = listener;
        this.choices = choices;
        this.index = index;
        this.payload = payload;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                SourceListCallback sourceListCallback = (SourceListCallback) listener;
                Context sourceContext = sourceListCallback.holder.helper.fragment.context;
                String sourceUrl = ((QualityOption) choices.get(index)).url;
                // Only episode 0 of the catalog is used, so the catalog needs at least one
                // episode.
                StreamSource episode = ((MediaCatalog) payload).getEpisodes().get(0);
                AppUtils.launchEpisodeStream(sourceContext, sourceUrl, episode);
                dialog.hide();
                break;

            case 1:
                QualitySelectionCallback qualityCallback = (QualitySelectionCallback) listener;
                EpisodesAdapter.EpisodeViewHolder viewHolder = qualityCallback.holder;
                // The context comes from the episode view holder's adapter rather than from a
                // fragment.
                AppUtils.startLatestEpisodeStream(viewHolder.adapter.context,
                        ((QualityOption) choices.get(index)).url,
                        (LatestEpisodes) payload);
                dialog.hide();
                break;

            default:
                QualityChoiceListener choiceListener = (QualityChoiceListener) listener;
                CommentAdapter.CommentHolder commentHolder = choiceListener.owner;
                AppUtils.openEpisodeStream(commentHolder.adapter.context,
                        ((QualityOption) choices.get(index)).url,
                        (StreamSource) payload,
                        commentHolder.adapter.session);
                dialog.hide();
                break;
        }
    }
}
