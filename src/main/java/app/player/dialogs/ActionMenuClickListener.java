/*
 * Handles a tap on a dialog entry by starting playback of the chosen stream in one of four ways,
 * picked by the kind field. Each constructor stores a callback owner, the list of resolved
 * qualities, a payload entity, an index and the dialog. onClick casts owner and payload to the
 * concrete types its branch expects, so kind must match the constructor that built the object.
 * Branches 0, 2 and 3 pass a url to a player helper or an episode listener and then hide the
 * dialog, while branch 1 sends a view intent to an external player package.
 */
package app.player.dialogs;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.listeners2.CastDialogController;
import app.resolver.SourceFetcher;
import app.ui.listeners3.SeasonQualityCallback;
import com.welririo.ateia.data.local.entity.History;
import com.welririo.ateia.data.local.entity.Media;
import com.welririo.ateia.ui.animes.AnimeDetailsActivity;
import com.welririo.ateia.ui.animes.AnimeObserverHolder;
import com.applovin.impl.PlayerIntents;
import streams.StreamSource;
import streams.StreamLink;
import app.quality.QualityOption;
import reactive.Observer;
import session.AppSession;
import util.PlayerUtils;
import streams.StreamLink;

import java.util.ArrayList;
import java.util.List;

public final class ActionMenuClickListener implements View.OnClickListener {

    /**
     * Selects the onClick branch: 0 plays a media video, 1 launches the external player, 2 plays
     * an episode source from a cast dialog, and any other value (3 from the first constructor)
     * reports an episode selection to the season callback.
     */
    public final int kind;
    public final SourceFetcher.FetchCallback owner;
    public final Object payload;
    /**
     * Its meaning depends on the branch: it picks the quality entry in branches 1 and 2, the video
     * of the media in branch 0, and the stream link of the season in the default branch.
     */
    public final int index;
    public final ArrayList items;
    public final Dialog dialog;

    /**
     * Fixes kind to 3, which falls to the default branch, so the callback must be a
     * SeasonQualityCallback and the payload a StreamSource.
     */
    public ActionMenuClickListener(int index, Dialog dialog, ArrayList list, StreamSource source, SeasonQualityCallback callback) {
        this.kind = 3;
        this.owner = callback;
        this.payload = source;
        this.index = index;
        this.items = list;
        this.dialog = dialog;
    }

    public ActionMenuClickListener(QualitySelectionCallback qualitySelectionCallback, ArrayList list, Media media, int index, Dialog dialog) {
        this.kind = 0;
        this.owner = qualitySelectionCallback;
        this.items = list;
        this.payload = media;
        this.index = index;
        this.dialog = dialog;
    }

    public ActionMenuClickListener(SourceFetcher.FetchCallback callback, ArrayList list, int index, Object media, Dialog dialog, int kind) {
        this.kind = kind;
        this.owner = callback;
        this.items = list;
        this.index = index;
        this.payload = media;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                Observer holder = ((QualitySelectionCallback) this.owner).holder;
                Context context = holder.helper.fragment.context;
                // This branch takes the first quality, and index chooses the video instead: for
                // example, index 2 plays the third entry of getVideos() with the url of quality 0.
                String url = ((QualityOption) items.get(0)).url;
                AppSession appContext = holder.helper.fragment.appContext;
                Media media = (Media) payload;
                PlayerUtils.playMediaVideo(context, url, media, media.getVideos().get(index));
                // hide() keeps the Dialog instance so it can be shown again, unlike dismiss().
                dialog.hide();
                return;
            }
            case 1: {
                Dialog dialog = this.dialog;
                AnimeObserverHolder animeCallback = (AnimeObserverHolder) owner;
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // The helper receives the chosen quality url, a video MIME type and the target
                // player package for the intent.
                PlayerIntents.setStream(((QualityOption) items.get(index)).url, intent, "video/*", "org.videolan.vlc");
                History history = (History) payload;
                intent.putExtra("title", history.getTitle());
                intent.putExtra("poster", history.getPoster());
                Bundle bundle = new Bundle();
                AnimeDetailsActivity animeDetailsActivity = animeCallback.observer.outer;
                com.applovin.impl.adview.h0_2.putUserAgent(animeDetailsActivity.settings, bundle, "User-Agent");
                // The same header bundle is attached under both the platform media headers extra
                // and a plain headers key.
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                intent.putExtra("headers", bundle);
                intent.putExtra("secure_uri", true);

                // The dialog is hidden only when the launch succeeds. If no activity handles the
                // intent, the store listing for the same package is opened instead, and a second
                // failure is ignored, which leaves the dialog on screen.
                try {
                    animeDetailsActivity.startActivity(intent);
                    dialog.hide();
                } catch (ActivityNotFoundException e) {
                    Intent marketIntent = new Intent(Intent.ACTION_VIEW);
                    marketIntent.setData(Uri.parse("market://details?id=org.videolan.vlc"));
                    try {
                        animeDetailsActivity.startActivity(marketIntent);
                    } catch (ActivityNotFoundException ignored) {
                    }
                }
                return;
            }
            case 2: {
                CastDialogController.CastDialogCallback callback = ((CastDialogController.CastDialogCallback.HistoryItemWrapper) owner).callback;
                // Plays the chosen quality against the first source of the media's first episode
                // source, so both lists must be non-empty.
                PlayerUtils.playEpisodeSource(callback.controller.context, ((QualityOption) items.get(index)).url,
                        ((Media) payload)
                        .getEpisodeSources()
                        .get(0)
                        .getSources()
                        .get(0), callback.controller.appContext);
                dialog.hide();
                return;
            }
            default: {
                SeasonQualityCallback seasonQualityCallback = (SeasonQualityCallback) owner;
                // As in branch 0, the url comes from the first quality, while index picks the
                // StreamLink from the season's item list.
                String url = ((QualityOption) items.get(0)).url;
                StreamSource source = (StreamSource) payload;
                List<StreamLink> list = source.getItems();
                int index = this.index;
                StreamLink serieSource = list.get(index);
                seasonQualityCallback.listener.onEpisodeSelected(index, url, source, serieSource);
                dialog.hide();
                return;
            }
        }
    }
}
