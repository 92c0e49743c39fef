/*
 * Starts playback of the stream link chosen in a dialog. When the dialog is built, the constructor
 * captures the quality, title, link list, catalog, a stream position and display settings. onClick
 * combines these with the picked link's URL, the stream's name, id, image path and rating, and the
 * controller's current labels into a PlaybackRequest, stores it on the player and starts it. The
 * clicked row picks only the link; the captured position picks the stream in the catalog.
 */
package app.player;

import android.content.DialogInterface;

import com.welririo.ateia.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;
import java.util.List;

import api.models.MediaCatalog;
import app.player2.PlayerViewModel2;
import app.playback.PlaybackRequest;
import app.quality.QualityOption;
import streams.StreamSource;
import app.listeners.AppUtils;

public final class StreamSelectionClickListener implements DialogInterface.OnClickListener {
    public final EasyPlexMainPlayer.StreamLinksCallback callback;
    public final String quality;
    public final String title;
    /**
     * This raw list is read by the dialog's item index and each element is cast to QualityOption,
     * so every element must be one.
     */
    public final ArrayList links;
    public final MediaCatalog catalog;
    /**
     * This is an index into the catalog's stream list, fixed at construction and independent of
     * which dialog row is clicked.
     */
    public final int position;
    public final String episodeLabel;
    public final int useWeb;
    public final int useWebSecondary;
    public final int logsEnabled;
    public final String headerText;
    public final String aspectLabel;
    public final int playerXOffset;
    /**
     * Always "1"; it is sent as the fourth argument, the slot where SeriesHost sends the
     * controller's source label.
     */
    public final String secondParam = "1";

    public StreamSelectionClickListener(EasyPlexMainPlayer.StreamLinksCallback streamLinksCallback, String str, String str2, ArrayList arrayList, MediaCatalog mediaCatalog, int i, String str3, int i2, int i3, int i4, String str4, String str5, int i5) {
        this.callback = streamLinksCallback;
        this.quality = str;
        this.title = str2;
        this.links = arrayList;
        this.catalog = mediaCatalog;
        this.position = i;
        this.episodeLabel = str3;
        this.useWeb = i2;
        this.useWebSecondary = i3;
        this.logsEnabled = i4;
        this.headerText = str4;
        this.aspectLabel = str5;
        this.playerXOffset = i5;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        EasyPlexMainPlayer easyPlexMainPlayer = this.callback.player;
        String str = ((PlayerViewModel2) easyPlexMainPlayer.getController()).getServerLabel();
        // The dialog's row index picks the link, for example 1 for the second row, and only the
        // link's url field is used.
        String str2 = ((QualityOption) this.links.get(i)).url;
        MediaCatalog mediaCatalog = this.catalog;
        List<StreamSource> streams = mediaCatalog.getStreams();
        int i2 = this.position;
        String k = streams.get(i2).getName();
        Integer i3 = mediaCatalog.getStreams().get(i2).getId();
        String postImage = ((PlayerViewModel2) easyPlexMainPlayer.getController()).getPostImage();
        // The stream id goes in once as an Integer and twice as text; String.valueOf turns 42 into
        // "42" and a null id into "null".
        String id = String.valueOf(mediaCatalog.getStreams().get(i2).getId());
        String k2 = mediaCatalog.getStreams().get(i2).getImagePath();
        String postImage2 = ((PlayerViewModel2) easyPlexMainPlayer.getController()).getPostImage();
        Integer index = i2;
        String id2 = String.valueOf(mediaCatalog.getStreams().get(i2).getId());
        Integer videoWidth = ((PlayerViewModel2) easyPlexMainPlayer.getController()).getVideoWidth();
        String castName = ((PlayerViewModel2) easyPlexMainPlayer.getController()).getCastName();
        String errorText = ((PlayerViewModel2) easyPlexMainPlayer.getController()).getErrorText();
        String titleLabel = ((PlayerViewModel2) easyPlexMainPlayer.getController()).getTitleLabel();
        String voiceLabel = ((PlayerViewModel2) easyPlexMainPlayer.getController()).getVoiceLabel();
        // A missing or non-numeric rating is passed on as 0.
        float parseFloat = AppUtils.parseRating(mediaCatalog.getStreams().get(i2).getRating());
        String str4 = this.aspectLabel;
        int i4 = this.playerXOffset;
        // All 28 arguments are positional and several neighbours share a type, so a shifted
        // argument still compiles. The link URL is the sixth argument and the stream name the
        // seventh.
        PlaybackRequest request = PlaybackRequest.create(str, null, this.quality, this.secondParam, this.title, str2, k, null, i3, postImage, id, this.episodeLabel, k2, postImage2, index, id2, videoWidth, this.useWeb, castName, errorText, this.useWebSecondary, this.logsEnabled, titleLabel, voiceLabel, parseFloat, this.headerText, str4, i4);
        // The request is stored before startPlayback, the same order SeriesHost uses with
        // restartPlayback.
        easyPlexMainPlayer.currentRequest = request;
        easyPlexMainPlayer.startPlayback(request);
    }
}
