/*
 * Click listener whose constructor fixes the mode. Mode 0, built from a QualitySelectionCallback,
 * plays the first QualityOption's URL with the given Media and hides the dialog. Mode 1, built
 * from an AnimeObserverHolder, builds a VIEW intent for the option at index, aimed at one named
 * player package. It attaches the title, poster and a User-Agent header bundle and starts the
 * intent from the anime details activity. If no activity can handle it, the store page for that
 * package is opened instead.
 */
package app.player.dialogs;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.welririo.ateia.data.local.entity.History;
import com.welririo.ateia.data.local.entity.Media;
import com.welririo.ateia.ui.animes.AnimeDetailsActivity;
import com.welririo.ateia.ui.animes.AnimeObserverHolder;
import com.applovin.impl.PlayerIntents;

import java.util.ArrayList;

import app.player.dialogs.PlayerFragment.PlayerFragmentHelper;
import app.resolver.SourceFetcher;
import app.quality.QualityOption;
import streams.StreamLink;
import session.AppSession;
import util.PlayerUtils;

public final class SourcePlayClickListener implements View.OnClickListener {
    public final int mode;
    public final SourceFetcher.LinkFetchCallback owner;
    public final ArrayList links;
    public final Media media;
    public final int index;
    public final Dialog dialog;

    public SourcePlayClickListener(QualitySelectionCallback owner, ArrayList links, Media media, int index, Dialog dialog) {
        this.mode = 0;
        this.owner = owner;
        this.links = links;
        this.media = media;
        this.index = index;
        this.dialog = dialog;
    }
    /**
     * In this mode the media field holds the History, which is cast back to History in onClick.
     */
    public SourcePlayClickListener(AnimeObserverHolder owner, ArrayList links, int index, History history, Dialog dialog) {
        this.mode = 1;
        this.owner = owner;
        this.links = links;
        this.index = index;
        this.media = history;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            case 0:
                QualitySelectionCallback callback = (QualitySelectionCallback) this.owner;
                PlayerFragmentHelper.SourceViewHolder holder = callback.holder;
                Context name = holder.helper.fragment.context;
                // The URL always comes from the first option; index is only used to read media's
                // qualities list, which throws if index is out of range.
                String url = ((QualityOption) this.links.get(0)).url;
                AppSession appContext = holder.helper.fragment.appContext;
                Media media = this.media;
                StreamLink quality = media.getQualities().get(index);
                PlayerUtils.playMediaLink(name, url, media);
                dialog.hide();
                break;
            default:
                Dialog dialog = this.dialog;
                AnimeObserverHolder fragment = (AnimeObserverHolder) this.owner;
                Intent intent = new Intent("android.intent.action.VIEW");
                PlayerIntents.setStream(((QualityOption)(this.links.get(index))).url, intent, "video/*", "com.mxtech.videoplayer.ad");
                History history = (History) this.media;
                intent.putExtra("title", history.getTitle());
                intent.putExtra("poster", history.getPoster());
                Bundle bundle = new Bundle();
                AnimeDetailsActivity animeDetailsActivity = fragment.observer.outer;
                // Fills the bundle from the activity's settings under the "User-Agent" key.
                com.applovin.impl.adview.h0_2.putUserAgent(
                        animeDetailsActivity.settings,
                        bundle,
                        "User-Agent"
                );
                // The same header bundle is attached under both the platform's media HTTP headers
                // key and a plain "headers" key.
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                intent.putExtra("headers", bundle);
                intent.putExtra("secure_uri", true);

                try {
                    animeDetailsActivity.startActivity(intent);
                    // The dialog is hidden only after the player starts; if the start fails, it
                    // stays open while the store page is tried.
                    dialog.hide();
                } catch (ActivityNotFoundException e) {
                    Intent intent2 = new Intent("android.intent.action.VIEW");
                    // A market: URI opens the store details page for the player package.
                    intent2.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
                    try {
                        animeDetailsActivity.startActivity(intent2);
                    } catch (ActivityNotFoundException ignored) {
                    }
                }
                break;
        }
    }
}
