/*
 * Applies a subtitle track from an emitted Media item to the running player. It picks the first
 * track whose label equals the language given at construction, or else the first track in the
 * list. A track of type 1 is fetched as a zip into subs.zip under the player's external files
 * directory, a toast announces it, and follow-up work is posted to the main thread 4000 ms later.
 * Any other type rebuilds a PlaybackRequest from the controller's current state with that track
 * and restarts playback. The unzipper consumers in this package take a SeriesHost to reach the
 * same player directory.
 */
package app.player;

import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.annotation.RequiresApi;

import app.listeners.AppUtils;
import app.listeners.SubtitleDownloadTask;
import app.callbacks.SubtitleDownloadCallback;
import app.player.SubtitleLanguagePredicate;
import subtitle.SubtitleTrack;

import com.welririo.ateia.R;
import com.welririo.ateia.data.local.entity.Media;
import com.welririo.ateia.ui.player.activities.EasyPlexMainPlayer;
import com.amazon.device.ads.DataLoadRunnable;
import com.applovin.impl.TrackDownloadCallback;
import com.applovin.impl.adview.TaggedRunnable;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;
import app.player2.PlayerViewModel2;
import app.playback.PlaybackRequest;

/**
 * Each instance serves one subscription, for one player and one wanted language, both fixed at
 * construction.
 */
public final class SeriesHost implements Observer {
    public final EasyPlexMainPlayer player;
    /**
     * This is matched against each track's label with exact, case-sensitive String.equals, so
     * "english" will not select a track labelled "English".
     */
    public final String language;

    public SeriesHost(EasyPlexMainPlayer easyPlexMainPlayer, String str) {
        this.player = easyPlexMainPlayer;
        this.language = str;
    }

    @Override // reactive.Observer
    @RequiresApi(api = 24)
    public final void onNext(@NotNull Object obj) {
        // The emission is cast to Media, so a stream that emits any other type throws
        // ClassCastException here.
        Media media = (Media) obj;
        // A null or empty subtitle list ends the call with no toast, no download and no restart.
        if (media.getSubtitles() != null && !media.getSubtitles().isEmpty()) {
            List<SubtitleTrack> settings = media.getSubtitles();
            if (settings != null && !settings.isEmpty()) {
                // findFirst keeps list order: with tracks labelled "French", "English", "English"
                // and the language "English", the second element is chosen. No match yields null,
                // which sends control to the fallback branch.
                SubtitleTrack sub = (SubtitleTrack) settings.stream().filter(new SubtitleLanguagePredicate(this.language)).findFirst().orElse(null);
                EasyPlexMainPlayer easyPlexMainPlayer = this.player;

                if (sub != null) {

                    // Every type value other than 1, such as 0 or 2, takes the plain-file branch
                    // below.
                    if (sub.getType() == 1) {
                        // Zipped subtitle: download it, tell the user and continue after a delay

                        String path = easyPlexMainPlayer
                                .getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())
                                + "/subs.zip";

                        // The zip path is fixed, so every zipped track from either branch is
                        // written to the same subs.zip. The download callback is handed this host
                        // and the chosen track, and the task receives the track's URL.
                        new SubtitleDownloadTask(path, new TrackDownloadCallback(this, sub))
                                .execute(sub.getUrl());

                        // The label is joined to the ready_5sec text with no separator. For
                        // example, the label "English" gives "The English" followed directly by
                        // that resource's text, so any space must come from the resource.
                        String toastMessage = "The " + sub.getLabel() + easyPlexMainPlayer.getString(R.string.ready_5sec);
                        Toast.makeText(easyPlexMainPlayer, toastMessage, Toast.LENGTH_LONG).show();

                        // The progress dialog is hidden through the player's self reference, and
                        // only when that reference is non-null.
                        EasyPlexMainPlayer self = easyPlexMainPlayer.self;
                        if (self != null) {
                            self.hideProgressDialog();
                        }

                        // The follow-up runnable is posted to the main looper and runs 4000 ms
                        // later, carrying the tag 6, this host and the chosen track.
                        new Handler(Looper.getMainLooper()).postDelayed(new TaggedRunnable(6, this, sub), 4000L);

                    } else {

                        // Plain subtitle file: rebuild the playback request with it

                        String server = ((PlayerViewModel2) easyPlexMainPlayer.getController()).getServerLabel();
                        // Every value except the track's label and location is read from the
                        // controller's current state. The restarted request therefore keeps the
                        // current server, source, poster, video address and display settings.
                        String source = ((PlayerViewModel2) easyPlexMainPlayer.getController()).getSourceLabel();
                        String selectSubsLabel = ((PlayerViewModel2) easyPlexMainPlayer.getController()).getSelectSubsLabel();
                        String videoUrl = String.valueOf(((PlayerViewModel2) easyPlexMainPlayer.getController()).getVideoUri());
                        String subtitleText = ((PlayerViewModel2) easyPlexMainPlayer.getController()).getSubtitleText();
                        String posterUrl = String.valueOf(((PlayerViewModel2) easyPlexMainPlayer.getController()).getPosterUri());

                        // Despite its name, this holds where the track is, as the request takes it.
                        String videoLength = String.valueOf(AppUtils.resolveUri(easyPlexMainPlayer, Uri.parse(sub.getUrl())));

                        // The width stays an Integer and is passed on as it is, so a null width is
                        // forwarded rather than unboxed here.
                        Integer videoWidth = ((PlayerViewModel2) easyPlexMainPlayer.getController()).getVideoWidth();
                        int useWeb = ((PlayerViewModel2) easyPlexMainPlayer.getController()).useWeb.get();
                        String castName = ((PlayerViewModel2) easyPlexMainPlayer.getController()).getCastName();
                        String errorText = ((PlayerViewModel2) easyPlexMainPlayer.getController()).getErrorText();
                        int useWeb2 = ((PlayerViewModel2) easyPlexMainPlayer.getController()).useWebSecondary.get();
                        int logsEnabled = ((PlayerViewModel2) easyPlexMainPlayer.getController()).logsEnabled.get();
                        String titleLabel = ((PlayerViewModel2) easyPlexMainPlayer.getController()).getTitleLabel();
                        // Text color is passed as null in every rebuilt request.
                        String textColor = null;
                        float fontSize = ((PlayerViewModel2) easyPlexMainPlayer.getController()).fontSize.get();
                        // The header text and the aspect label fill the two slots after fontSize
                        // in the request, in that order.
                        String backgroundColor = ((PlayerViewModel2) easyPlexMainPlayer.getController()).getHeaderText();
                        String subtitlesFontSize = ((PlayerViewModel2) easyPlexMainPlayer.getController()).getAspectLabel();
                        int playerXOffset = ((PlayerViewModel2) easyPlexMainPlayer.getController()).playerXOffset.get();

                        // The chosen track's label is passed second, right after the server label,
                        // and the eight arguments after the track location are null.
                        PlaybackRequest rebuilt = PlaybackRequest.create(
                                server,
                                sub.getLabel(),
                                selectSubsLabel,
                                source,
                                subtitleText,
                                posterUrl,
                                videoUrl,
                                videoLength,
                                null, null, null, null, null, null, null, null,
                                videoWidth,
                                useWeb,
                                castName,
                                errorText,
                                useWeb2,
                                logsEnabled,
                                titleLabel,
                                textColor,
                                fontSize,
                                backgroundColor,
                                subtitlesFontSize,
                                playerXOffset
                        );

                        // The field is set before restartPlayback, so any code the restart reaches
                        // already sees the rebuilt request in currentRequest.
                        easyPlexMainPlayer.currentRequest = rebuilt;
                        easyPlexMainPlayer.restartPlayback(rebuilt);

                        ((PlayerViewModel2) easyPlexMainPlayer.getController()).toggleFullscreen();

                        // Here the dialog is hidden only after the restart and the fullscreen
                        // toggle, unlike the zip branch, where it is hidden before the delayed
                        // work.
                        if (easyPlexMainPlayer.self != null) {
                            easyPlexMainPlayer.self.hideProgressDialog();
                        }

                        ((PlayerViewModel2) easyPlexMainPlayer.getController()).setQualityLabel(sub.getLabel());
                    }

                } else {

                    // No subtitle in the wanted language: fall back to the first one

                    if (settings.get(0).getType() == 1) {

                        // The fallback reads index 0 directly; this point is reached only after
                        // the list was found non-empty above, so that index exists. Its zip goes
                        // to the same subs.zip file.
                        String path = easyPlexMainPlayer
                                .getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())
                                + "/subs.zip";

                        // Unlike the matched branch, the download callback receives the whole
                        // list, with the tag 3, rather than a single track.
                        new SubtitleDownloadTask(path, new SubtitleDownloadCallback(3, this, settings))
                                .execute(settings.get(0).getUrl());

                        // The toast names the first track; a track labelled "Arabic" gives "The
                        // Arabic" followed by the ready_5sec text.
                        String toastMessage = "The " + settings.get(0).getLabel() + easyPlexMainPlayer.getString(R.string.ready_5sec);
                        Toast.makeText(easyPlexMainPlayer, toastMessage, Toast.LENGTH_LONG).show();

                        EasyPlexMainPlayer self = easyPlexMainPlayer.self;
                        if (self != null) {
                            self.hideProgressDialog();
                        }

                        // The delay is the same 4000 ms on the main thread as in the matched
                        // branch, but the runnable gets the whole list with the tag 10.
                        new Handler(Looper.getMainLooper()).postDelayed(new DataLoadRunnable(10, this, settings), 4000L);

                    } else {

                        // This is built the same way as the matched branch, reading each value
                        // again from the controller; only the label and the track location come
                        // from the first list element.
                        String server = ((PlayerViewModel2) easyPlexMainPlayer.getController()).getServerLabel();
                        String source = ((PlayerViewModel2) easyPlexMainPlayer.getController()).getSourceLabel();
                        String selectSubsLabel = ((PlayerViewModel2) easyPlexMainPlayer.getController()).getSelectSubsLabel();
                        String videoUrl = String.valueOf(((PlayerViewModel2) easyPlexMainPlayer.getController()).getVideoUri());
                        String subtitleText = ((PlayerViewModel2) easyPlexMainPlayer.getController()).getSubtitleText();
                        String posterUrl = String.valueOf(((PlayerViewModel2) easyPlexMainPlayer.getController()).getPosterUri());

                        // The label is kept in a local and passed as the second argument; the
                        // quality label set after the restart reads it again from the list.
                        String label = settings.get(0).getLabel();

                        // As in the matched branch, this holds where the first track is, not a length.
                        String videoLength = String.valueOf(AppUtils.resolveUri(easyPlexMainPlayer, Uri.parse(settings.get(0).getUrl())));

                        Integer videoWidth = ((PlayerViewModel2) easyPlexMainPlayer.getController()).getVideoWidth();
                        int useWeb = ((PlayerViewModel2) easyPlexMainPlayer.getController()).useWeb.get();
                        String castName = ((PlayerViewModel2) easyPlexMainPlayer.getController()).getCastName();
                        String errorText = ((PlayerViewModel2) easyPlexMainPlayer.getController()).getErrorText();
                        int useWeb2 = ((PlayerViewModel2) easyPlexMainPlayer.getController()).useWebSecondary.get();
                        int logsEnabled = ((PlayerViewModel2) easyPlexMainPlayer.getController()).logsEnabled.get();
                        String titleLabel = ((PlayerViewModel2) easyPlexMainPlayer.getController()).getTitleLabel();
                        String textColor = null;
                        float fontSize = ((PlayerViewModel2) easyPlexMainPlayer.getController()).fontSize.get();
                        String backgroundColor = ((PlayerViewModel2) easyPlexMainPlayer.getController()).getHeaderText();
                        String subtitlesFontSize = ((PlayerViewModel2) easyPlexMainPlayer.getController()).getAspectLabel();
                        int playerXOffset = ((PlayerViewModel2) easyPlexMainPlayer.getController()).playerXOffset.get();

                        PlaybackRequest rebuilt = PlaybackRequest.create(
                                server,
                                label,
                                selectSubsLabel,
                                source,
                                subtitleText,
                                posterUrl,
                                videoUrl,
                                videoLength,
                                null, null, null, null, null, null, null, null,
                                videoWidth,
                                useWeb,
                                castName,
                                errorText,
                                useWeb2,
                                logsEnabled,
                                titleLabel,
                                textColor,
                                fontSize,
                                backgroundColor,
                                subtitlesFontSize,
                                playerXOffset
                        );

                        // The order matches the matched branch: store the request, restart, toggle
                        // fullscreen, hide the dialog, then set the quality label.
                        easyPlexMainPlayer.currentRequest = rebuilt;
                        easyPlexMainPlayer.restartPlayback(rebuilt);

                        ((PlayerViewModel2) easyPlexMainPlayer.getController()).toggleFullscreen();

                        if (easyPlexMainPlayer.self != null) {
                            easyPlexMainPlayer.self.hideProgressDialog();
                        }

                        ((PlayerViewModel2) easyPlexMainPlayer.getController()).setQualityLabel(settings.get(0).getLabel());
                    }
                }
            }
        }
    }

    /**
     * The disposable is not stored, so this observer has no handle to end its own subscription.
     */
    @Override // reactive.Observer
    public final void onSubscribe(@NotNull Disposable disposable) {
    }

    /**
     * Errors end the stream with no toast, no log and no change to the player.
     */
    @Override // reactive.Observer
    public final void onError(@NotNull Throwable th) {
    }

    /**
     * Completion changes nothing; all work happens for each emitted Media in onNext.
     */
    @Override // reactive.Observer
    public final void onComplete() {
    }
}
