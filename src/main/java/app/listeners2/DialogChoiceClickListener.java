/*
 * Handles a tap on a list-dialog item in one of two modes fixed at construction. In mode 0 the
 * tapped position picks a link of the catalog's first episode. Its non-empty referer and user
 * agent are copied into the shared AppConfig fields, and the episode's source URL is stored on the
 * adapter. Playback is then routed by the link's type and by whether a cast session is connected.
 * In mode 1 the same position picks both a quality option and a stream link, which go with the
 * stored index to the owner's startStream. The untyped fields are cast per mode, so callers must
 * supply matching types.
 */
package app.listeners2;

import android.content.DialogInterface;
import android.content.Intent;

import app.ads.FallbackQualityPickerListener;
import app.listeners.AppConfig;
import app.quality.QualityOption;

import api.models.MediaCatalog;
import streams.StreamLink;
import streams.StreamSource;

import com.welririo.ateia.data.model.episode.LatestEpisodes;
import com.welririo.ateia.ui.player.activities.EmbedActivity;
import com.google.android.gms.cast.framework.CastSession;

import java.util.ArrayList;

/**
 * Dual-mode: mode 0 = StreamResultObserver quality picker,
 * mode 1 = FallbackQualityPickerListener selection.
 */
public final class DialogChoiceClickListener implements DialogInterface.OnClickListener {
    /**
     * Only 0 and 1 have branches; any other value makes a tap do nothing.
     */
    public final int mode;
    public final Object holder;
    public final Object data;
    public final Object list;
    public final int index;

    /**
     * Argument order differs from field order: index comes first and mode second.
     */
    public DialogChoiceClickListener(int index, int mode, Object holder, Object data, Object list) {
        this.mode = mode;
        this.holder = holder;
        this.data = data;
        this.list = list;
        this.index = index;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.mode) {
            case 0: {
                StreamResultObserver streamResultObserver = (StreamResultObserver) this.holder;
                // getClass() here only forces a NullPointerException when holder is null, before
                // any other work is done.
                streamResultObserver.getClass();
                MediaCatalog mediaCatalog = (MediaCatalog) this.data;
                // The dialog position indexes the first episode's links directly, so the items
                // must be listed in that order; an empty episode list or an out-of-range position
                // throws. Header values are overwritten only when non-empty, so a link without a
                // referer keeps whatever an earlier selection set.
                if (mediaCatalog.getEpisodes().get(0).getLinks().get(which).getReferer() != null && !mediaCatalog.getEpisodes().get(0).getLinks().get(which).getReferer().isEmpty()) {
                    AppConfig.referer = mediaCatalog.getEpisodes().get(0).getLinks().get(which).getReferer();
                }
                if (mediaCatalog.getEpisodes().get(0).getLinks().get(which).getUserAgent() != null && !mediaCatalog.getEpisodes().get(0).getLinks().get(which).getUserAgent().isEmpty()) {
                    AppConfig.userAgent = mediaCatalog.getEpisodes().get(0).getLinks().get(which).getUserAgent();
                }
                LatestEpisodesAdapter.EpisodeViewHolder episodeViewHolder = streamResultObserver.holder;
                LatestEpisodesAdapter latestEpisodesAdapter = episodeViewHolder.adapter;
                LatestEpisodes latestEpisodes = (LatestEpisodes) this.list;
                String sourceUrl = latestEpisodes.getSourceUrl();
                // The source URL is recorded on the adapter before any of the three routes below
                // runs.
                latestEpisodesAdapter.streamSource = sourceUrl;
                // type 1 is checked first and opens the link in the embed activity; sourceType is
                // consulted only for links of other types.
                if (mediaCatalog.getEpisodes().get(0).getLinks().get(which).getType() == 1) {
                    String url = mediaCatalog.getEpisodes().get(0).getLinks().get(which).getUrl();
                    Intent intent = new Intent(episodeViewHolder.adapter.context, EmbedActivity.class);
                    intent.putExtra("link", url);
                    episodeViewHolder.adapter.context.startActivity(intent);
                } else if (mediaCatalog.getEpisodes().get(0).getLinks().get(which).getSourceType() == 1) {
                    LatestEpisodesAdapter.EpisodeViewHolder.showAdThenPlay(episodeViewHolder, latestEpisodes, mediaCatalog.getEpisodes().get(0).getLinks().get(which).getUrl());
                } else {
                    CastSession session = androidx.fragment.app.CastSessions.current(episodeViewHolder.adapter.context);
                    // With no session, or a disconnected one, the stream popup gets the stored
                    // index. A connected session instead has the URL passed to showQueuePopup2.
                    if (session == null || !session.isConnected()) {
                        String url2 = mediaCatalog.getEpisodes().get(0).getLinks().get(which).getUrl();
                        LatestEpisodesAdapter.EpisodeViewHolder.showStreamPopup(episodeViewHolder, latestEpisodes, this.index, url2);
                    } else {
                        LatestEpisodesAdapter.EpisodeViewHolder.showQueuePopup2(episodeViewHolder, latestEpisodes, session, mediaCatalog.getEpisodes().get(0).getLinks().get(which).getUrl());
                    }
                }
                break;
            }
            case 1: {
                FallbackQualityPickerListener fallbackQualityPickerListener = (FallbackQualityPickerListener) this.holder;
                fallbackQualityPickerListener.getClass();
                // The quality list and the source's links are read at the same position, so they
                // must line up. Tapping item 2 sends the third option's URL together with the
                // third StreamLink.
                String str = ((QualityOption) ArrayList.class.cast(this.list).get(which)).url;
                StreamSource streamSource = (StreamSource) this.data;
                StreamLink streamLink = streamSource.getLinks().get(which);
                fallbackQualityPickerListener.owner.startStream(this.index, str, streamSource, streamLink);
                break;
            }
        }
    }
}
