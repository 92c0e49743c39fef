/*
 * Handles a tap on one row of a media item's source list, where the tapped index selects a
 * QualityOption from sources. When no cast session is connected, the player-choice setting decides
 * between opening EasyPlexMainPlayer directly with a PlaybackRequest built from the captured
 * fields and showing a bottom sheet of player options. When a session is connected, the chosen URL
 * is cast through the enclosing callback instead. All playback metadata is captured at
 * construction and copied into locals on click, so the listener works from the values it was given
 * when the dialog was built.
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
import com.welririo.ateia.ui.player.activities.EasyPlexMainPlayer;
import com.google.android.gms.cast.framework.CastSession;

import app.player.dialogs.StreamClickListener;
import app.player.dialogs.ItemClickListener;
import app.ui.listeners2.DialogChoiceClickListener;
import app.quality.QualityOption;
import app.playback.PlaybackRequest;
import app.listeners.DialogDismissListener3;

import java.util.ArrayList;

public final class CastPlayerChoiceListener implements DialogInterface.OnClickListener {
    /**
     * Reached through holder.outer and holder.outer.outer to get the callback, the adapter's
     * context and settings, and the casting method.
     */
    public final CastDialogController.CastDialogCallback.ResolverHolder holder;
    /**
     * Raw list whose elements are cast to QualityOption; the dialog's click index selects the
     * entry, so its order must match the rows shown.
     */
    public final ArrayList sources;
    public final int position;
    public final Media media;
    public final CastSession castSession;
    public final String url;
    public final String season;
    public final String episode;
    public final Integer year;
    public final String title;
    public final String posterUrl;
    public final String subtitle;
    public final String language;
    public final String referer;
    public final String server;
    public final String quality;
    /**
     * Both positions are unboxed to int when the direct-player request is built, so a null here
     * throws NullPointerException on that path.
     */
    public final Integer startPosition;
    public final Integer endPosition;
    public final float rating;
    public final String description;
    public final String languageQuality;
    public final int watchedTime;
    public final String defaultQuality;

    public CastPlayerChoiceListener(CastDialogController.CastDialogCallback.ResolverHolder holder, CastSession castSession, Media media, ArrayList sources, String url, String season, String episode, Integer year, String title, String posterUrl, String subtitle, String language, String referer, String server, int position, String quality, Integer startPosition, Integer endPosition, float rating, String description, String languageQuality, int watchedTime) {
        this.holder = holder;
        this.castSession = castSession;
        this.media = media;
        this.sources = sources;
        this.url = url;
        // Fixed value passed as the fourth argument of PlaybackRequest.create; no constructor
        // parameter sets it.
        this.defaultQuality = "1";
        this.season = season;
        this.episode = episode;
        this.year = year;
        this.title = title;
        this.posterUrl = posterUrl;
        this.subtitle = subtitle;
        this.language = language;
        this.referer = referer;
        this.server = server;
        this.position = position;
        this.quality = quality;
        this.startPosition = startPosition;
        this.endPosition = endPosition;
        this.rating = rating;
        this.description = description;
        this.languageQuality = languageQuality;
        this.watchedTime = watchedTime;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, final int i) {
        CastDialogController.CastDialogCallback detailsFragmentHolder = this.holder.outer;
        CastSession castSession = this.castSession;
        // A null session is treated the same as a disconnected one, so local playback is chosen
        // whenever casting isn't live.
        if (castSession == null || !castSession.isConnected()) {
            int mode = detailsFragmentHolder.outer.settings.get().getPlayerChoice();
            String url = this.url;
            String season = this.season;
            String episode = this.episode;
            Integer year = this.year;
            String title = this.title;
            String posterUrl = this.posterUrl;
            String subtitle = this.subtitle;
            String language = this.language;
            String referer = this.referer;
            String server = this.server;
            int position = this.position;
            String quality = this.quality;
            Integer startPosition = this.startPosition;
            Integer endPosition = this.endPosition;
            float rating = this.rating;
            String description = this.description;
            String languageQuality = this.languageQuality;
            int watchedTime = this.watchedTime;
            CastDialogController detailsAdapter = detailsFragmentHolder.outer;
            // Any player-choice value other than 1 skips the picker and opens the built-in player;
            // only 1 shows the bottom sheet.
            if (mode != 1) {
                String id = this.media.getId();
                // The tapped index picks the source URL; for example, tapping the second row uses
                // sources.get(1).url.
                String sourceUrl = ((QualityOption) this.sources.get(i)).url;
                Integer accessLevel = this.media.getAccessLevel();
                String backdropPath = this.media.getBackdropPath();
                int start = startPosition;
                int end = endPosition;
                String genre = detailsAdapter.mediaGenre;
                String name = this.media.getName();
                // The request is stored on the adapter as well as sent in the intent, so the
                // adapter keeps the latest selection.
                detailsAdapter.playbackRequest = PlaybackRequest.create(id, null, url, this.defaultQuality, season, sourceUrl, episode, null, year, title, posterUrl, subtitle, language, referer, null, server, accessLevel, position, backdropPath, quality, start, end, genre, name, rating, description, languageQuality, watchedTime);
                Intent intent = new Intent(detailsAdapter.context, EasyPlexMainPlayer.class);
                // The request and the Media travel as intent extras under these keys, to be read
                // back by the same keys.
                intent.putExtra("easyplex_media_key", detailsAdapter.playbackRequest);
                intent.putExtra("movie", this.media);
                detailsAdapter.context.startActivity(intent);
                return;
            }
            Dialog dialog = new Dialog(detailsAdapter.context);
            // shared helpers set up the dialog window and return its layout params
            WindowManager.LayoutParams params = androidx.datastore.preferences.protobuf.e_2.setBackground(
                    com.applovin.impl.adview.h0_2.setUpDialog(dialog, Window.FEATURE_NO_TITLE, R.layout.dialog_bottom_stream, false), Color.TRANSPARENT);
            com.unity3d.services.core.webview.bridge.a_2.copyWindowAttributes(dialog, params);
            // The sheet fills the window and anchors to the bottom.
            params.gravity = Gravity.BOTTOM;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            // These ids must exist in dialog_bottom_stream; findViewById returns null otherwise,
            // and setting a listener on it would throw.
            LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.vlc);
            LinearLayout linearLayout2 = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
            LinearLayout linearLayout3 = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
            LinearLayout linearLayout4 = (LinearLayout) dialog.findViewById(R.id.webCast);
            // Each row's listener gets the same holder, source list, tapped index and dialog, so
            // whichever player is picked works on the same selection.
            linearLayout.setOnClickListener(new StreamClickListener(
                this.holder, this.sources, i, this.media, dialog, 2));
            linearLayout2.setOnClickListener(new ItemClickListener(
                this.holder, this.sources, i, this.media, dialog, 1));
            linearLayout4.setOnClickListener(new DialogChoiceClickListener(
                this.holder, this.sources, i, this.media, dialog, 1));
            // The built-in player row gets the full metadata snapshot rather than only the media,
            // along with the dialog.
            linearLayout3.setOnClickListener(new PlayerLaunchClickListener(
                this.holder, this.media, url, season, this.sources, i, episode, year, title, posterUrl, subtitle, language, referer, server, position, quality, startPosition, endPosition, rating, description, languageQuality, watchedTime,
                dialog));
            dialog.show();
            // The params are set after show() so the bottom gravity and full size apply to the
            // window that is on screen.
            dialog.getWindow().setAttributes(params);
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener3(dialog, 4));
            dialog.show();
            dialog.getWindow().setAttributes(params);
        } else {
            // The stream metadata always comes from the first stream of the first source, while
            // the URL comes from the tapped option; an empty sources or streams list here throws
            // IndexOutOfBoundsException.
            detailsFragmentHolder.castSource(this.media.getSources().get(0).getStreams().get(0), this.castSession, ((QualityOption) this.sources.get(i)).url, this.media);
        }
    }
}
