/*
 * Starts playback of one chosen video link from a player-choice dialog, with kind deciding how
 * observer and target are read. Kinds 0 and 1 pass the link to AppUtils launch methods using the
 * player fragment's context: kind 0 takes it from a Media's video list, kind 1 from the first
 * episode of a MediaCatalog. Any other kind builds a VIEW intent aimed at one external player
 * package, with title, poster and a User-Agent header bundle. If no activity handles that intent,
 * it opens the package's store page instead.
 */
package app.player.dialogs;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.welririo.ateia.data.local.entity.Media;
import com.welririo.ateia.ui.animes.AnimeDetailsActivity;

import java.util.List;

import api.models.MediaCatalog;
import app.listeners.AppUtils;
import io.reactivex.Observer;
import streams.StreamLink;
import session.AppSession;
import streams.StreamLink;

public final class PlayerChoiceClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Declared as an Observer, but each branch casts it to the concrete holder type that its kind
     * expects.
     */
    public final Observer observer;
    public final Object target;
    /**
     * Index into a video list; it must be in range for whichever list the branch reads.
     */
    public final int position;
    public final Dialog dialog;

    public PlayerChoiceClickListener(Observer observer, Object obj, int i, Dialog dialog, int kind) {
        this.kind = kind;
        this.observer = observer;
        this.target = obj;
        this.position = i;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                PlayerFragment.PlayerFragmentHelper playerFragmentHelper = ((PlayerFragment.PlayerFragmentHelper.SourceCoordinator) this.observer).helper;
                Context context = playerFragmentHelper.owner.context;
                Media media = (Media) this.target;
                List<StreamLink> videos = media.getVideos();
                int position = this.position;
                String link = videos.get(position).getLink();
                AppSession appSession = playerFragmentHelper.owner.appSession;
                // The same position is read twice from getVideos(), once for the link and once for
                // the StreamLink passed alongside it.
                AppUtils.launchMediaVideo(context, link, media, media.getVideos().get(position));
                this.dialog.hide();
                return;
            }
            case 1: {
                PlayerFragment.PlayerFragmentHelper playerFragmentHelper = ((PlayerFragment.PlayerFragmentHelper.SourceOptionHolder) this.observer).helper;
                Context context = playerFragmentHelper.owner.context;
                MediaCatalog mediaCatalog = (MediaCatalog) this.target;
                // Only the first episode of the catalog is used; position indexes that episode's
                // video list.
                AppUtils.launchEpisodeStream(context,
                        mediaCatalog.getEpisodes().get(0).getVideos().get(this.position).getLink(),
                        mediaCatalog.getEpisodes().get(0), playerFragmentHelper.owner.appSession);
                this.dialog.hide();
                return;
            }
            default: {
                Dialog dialog = this.dialog;
                AnimeDetailsActivity.StreamsObserver helper = (AnimeDetailsActivity.StreamsObserver) this.observer;
                Intent intent = new Intent("android.intent.action.VIEW");
                MediaCatalog mediaCatalog = (MediaCatalog) this.target;
                intent.setDataAndType(Uri.parse(mediaCatalog.getEpisodes().get(0).getVideos().get(this.position).getLink()), "video/*");
                // setPackage limits the intent to one package, so when it is missing,
                // startActivity throws ActivityNotFoundException instead of showing a chooser.
                intent.setPackage("com.mxtech.videoplayer.ad");
                intent.putExtra("title", mediaCatalog.getEpisodes().get(0).getName());
                intent.putExtra("poster", mediaCatalog.getEpisodes().get(0).getPoster());
                Bundle bundle = new Bundle();
                AnimeDetailsActivity animeDetailsActivity = helper.outer;
                com.applovin.impl.adview.h0_2.putUserAgent(animeDetailsActivity.settings, bundle, "User-Agent");
                // The same header bundle is attached under two keys, so a player that reads either
                // key receives the User-Agent.
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                intent.putExtra("headers", bundle);
                intent.putExtra("secure_uri", true);
                try {
                    animeDetailsActivity.startActivity(intent);
                    // hide runs only after the start succeeds; on failure the code below runs and
                    // the dialog stays visible.
                    dialog.hide();
                } catch (ActivityNotFoundException unused) {
                    // MX Player is not installed, open its store page instead
                    Intent intent2 = new Intent("android.intent.action.VIEW");
                    // A market: URI points the store at the same package id that the playback
                    // intent targeted.
                    intent2.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
                    try {
                        animeDetailsActivity.startActivity(intent2);
                    } catch (ActivityNotFoundException ignored) {
                        // No app can open the store page either; the dialog stays visible.
                    }
                }
                return;
            }
        }
    }
}
