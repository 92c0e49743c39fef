/*
 * Handles a tap on a server in a link-choice dialog for a series, using link i of the first source
 * of the first season. It copies any subtitle URLs to AppConfig, gathers episode metadata into
 * locals and records the last genre on the controller. It then routes the link: player type 1 to
 * EmbedActivity, kind 1 through the controller's VideoResolver, a connected cast session to
 * playOnCast, player mode 1 to a picker dialog. Any other case builds a PlaybackRequest that is
 * handed to EasyPlexMainPlayer.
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

import com.welririo.ateia.R;
import com.welririo.ateia.data.local.entity.Media;
import com.welririo.ateia.data.model.genres.Genre;
import com.welririo.ateia.ui.player.activities.EasyPlexMainPlayer;
import com.welririo.ateia.ui.player.activities.EmbedActivity;
import com.applovin.impl.hz_2;
import com.google.android.gms.cast.framework.CastSession;

import java.util.Iterator;

import app.listeners.AppConfig;
import app.listeners.MultiActionDialogListener;
import app.playback.PlaybackRequest;
import app.resolver.VideoResolver;
import app.listeners.AppUtils;

public final class MediaStreamClickListener implements DialogInterface.OnClickListener {
    public final CastDialogController.CastDialogCallback handler;
    public final Media media;
    /**
     * May be null; a null or disconnected session skips the cast branch.
     */
    public final CastSession castSession;

    public MediaStreamClickListener(CastDialogController.CastDialogCallback handler,
            Media media,
            CastSession castSession) {
        this.handler = handler;
        this.media = media;
        this.castSession = castSession;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        CastDialogController.CastDialogCallback callback = this.handler;
        Media media = this.media;
        // Subtitle URLs are copied only when non-null and non-empty, so an earlier value survives
        // a link without one.
        if (media.getSeasons().get(0).getSources().get(0).getLinks().get(i).getSubtitle() != null
                && !media.getSeasons().get(0).getSources().get(0).getLinks().get(i).getSubtitle().isEmpty()) {
            AppConfig.subtitleUrl = media.getSeasons().get(0).getSources().get(0).getLinks().get(i).getSubtitle();
        }

        if (media.getSeasons().get(0).getSources().get(0).getLinks().get(i).getDefaultSubtitle() != null
                && !media.getSeasons().get(0).getSources().get(0).getLinks().get(i).getDefaultSubtitle().isEmpty()) {
            AppConfig.defaultSubtitleUrl = media.getSeasons().get(0).getSources().get(0).getLinks().get(i).getDefaultSubtitle();
        }

        // These values are read before routing; the picker's fourth row listener and the
        // direct-play request both use them.
        String seasonId = String.valueOf(media.getSeasons().get(0).getSeasonId());
        Integer episodeRef = androidx.datastore.preferences.protobuf.EpisodeNumbers.parse(media.getSeasons().get(0).getSources().get(0));
        String title = media.getSeasons().get(0).getSources().get(0).getTitle();
        // seasonName and tmdbId both hold the first source's id as text.
        String seasonName = String.valueOf(media.getSeasons().get(0).getSources().get(0).getId());
        String seasonNumber = media.getSeasons().get(0).getSeasonNumber();
        // showPosition holds the same season number as seasonNumber.
        String showPosition = media.getSeasons().get(0).getSeasonNumber();
        String tmdbId = String.valueOf(media.getSeasons().get(0).getSources().get(0).getId());
        String thumbnail = media.getSeasons().get(0).getSources().get(0).getImage();
        // A missing or non-numeric rating is passed on as 0.
        float rating = AppUtils.parseRating(media.getSeasons().get(0).getSources().get(0).getRating());
        String serverName = media.getSeasons().get(0).getSources().get(0).getLinks().get(i).getServerName();
        String title1 = hz_2.j("S0", seasonNumber, "E").append(media.getSeasons().get(0).getSources().get(0).getEpisodeNumber()).append(" : ")
                .append(media.getSeasons().get(0).getSources().get(0).getTitle()).toString();
        String poster = media.getPoster();
        Integer episodeRuntime = media.getSeasons().get(0).getSources().get(0).getRuntime();
        Integer year = media.getSeasons().get(0).getSources().get(0).getYear();
        // The link's priority is the value later passed where a lastWatchedPosition is expected.
        int lastWatchedPosition = media.getSeasons().get(0).getSources().get(0).getLinks().get(i).getPriority();

        // The last genre of the media is kept
        Iterator<Genre> genres = media.getGenres().iterator();
        // Each pass overwrites controller.genre, so an empty genre list leaves the earlier value,
        // which then goes into the PlaybackRequest.
        while (genres.hasNext()) {
            Genre genre = genres.next();
            callback.controller.genre = genre.getName();
        }

        // Precedence is player type 1, then kind 1, then cast session, then the player-mode
        // setting.
        if (this.media.getSeasons().get(0).getSources().get(0).getLinks().get(i).getPlayerType() == 1) {
            Intent intent = new Intent(callback.controller.context, EmbedActivity.class);
            intent.putExtra("link", this.media.getSeasons().get(0).getSources().get(0).getLinks().get(i).getLink());
            callback.controller.context.startActivity(intent);
        } else {
            if (this.media.getSeasons().get(0).getSources().get(0).getLinks().get(i).getKind() == 1) {
                // The controller's shared resolver is reused; its callback is set to a
                // CastDialogItemHolder carrying the session, media and index before resolve runs.
                VideoResolver resolver = callback.controller.resolver;
                resolver.callback = new CastDialogController.CastDialogCallback.CastDialogItemHolder(this.handler, this.castSession, this.media, i);
                resolver.resolve(media.getSeasons().get(0).getSources().get(0).getLinks().get(i).getLink());
            } else if (this.castSession != null && this.castSession.isConnected()) {
                callback.playOnCast(media.getSeasons().get(0).getSources().get(0), this.castSession, media.getSeasons().get(0).getSources().get(0).getLinks().get(i).getLink(), media);
            } else if (callback.controller.appSession.getSettings().getPlayerMode() == 1) {
                // Let the user pick which player handles the stream
                Dialog dialog = new Dialog(callback.controller.context);
                WindowManager.LayoutParams params = androidx.datastore.preferences.protobuf.e_2.setBackground(com.applovin.impl.adview.h0_2.setUpDialog(dialog,
                        Window.FEATURE_NO_TITLE, R.layout.dialog_bottom_stream, false), Color.TRANSPARENT);
                com.unity3d.services.core.webview.bridge.a_2.copyWindowAttributes(dialog, params);
                params.gravity = Gravity.BOTTOM;
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.MATCH_PARENT;
                LinearLayout vlcStream = (LinearLayout) dialog.findViewById(R.id.vlc);
                LinearLayout mxStream = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                LinearLayout easyPlexStream = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                LinearLayout webCastStream = (LinearLayout) dialog.findViewById(R.id.webCast);
                vlcStream.setOnClickListener(new EasyPlayerCallback(callback, media, i, dialog, 0));
                mxStream.setOnClickListener(new EasyPlayerFallbackCallback(callback, media, i, dialog));
                webCastStream.setOnClickListener(new QualityItemClickListener(callback, media, i, dialog));
                // The fourth row's listener receives all the metadata gathered above together with
                // the index and the dialog.
                easyPlexStream.setOnClickListener(new BostreamCallback(callback, media, serverName, title1, i, thumbnail, episodeRef, seasonNumber, tmdbId, seasonId, title, showPosition, seasonName, lastWatchedPosition,
                        poster, episodeRuntime, year, rating, dialog));
                dialog.show();
                dialog.getWindow().setAttributes(params);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new MultiActionDialogListener(dialog, 2));
                dialog.show();
                dialog.getWindow().setAttributes(params);
            } else {
                // The request is stored on the controller before the intent is built, then passed
                // under "easyplex_media_key" with the Media under "movie"; its genre argument is
                // the value left by the genre loop.
                callback.controller.playbackRequest = PlaybackRequest.create(media.getId(), null, serverName, "1", title1,
                        this.media.getSeasons().get(0).getSources().get(0).getLinks().get(i).getLink(), thumbnail, null, episodeRef,
                        seasonNumber, tmdbId, seasonId, title, showPosition, null, seasonName, media.getAirDate(), lastWatchedPosition, media.getOverview(), poster, episodeRuntime, year, callback.controller.genre, media.getName(),
                        rating, this.media.getSeasons().get(0).getSources().get(0).getLinks().get(i).getHeader(),
                        this.media.getSeasons().get(0).getSources().get(0).getLinks().get(i).getUserAgent(),
                        this.media.getSeasons().get(0).getSources().get(0).getLinks().get(i).getReferer());
                Intent intent = new Intent(callback.controller.context, EasyPlexMainPlayer.class);
                intent.putExtra("easyplex_media_key", callback.controller.playbackRequest);
                intent.putExtra("movie", media);
                callback.controller.context.startActivity(intent);
            }
        }
    }
}
