/*
 * Takes the media catalog loaded for a history entry and decides how to start its first episode.
 * With source choice enabled in settings, it lists every server of episode 0 in a picker handled
 * by StreamChoiceClickListener. Otherwise it looks only at the first video and does one of four
 * things: opens an embed activity, resolves the link through VideoResolver into
 * QualityLoadCallback, plays locally when no cast session is connected, or offers a cast queue
 * popup. Errors are logged and reported by toast.
 */
package app.ui.listeners3;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.welririo.ateia.R;
import api.models.MediaCatalog;
import app.cast.CastSessionHolder;
import app.resolver.VideoResolver;
import androidx.appcompat.widget.PopupMenu;
import com.welririo.ateia.data.local.entity.History;
import com.welririo.ateia.data.local.entity.Media;
import com.welririo.ateia.ui.player.activities.EmbedActivity;
import com.welririo.ateia.ui.seriedetails.SerieDetailsActivity;
import com.applovin.impl.h10;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManager;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.images.WebImage;

import org.jetbrains.annotations.NotNull;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class SourceSelectionCallback implements Observer {
    public final SerieDetailsActivity activity;
    public final History history;
    public final Media media;

    public SourceSelectionCallback(SerieDetailsActivity activity, History history, Media media) {
        this.activity = activity;
        this.history = history;
        this.media = media;
    }

    @SuppressLint("StaticFieldLeak")
    @Override
    public void onNext(@NotNull Object o) {
        MediaCatalog mediaCatalog = (MediaCatalog) o;
        // Only the value 1 shows the picker. Every path reads episode 0 directly, and the other
        // branches also read video 0, so an empty episode or video list throws
        // IndexOutOfBoundsException.
        int playerType = activity.settings.getSettings().getEnableSourceChoice();
        if (playerType == 1) {
            // Entries follow video order; for example, three videos give server strings at indexes
            // 0 to 2, so a picked index matches its video. String.valueOf turns a null server into
            // the text "null".
            String[] items = new String[mediaCatalog.getEpisodes().get(0).getVideos().size()];
            for (int i = 0; i < mediaCatalog.getEpisodes().get(0).getVideos().size(); i++) {
                items[i] = String.valueOf(mediaCatalog.getEpisodes().get(0).getVideos().get(i).getServer());
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.MyAlertDialogTheme);
            builder.setTitle(R.string.source_quality);
            builder.setCancelable(true);
            builder.setItems(items, new StreamChoiceClickListener(this, mediaCatalog, history, media));
            builder.show();
        } else if (mediaCatalog.getEpisodes().get(0).getVideos().get(0).getEmbed() == 1) {
            Intent intent = new Intent(activity, EmbedActivity.class);
            // EmbedActivity receives the first video's raw link under the extra "link".
            intent.putExtra("link", mediaCatalog.getEpisodes().get(0).getVideos().get(0).getLink());
            activity.startActivity(intent);
        } else if (mediaCatalog.getEpisodes().get(0).getVideos().get(0).getResolvable() == 1) {
            final VideoResolver videoResolver = new VideoResolver(activity);
            // The callback is set before resolve, so it is in place when results arrive.
            videoResolver.callback = new QualityLoadCallback(this, mediaCatalog);
            videoResolver.resolve(mediaCatalog.getEpisodes().get(0).getVideos().get(0).getLink());
        } else if (activity.castSession == null || !activity.castSession.isConnected()) {
            SerieDetailsActivity.playEpisodeFromHistory(activity, history, mediaCatalog, media);
        } else {
            showCastQueue(mediaCatalog, mediaCatalog.getEpisodes().get(0).getVideos().get(0).getLink());
        }

    }

    /**
     * Builds a cast MediaInfo from the link and episode 0's name. If the shared CastContext has a
     * connected session with a remote media client, it shows a queue popup anchored on the
     * activity's popupAnchor view; otherwise it only logs.
     */
    public void showCastQueue(@NotNull MediaCatalog mediaCatalog, String link) {
        MediaMetadata metadata = new MediaMetadata(1);
        // The episode name is used for both the title and the subtitle.
        metadata.putString("com.google.android.gms.cast.metadata.TITLE", mediaCatalog.getEpisodes().get(0).getName());
        metadata.putString("com.google.android.gms.cast.metadata.SUBTITLE", mediaCatalog.getEpisodes().get(0).getName());
        // The image entry is the stream link itself.
        metadata.addImage(new WebImage(Uri.parse(link)));
        MediaInfo mediaInfo = new MediaInfo.Builder(link).setStreamType(1).setMetadata(metadata).build();
        SerieDetailsActivity serieDetailsActivity = activity;
        CastContext castContext = CastContext.getSharedInstance(serieDetailsActivity);
        SessionManager sessionManager = castContext.getSessionManager();
        // Reads the current session again from the shared CastContext rather than using
        // activity.castSession.
        CastSession castSession = sessionManager.getCurrentCastSession();
        if (castSession != null && castSession.isConnected()) {
            RemoteMediaClient remoteMediaClient = castSession.getRemoteMediaClient();
            if (remoteMediaClient == null) {
                timber.log.Timber.tag("SerieDetailsActivity").i("showQueuePopup(): null RemoteMediaClient");
                return;
            }
            CastSessionHolder castSessionHolder = CastSessionHolder.getInstance(serieDetailsActivity);
            PopupMenu popup = new PopupMenu(serieDetailsActivity, activity.binding.popupAnchor);
            // For example, an attached queue with 3 items selects popup_add_to_queue, while an
            // empty or detached queue selects the detached menu.
            int menuResId = !castSessionHolder.detachedQueue && castSessionHolder.queue.size() != 0 ? R.menu.popup_add_to_queue : R.menu.detached_popup_add_to_queue;
            popup.getMenuInflater().inflate(menuResId, popup.getMenu());
            // The click handler receives this callback, the built MediaInfo and the remote client.
            popup.setOnMenuItemClickListener(new h10(this, mediaInfo, remoteMediaClient,2));
            popup.show();
        } else {
            timber.log.Timber.tag("SerieDetailsActivity").i("showQueuePopup(): not connected to a cast device");
        }

    }

    /**
     * Subscription and completion do nothing; a failed load shows a short message to the user.
     */
    @Override
    public void onSubscribe(@NotNull Disposable d) {

    }

    @Override
    public void onError(@NotNull Throwable e) {
        // The throwable is written only to the log; the user sees a fixed message.
        timber.log.Timber.tag("SerieDetailsActivity").e(e, "Failed to load media catalog");
        Toast.makeText(activity, "Could not load sources, please try again", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {

    }
}
