/*
 * Handles a pick from a dialog listing stream qualities for one anime title. The dialog index
 * selects a QualityOption from streams, while position selects a video of the title's first
 * episode in its first season. A connected cast session casts the picked stream. Otherwise the
 * player chooser setting either opens a bottom sheet of four player options or builds a
 * PlaybackRequest and starts EasyPlexMainPlayer with it and the Media.
 */
package app.listeners2;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.view.Gravity;
import android.view.Window;
import android.graphics.Color;

import app.playback.PlaybackRequest;
import app.player.dialogs.OptionClickListener;
import app.listeners2.CastDialogController.CastDialogCallback.HistoryItemWrapper;
import app.player.dialogs.ActionMenuClickListener;
import app.quality.QualityOption;
import app.ui.listeners2.DialogDismissClickListener;

import com.welririo.ateia.R;
import com.welririo.ateia.data.local.entity.Media;
import com.welririo.ateia.ui.player.activities.EasyPlexMainPlayer;
import com.google.android.gms.cast.framework.CastSession;

import java.util.ArrayList;

public final class PlayerChooserClickListener implements DialogInterface.OnClickListener {
    /**
     * The wrapper's own holder supplies the adapter, whose settings, context and streamSource are
     * read on click.
     */
    public final HistoryItemWrapper holder;
    public final CastSession castSession;
    public final Media media;
    /**
     * Items are cast to QualityOption on click, so the entry at the picked index must be one.
     */
    public final ArrayList streams;
    /**
     * Indexes the first episode's videos. It is separate from the dialog index passed to onClick.
     */
    public final int position;
    public final String category;
    public final String title;
    public final String link;
    public final Integer season;
    public final String episodeName;
    public final String quality;
    public final String language;
    public final String server;
    public final String mediaKey;
    public final String subtitleUrl;
    public final String thumbnail;
    public final Integer seasonNumber;
    public final Integer episodeNumber;
    public final float rating;
    public PlayerChooserClickListener(HistoryItemWrapper holder, CastSession castSession, Media media, ArrayList streams, int position, String title, String link, Integer season, String episodeName, String quality, String language, String server, String mediaKey, String subtitleUrl, String thumbnail, Integer seasonNumber, Integer episodeNumber, float rating) {
        super();
        this.holder = holder;
        this.castSession = castSession;
        this.media = media;
        this.streams = streams;
        this.position = position;
        // Fixed to "anime" whatever the caller passes, and forwarded to PlaybackRequest.create.
        this.category = "anime";
        this.title = title;
        this.link = link;
        this.season = season;
        this.episodeName = episodeName;
        this.quality = quality;
        this.language = language;
        this.server = server;
        this.mediaKey = mediaKey;
        this.subtitleUrl = subtitleUrl;
        this.thumbnail = thumbnail;
        this.seasonNumber = seasonNumber;
        this.episodeNumber = episodeNumber;
        this.rating = rating;
    }
    @Override
    public final void onClick(DialogInterface dialog, int index) {
        CastDialogController.CastDialogCallback holder = this.holder.holder;
        CastSession castSession = this.castSession;
        Media media = this.media;
        ArrayList streams = this.streams;
        // A null or disconnected session falls through to local playback.
        if(castSession != null && castSession.isConnected()) {
            // Casting always targets the first season's first episode, so media must have both or
            // this throws.
            holder.castStream(media.getSeasons().get(0).getEpisodes().get(0), castSession, ((QualityOption)streams.get(index)).url, media);
        } else {
            // Setting 1 shows the chooser sheet. Any other value plays directly in the built-in
            // player.
            int playerMode = holder.adapter.settingsManager.getSettings().getExternalPlayerChooser();
            int position = this.position;
            String title = this.title;
            String link = this.link;
            Integer season = this.season;
            String episodeName = this.episodeName;
            String quality = this.quality;
            String language = this.language;
            String server = this.server;
            String mediaKey = this.mediaKey;
            String subtitleUrl = this.subtitleUrl;
            String thumbnail = this.thumbnail;
            Integer seasonNumber = this.seasonNumber;
            Integer episodeNumber = this.episodeNumber;
            float rating = this.rating;
            if(playerMode == 1) {
                Dialog dialog_ = new Dialog(holder.adapter.context);
                WindowManager.LayoutParams windowLayout = androidx.datastore.preferences.protobuf.e_2.setBackground(com.applovin.impl.adview.h0_2.setUpDialog(dialog_, Window.FEATURE_NO_TITLE, R.layout.dialog_bottom_stream, false), Color.TRANSPARENT);
                com.unity3d.services.core.webview.bridge.a_2.copyWindowAttributes(dialog_, windowLayout);
                                windowLayout.gravity = Gravity.BOTTOM;
                windowLayout.width = WindowManager.LayoutParams.MATCH_PARENT;
                windowLayout.height = WindowManager.LayoutParams.MATCH_PARENT;

                LinearLayout vlc = dialog_.findViewById(R.id.vlc);
                LinearLayout mxplayer = dialog_.findViewById(R.id.mxPlayer);
                LinearLayout easyPlex = dialog_.findViewById(R.id.easyplexPlayer);
                LinearLayout webCast = dialog_.findViewById(R.id.webCast);

                // Each option listener gets the wrapper, streams, the picked index, media and the
                // sheet itself.
                vlc.setOnClickListener(new OptionClickListener(this.holder,streams,index,media,dialog_));
                mxplayer.setOnClickListener(new MxPlayerOptionListener(this.holder,streams,index,media,dialog_));
                webCast.setOnClickListener(new ActionMenuClickListener(this.holder,streams,index,media,dialog_,2));
                // The built-in player option also receives every metadata field captured at
                // construction.
                easyPlex.setOnClickListener(new EasyPlexOptionListener(this.holder, media, position, title, streams, index, link, season, episodeName, quality, language, server, mediaKey, subtitleUrl, thumbnail, seasonNumber, episodeNumber , rating,dialog_));
                dialog_.show();
                dialog_.getWindow().setAttributes(windowLayout);
                dialog_.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClickListener(dialog_,1));
                dialog_.show();
                dialog_.getWindow().setAttributes(windowLayout);
            } else {
                String movieId = media.getId();
                // The server, provider id, header, user agent and drm value all come from the
                // video at position, which must exist.
                String qualityLimit = media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(position).getServer();
                String server_ = ((QualityOption)streams.get(index)).url;
                Integer rating_ = media.getPremium();
                int providerId = media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(position).getProviderId();
                // Unboxing means a null seasonNumber or episodeNumber throws NullPointerException
                // here.
                int seasonNumber_ = seasonNumber;
                int episodeNumber_ = episodeNumber;
                String source = holder.adapter.streamSource;
                String movieName = media.getName();
                String link_ = media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(position).getHeader();
                String mediaKey_ = media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(position).getUserAgent();
                int subPath = media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(position).getDrm();

                // The request is stored on the adapter and also placed in the intent under
                // "easyplex_media_key", with the Media under "movie".
                holder.adapter.playbackRequest = PlaybackRequest.create(movieId, null, qualityLimit, this.category, title, server_, link, null, season, episodeName, quality, language, server, mediaKey, null, subtitleUrl, rating_, providerId, null, thumbnail, seasonNumber_, episodeNumber_, source, movieName,rating, link_, mediaKey_, subPath);
                Intent playerIntent = new Intent(holder.adapter.context, EasyPlexMainPlayer.class);
                playerIntent.putExtra("easyplex_media_key", holder.adapter.playbackRequest);
                playerIntent.putExtra("movie",media);
                holder.adapter.context.startActivity(playerIntent);
            }
        }
    }
}
