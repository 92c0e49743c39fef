/*
 * Plays link number i of an anime's first episode source. All episode metadata comes from the
 * first source of the first episode source, and the chosen link picks the route. Embed links open
 * a web activity. Links of source type 1 go through the video resolver with the metadata attached.
 * A connected cast session casts. Direct-play mode shows a player picker. Otherwise a
 * PlaybackRequest is built for the built-in player.
 */
package app.listeners2;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.view.Window;
import android.graphics.Color;

import app.listeners.DialogDismissAllListener;
import app.listeners2.CastDialogController.CastDialogCallback;
import app.ui.listeners2.VideoAvailabilityClickListener;
import com.welririo.ateia.R;
import com.welririo.ateia.data.local.entity.Media;
import com.welririo.ateia.data.model.genres.Genre;
import com.welririo.ateia.ui.player.activities.EasyPlexMainPlayer;
import com.welririo.ateia.ui.player.activities.EmbedActivity;
import com.google.android.gms.cast.framework.CastSession;
import app.playback.PlaybackRequest;
import app.listeners.AppUtils;

public final class StreamSourceClickListener implements DialogInterface.OnClickListener {
    public final Media movie;

    public final CastDialogCallback callback;
    public final CastSession castSession;

    public StreamSourceClickListener(CastDialogCallback castDialogCallback, Media media, CastSession castSession) {
        callback = castDialogCallback;
        movie = media;
        this.castSession = castSession;
    }

    @Override
    public void onClick(DialogInterface dialog, int i) {
        // Every value below comes from the first entry of the episode sources and the first source
        // inside it. An empty list throws before any branch runs.
        String str = String.valueOf(movie.getEpisodeSources().get(0).getNumber());
        Integer sourceNumber = androidx.datastore.preferences.protobuf.EpisodeNumbers.parse(movie.getEpisodeSources().get(0).getSources().get(0));
        String name = movie.getEpisodeSources().get(0).getSources().get(0).getName();
        String str2 = String.valueOf(movie.getEpisodeSources().get(0).getSources().get(0).getId());
        String Season = movie.getEpisodeSources().get(0).getSeason();
        String Season2 = movie.getEpisodeSources().get(0).getSeason();

        String E = String.valueOf(movie.getEpisodeSources().get(0).getSources().get(0).getId());
        String episodeNumber = movie.getEpisodeSources().get(0).getSources().get(0).getDescription();
        // The title is built literally, so season "2", episode 5 and name "Pilot" give "S02E5 :
        // Pilot", while season "12" gives "S012E…".
        String episodesName = "S0" + Season + "E"+ movie.getEpisodeSources().get(0).getSources().get(0).getEpisodeNumber() +" : " + movie.getEpisodeSources().get(0).getSources().get(0).getName();
        String overview = movie.getOverview();
        Integer runtime = movie.getEpisodeSources().get(0).getSources().get(0).getRuntime();
        Integer votes = movie.getEpisodeSources().get(0).getSources().get(0).getVotes();
        // A missing or non-numeric rating is passed on as 0.
        float rating = AppUtils.parseRating(movie.getEpisodeSources().get(0).getSources().get(0).getRating());
        // Leaves genreName set to the last genre's name. With no genres, the controller keeps
        // whatever name it held before. The field is read later by the PlaybackRequest.
        for (Genre genre : movie.getGenres()) {
            callback.controller.genreName = genre.getName();
        }
        // The branches are checked in order: a kind 1 link always opens EmbedActivity with its URL
        // and never reaches the resolver, casting or player choice.
        if (movie.getEpisodeSources().get(0).getSources().get(0).getLinks().get(i).getKind() == 1) {
            Intent intent = new Intent(callback.controller.context, EmbedActivity.class);
            intent.putExtra("link", movie.getEpisodeSources().get(0).getSources().get(0).getLinks().get(i).getUrl());
            callback.controller.context.startActivity(intent);
        }

        // Links of source type 1 go through the video resolver before playback
        else if (movie.getEpisodeSources().get(0).getSources().get(0).getLinks().get(i).getSourceType() == 1) {
            // The callback is installed before resolve() runs, so the resolved result reaches a
            // wrapper holding this click's metadata and link index.
            callback.controller.videoResolver.callback = new CastDialogCallback.HistoryItemWrapper(callback, castSession, movie, i, episodesName, episodeNumber, sourceNumber, Season, E, str, name, Season2, str2, overview, runtime, votes, rating);
            callback.controller.videoResolver.resolve(movie.getEpisodeSources().get(0).getSources().get(0).getLinks().get(i).getUrl());
        } else if (castSession != null && castSession.isConnected()) {
            CastDialogCallback castDialogCallback = callback;
            // Casting receives the first source, the session, the chosen link URL and the movie.
            castDialogCallback.castSource(movie.getEpisodeSources().get(0).getSources().get(0), castSession, movie.getEpisodeSources().get(0).getSources().get(0).getLinks().get(i).getUrl(), movie);
        } else if (callback.controller.appSession.getSettings().getDirectPlayMode() == 1) {
            // Direct-play mode builds a bottom-aligned, full-screen dialog offering four player
            // options, each wired to a listener for the same link index i.
            Dialog mydialog = new Dialog(callback.controller.context);
            WindowManager.LayoutParams wlp = androidx.datastore.preferences.protobuf.e_2.setBackground(com.applovin.impl.adview.h0_2.setUpDialog(mydialog, Window.FEATURE_NO_TITLE, R.layout.dialog_bottom_stream, false), Color.TRANSPARENT);
            com.unity3d.services.core.webview.bridge.a_2.copyWindowAttributes(mydialog, wlp);
            wlp.gravity = Gravity.BOTTOM;
            wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
            wlp.height = WindowManager.LayoutParams.MATCH_PARENT;
            LinearLayout vlc = (LinearLayout) mydialog.findViewById(R.id.vlc);
            LinearLayout mxPlayer = (LinearLayout) mydialog.findViewById(R.id.mxPlayer);
            LinearLayout easyPlexPlayer = (LinearLayout) mydialog.findViewById(R.id.easyplexPlayer);
            LinearLayout webCast = (LinearLayout) mydialog.findViewById(R.id.webCast);

            // The final integer given to the VLC and MX Player listeners is 0 and 1 respectively;
            // the web cast and built-in player options use different listener classes.
            vlc.setOnClickListener(new ServerOptionClickListener(callback, movie, i, mydialog, 0));

            mxPlayer.setOnClickListener(new VideoAvailabilityClickListener(callback, movie, i, mydialog, 1));
            webCast.setOnClickListener(new SourceSelectClickListener(callback, movie, i, mydialog));
            // The built-in player option receives the same metadata as the resolver path, so both
            // routes carry the same title and details.
            easyPlexPlayer.setOnClickListener(new EasyPlexLaunchListener(callback, movie, i, episodesName, episodeNumber, sourceNumber, Season, E, str, name, Season2, str2, overview, runtime, votes, rating, mydialog));
            mydialog.show();
            mydialog.getWindow().setAttributes(wlp);

            View bt_close = mydialog.findViewById(R.id.bt_close);
            // The close button is wired before the second show() and setAttributes call.
            bt_close.setOnClickListener(new DialogDismissAllListener(mydialog, 2));
            mydialog.show();
            mydialog.getWindow().setAttributes(wlp);

        } else {
            CastDialogCallback castDialogCallback = callback;
            CastDialogController controller = castDialogCallback.controller;
            // The request is stored on the controller with content type "anime". It is the same
            // object that goes into the intent below, and the controller keeps it after the
            // activity starts.
            controller.playbackRequest = PlaybackRequest.create(movie.getId(), null, movie.getEpisodeSources().get(0).getSources().get(0).getLinks().get(i).getReferer(), "anime", episodesName,
                    movie.getEpisodeSources().get(0).getSources().get(0).getLinks().get(i).getUrl(), episodeNumber, null, sourceNumber,
                    Season, E, str, name, Season2, null, str2,
                    movie.getPremiumFlag(), movie.getEpisodeSources().get(0).getSources().get(0).getLinks().get(i).getHeaders(), null, overview, runtime, votes, callback.controller.genreName, movie.getName(), rating,
                    movie.getEpisodeSources().get(0).getSources().get(0).getLinks().get(i).getSubtitles(), movie.getEpisodeSources().get(0).getSources().get(0).getLinks().get(i).getLanguage(), movie.getEpisodeSources().get(0).getSources().get(0).getLinks().get(i).getServer());


            Intent intent1 = new Intent(callback.controller.context, EasyPlexMainPlayer.class);
            // The player receives both the request, under "easyplex_media_key", and the whole
            // media, under "movie".
            intent1.putExtra("easyplex_media_key", callback.controller.playbackRequest);
            intent1.putExtra("movie", movie);

            callback.controller.context.startActivity(intent1);
        }
    }
}
