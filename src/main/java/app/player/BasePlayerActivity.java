package app.player;

import android.net.Uri;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.util.MimeTypes;
import com.google.android.exoplayer2.util.Util;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import app.listeners.AppConfig;
import app.listeners.AppUtils;
import app.playback.PlaybackRequest;
import playback.PlayerController;

/**
 * The ExoPlayer side of the player screen: builds the player once, turns a {@link PlaybackRequest}
 * into a MediaItem (HLS, DRM, a subtitle, the picked stream's User-Agent and Referer) and plays it, and
 * releases the player with the screen.
 */
public abstract class BasePlayerActivity extends AppCompatActivity {
    public ExoPlayer exoPlayer;
    /** The view model the screen's lists read the current labels from. */
    public PlayerController playerController;

    public PlayerController getPlayerController() {
        return playerController;
    }

    private DefaultHttpDataSource.Factory http;

    /** The player, built on first use; each call applies the picked stream's request headers. */
    public ExoPlayer preparePlayer() {
        if (exoPlayer == null) {
            http = new DefaultHttpDataSource.Factory().setAllowCrossProtocolRedirects(true);
            exoPlayer = new ExoPlayer.Builder(this).setMediaSourceFactory(new DefaultMediaSourceFactory(http)).build();
        }
        if (http != null) {
            http.setUserAgent(AppConfig.userAgent != null && !AppConfig.userAgent.isEmpty() ? AppConfig.userAgent : null);
            Map<String, String> headers = new HashMap<>();
            if (AppConfig.referer != null && !AppConfig.referer.isEmpty()) {
                headers.put("Referer", AppConfig.referer);
            }
            http.setDefaultRequestProperties(headers);
        }
        return exoPlayer;
    }

    /** The MediaItem of a request: HLS streams are typed as such, DRM ones (drm 1) get a licence. */
    public static MediaItem toMediaItem(PlaybackRequest request) {
        MediaItem.Builder item = new MediaItem.Builder()
                .setUri(Uri.parse(request.videoUrl))
                .setMediaId(String.valueOf(request.mediaId));
        if (request.hls == 1) {
            item.setMimeType(MimeTypes.APPLICATION_M3U8);
        }
        if (request.drm == 1 && request.drmLicenseUri != null) {
            // The scheme is named ("widevine", "clearkey") or given as a UUID; Widevine otherwise.
            UUID scheme = request.drmUuid == null ? null : Util.getDrmUuid(request.drmUuid);
            if (scheme == null) {
                scheme = C.WIDEVINE_UUID;
            }
            item.setDrmConfiguration(new MediaItem.DrmConfiguration.Builder(scheme).setLicenseUri(request.drmLicenseUri).build());
        }
        // The player's subtitle picks (SeriesHost, SubtitleDownloadClickListener) put the subtitle's
        // location where its type goes, and its label first; withSubtitle puts the location first.
        Uri subtitle = subtitleUri(request.subtitleType);
        String mimeType = subtitle == null ? request.subtitleType : null;
        if (subtitle == null) {
            subtitle = subtitleUri(request.subtitleUrl);
        }
        if (subtitle != null) {
            String type = mimeType != null && mimeType.contains("/") ? mimeType
                    : AppUtils.getSubtitleFormat(null, subtitle);
            item.setSubtitleConfigurations(Collections.singletonList(new MediaItem.SubtitleConfiguration.Builder(subtitle)
                    .setMimeType(type).setSelectionFlags(C.SELECTION_FLAG_DEFAULT).build()));
        }
        return item.build();
    }

    /** The subtitle of a request: a web or file link, or a file extracted on the device. */
    private static Uri subtitleUri(String subtitle) {
        if (subtitle == null || subtitle.isEmpty()) {
            return null;
        }
        if (subtitle.startsWith("/")) {
            return Uri.fromFile(new File(subtitle));
        }
        Uri uri = Uri.parse(subtitle);
        String scheme = uri.getScheme();
        return "http".equals(scheme) || "https".equals(scheme) || "file".equals(scheme) ? uri : null;
    }

    /** Plays the request from {@code positionMs}. */
    public void play(PlaybackRequest request, long positionMs) {
        ExoPlayer player = preparePlayer();
        player.setMediaItem(toMediaItem(request), Math.max(0, positionMs));
        player.prepare();
        player.setPlayWhenReady(true);
    }

    @Override
    protected void onDestroy() {
        if (exoPlayer != null) {
            exoPlayer.release();
            exoPlayer = null;
        }
        super.onDestroy();
    }
}
