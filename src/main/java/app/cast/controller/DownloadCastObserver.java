/*
 * Reacts to a Download record handed to this Observer for a tapped list row, and sends that row's
 * local file to playback. onChanged builds the file URI from the item's DownloadInfo, then
 * branches on the item's mediaType ("0", "1" or "anime"). With no connected Cast session, it
 * either shows a bottom sheet of player choices when external player mode is 1, or starts the
 * built-in player through one of the three launchPlayer methods. With a connected session, it
 * builds a MediaInfo and offers a queue popup anchored on the row's card. The sheet's click
 * listeners receive this observer back, so they can reach the adapter's session and these launch
 * methods.
 */
package app.cast.controller;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.MenuInflater;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.view.Gravity;
import android.graphics.Color;

import androidx.cardview.widget.CardView;
import androidx.lifecycle.Observer;

import app.listeners.DialogDismissHideListener;
import app.listeners.DialogDismissListenerB;
import app.ui.listeners2.DialogActionClickListener2;

import app.cast.CastSessionHolder;

import com.welririo.ateia.R;
import com.welririo.ateia.data.local.entity.Download;
import com.welririo.ateia.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.welririo.ateia.ui.downloadmanager.ui.main.DownloadItem;
import com.welririo.ateia.ui.player.activities.EasyPlexMainPlayer;
import com.welririo.ateia.ui.streaming.DialogActionClickListener;
import com.applovin.impl.h40;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaTrack;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.images.WebImage;

import app.player.dialogs.ActionClickListener2;
import details.BostreamCallback;
import app.player.dialogs.CastQueueMenuListener2;
import app.player.dialogs.MovieDetailsDismissListener;
import app.playback.PlaybackRequest;
import androidx.appcompat.widget.PopupMenu;
import session.AppSession;
import storage.FileSystem;
import storage.FileSystemHelper;

import java.util.ArrayList;

/**
 * Holds the row's view holder, the context used to start activities, and the item whose
 * DownloadInfo locates the file; all three are fixed at construction.
 */
public final class DownloadCastObserver implements Observer {
    /**
     * Its adapter supplies the file system and app session read in onChanged
     * (VlcPlayerClickListener also reads that session through it), and its cardView anchors the
     * Cast popup.
     */
    public final DownloadListAdapter.ViewHolder host;
    /**
     * launchPlayerFade casts this to Activity for the transition, so it must be an Activity
     * whenever that path runs.
     */
    public final Context context;
    public final DownloadItem item;

    public DownloadCastObserver(DownloadListAdapter.ViewHolder host, Context context, DownloadItem item) {
        this.host = host;
        this.context = context;
        this.item = item;
    }

    /**
     * Starts the in-app player for an anime episode, using tvShowId as the request id, media type
     * "anime" and the download's saved resume window and position. The same Download is attached
     * under both "movie" and "history", along with from_download "yes".
     */
    public final void launchPlayerAnime(Download download, String url) {
        String title = download.getTitle();
        String seasonId = download.seasonId;
        // Integer.parseInt throws NumberFormatException for null or non-numeric text, so in that
        // case the player is never started.
        Integer seasonNumber = Integer.parseInt(download.seasonNumber);
        String episodeNumber = download.episodeNumber;
        String episodeName = download.episodeName;
        int resumeWindow = download.getResumeWindow();
        int resumePosition = download.getResumePosition();
        Context context = this.context;
        // episodeName fills two slots of the request, and the embed URL and external id come
        // straight from the download.
        Intent intent = new Intent(this.context, EasyPlexMainPlayer.class).putExtra("easyplex_media_key", PlaybackRequest.create(download.tvShowId, null, null, "anime", title, url, download.getPosterPath(), null, seasonNumber, download.seasonName, episodeName, seasonId, episodeNumber, download.episodeId, Integer.valueOf(download.episodeIndex), episodeName, Integer.valueOf(download.getPremium()), download.hls, download.getGenre(), download.getBackdropPath(), resumeWindow, resumePosition, download.externalId, null, download.getEmbedUrl(), null, null, 0)).putExtra("movie", download).putExtra("history", download).putExtra("from_download", "yes");
        context.startActivity(intent);
    }

    /**
     * Starts the in-app player for a non-episode download: the request uses the download's own id
     * and type and leaves every season and episode slot null. It then asks the host Activity to
     * play the fade animations; this is the launch used for mediaType "0".
     */
    public final void launchPlayerFade(Download download, String url) {
        Context context = this.context;
        // The request starts from the download's stored resume window and position.
        context.startActivity(new Intent(context, EasyPlexMainPlayer.class).putExtra("easyplex_media_key", PlaybackRequest.create(download.getId(), null, null, download.type, download.getTitle(), url, download.getPosterPath(), null, null, null, null, null, null, null, null, null, Integer.valueOf(download.getPremium()), download.getHls(), download.getGenre(), null, download.getResumeWindow(), download.getResumePosition(), download.externalId, null, download.getEmbedUrl(), null, null, 0)).putExtra("from_download", "yes"));
        ((Activity) context).overridePendingTransition(com.welririo.ateia.R.anim.animate_fade_enter, com.welririo.ateia.R.anim.animate_fade_exit);
    }

    /**
     * Has the same shape as launchPlayerAnime, but uses media type "1" and also passes seriesName.
     * It is used for mediaType "1" when no Cast session is connected and external player mode is
     * not 1.
     */
    public final void launchPlayerDefault(Download download, String url) {
        String title = download.getTitle();
        String seasonId = download.seasonId;
        // As in launchPlayerAnime, a missing or non-numeric seasonNumber throws
        // NumberFormatException here, before any intent is built.
        Integer seasonNumber = Integer.parseInt(download.seasonNumber);
        String episodeNumber = download.episodeNumber;
        String episodeName = download.episodeName;
        String seasonName = download.seasonName;
        String episodeId = download.episodeId;
        String posterPath = download.getPosterPath();
        int hls = download.hls;
        int resumeWindow = download.getResumeWindow();
        int resumePosition = download.getResumePosition();
        Context context = this.context;
        Intent intent = new Intent(context, EasyPlexMainPlayer.class).putExtra("easyplex_media_key", PlaybackRequest.create(download.tvShowId, null, null, "1", title, url, posterPath, null, seasonNumber, seasonName, episodeName, seasonId, episodeNumber, episodeId, Integer.valueOf(download.episodeIndex), episodeName, Integer.valueOf(download.getPremium()), hls, download.getGenre(), download.getBackdropPath(), resumeWindow, resumePosition, download.externalId, download.seriesName, download.getEmbedUrl(), null, null, 0)).putExtra("movie", download).putExtra("history", download).putExtra("from_download", "yes");
        this.context.startActivity(intent);

    }

    /**
     * Runs for each Download delivered; obj must be a Download or the cast throws
     * ClassCastException. Exactly one branch is chosen by the item's mediaType. Any value other
     * than "0", "1" or "anime" falls through every test, and nothing is shown or started.
     */
    @Override
    public final void onChanged(Object obj) {
        String url;
        Download download = (Download) obj;
        DownloadListAdapter.ViewHolder holder = this.host;
        DownloadListAdapter adapter = holder.adapter;
        Context context = this.context;
        // The adapter's fileSystem is replaced on every change, so the URI lookup just below uses
        // one obtained from this observer's context.
        adapter.fileSystem = FileSystemHelper.getFileSystem(context);
        DownloadListAdapter listAdapter = holder.adapter;
        FileSystem fileSystem = listAdapter.fileSystem;
        DownloadInfo downloadInfo = this.item.info;
        // Every branch below plays or casts this string, except the anime Cast branch, which uses
        // download.link instead.
        url = String.valueOf(fileSystem.getFileUri(downloadInfo.dirPath, downloadInfo.fileName));
        // "0" selects the movie path using launchPlayerFade; "1" and "anime" are tested further
        // down in the else branch.
        boolean equals = "0".equals(this.item.info.mediaType);
        AppSession appSession = listAdapter.appSession;
        CardView cardView = holder.cardView;
        if (equals) {
            // A missing or disconnected session falls back to local playback; only a connected
            // session reaches the Cast branch.
            CastSession castSession = androidx.fragment.app.CastSessions.current(context);
            if (castSession == null || !castSession.isConnected()) {
                // External player mode 1 shows the player-choice sheet; any other value starts the
                // built-in player directly with the fade transition.
                if (appSession.getSettings().getExternalPlayerMode() == 1) {
                    Dialog dialog = h40.b(context, Window.FEATURE_NO_TITLE, R.layout.dialog_bottom_stream, false);
                    Window window = dialog.getWindow();
                    WindowManager.LayoutParams params = androidx.datastore.preferences.protobuf.e_2.setBackground(window, Color.TRANSPARENT);
                    com.unity3d.services.core.webview.bridge.a_2.copyWindowAttributes(dialog, params);
                    // The sheet fills the window from the bottom.
                    params.gravity = Gravity.BOTTOM;
                    // The window is stretched to MATCH_PARENT in both directions while gravity
                    // keeps its content at the bottom.
                    params.width = WindowManager.LayoutParams.MATCH_PARENT;
                    params.height = WindowManager.LayoutParams.MATCH_PARENT;
                    // Each option row gets a listener built with this observer and the dialog, so
                    // the chosen option can launch playback and then close the sheet.
                    LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.vlc);
                    LinearLayout linearLayout2 = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                    LinearLayout linearLayout3 = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                    ((LinearLayout) dialog.findViewById(R.id.webCast)).setOnClickListener(new WebVideoCastListener(this, url, download, context, dialog));
                    linearLayout.setOnClickListener(new VlcPlayerClickListener(this, url, download, context, dialog));
                    linearLayout2.setOnClickListener(new MxPlayerDialogListener(this, url, download, context, dialog));
                    // In this branch the easyplexPlayer row uses DownloadDeleteListener, which is
                    // given the download, URL and dialog but not the context.
                    linearLayout3.setOnClickListener(new DownloadDeleteListener(this, download, url, dialog));
                    dialog.show();
                    window.setAttributes(params);
                    // The close button gets MovieDetailsDismissListener with code 2. The "1" and
                    // "anime" branches wire the same button to DialogDismissListenerB and
                    // DialogDismissHideListener instead.
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new MovieDetailsDismissListener(dialog, 2));
                    dialog.show();
                    window.setAttributes(params);
                } else {
                    launchPlayerFade(download, url);
                }
            } else {
                // Type 1 is MediaMetadata.MEDIA_TYPE_MOVIE. The title fills both title and
                // subtitle, and Uri.parse needs a non-null backdrop path or it throws
                // NullPointerException.
                MediaMetadata mediaMetadata = new MediaMetadata(1);
                mediaMetadata.putString("com.google.android.gms.cast.metadata.TITLE", download.getTitle());
                mediaMetadata.putString("com.google.android.gms.cast.metadata.SUBTITLE", download.getTitle());
                mediaMetadata.addImage(new WebImage(Uri.parse(download.getBackdropPath())));
                // An empty track list is attached, so the receiver is offered no separate subtitle
                // or audio tracks.
                ArrayList<MediaTrack> tracks = new ArrayList<>();
                MediaInfo.Builder builder = new MediaInfo.Builder(url);
                // Stream type 1 is MediaInfo.STREAM_TYPE_BUFFERED, the type for content with a
                // known length rather than a live stream.
                builder.setStreamType(1);
                builder.setMetadata(mediaMetadata);
                MediaInfo mediaInfo = builder.setMediaTracks(tracks).build();
                RemoteMediaClient remoteMediaClient = castSession.getRemoteMediaClient();
                // Without a RemoteMediaClient the tap ends here with nothing shown.
                if (remoteMediaClient != null) {
                    CastSessionHolder castSessionHolder = CastSessionHolder.getInstance(context);
                    PopupMenu popup = new PopupMenu(context, cardView);
                    // The full queue menu is used only when the shared holder is attached and
                    // already has queued items. For example, detached false with 3 queued items
                    // gives popup_add_to_queue, while detached false with 0 items, or detached
                    // true, gives detached_popup_add_to_queue.
                    popup.getMenuInflater().inflate(!castSessionHolder.detached && castSessionHolder.queue.size() != 0
                            ? R.menu.popup_add_to_queue : R.menu.detached_popup_add_to_queue, popup.getMenu());
                    // The menu listener receives the MediaInfo built above and the session's
                    // client, so the chosen entry acts on this file.
                    popup.setOnMenuItemClickListener(new CastQueueMenuListener(context, mediaInfo, remoteMediaClient));
                    popup.show();
                }
            }
        } else {
            // mediaType "1" repeats the same three-way choice, but with launchPlayerDefault and a
            // different set of listener classes for the sheet.
            if ("1".equals(this.item.info.mediaType)) {
                CastSession castSession = androidx.fragment.app.CastSessions.current(context);
                if (castSession == null || !castSession.isConnected()) {
                    if (appSession.getSettings().getExternalPlayerMode() == 1) {
                        Dialog dialog = h40.b(context, Window.FEATURE_NO_TITLE, R.layout.dialog_bottom_stream, false);
                        Window window2 = dialog.getWindow();
                        WindowManager.LayoutParams params = androidx.datastore.preferences.protobuf.e_2.setBackground(window2, Color.TRANSPARENT);
                        com.unity3d.services.core.webview.bridge.a_2.copyWindowAttributes(dialog, params);
                        params.gravity = Gravity.BOTTOM;
                        params.width = WindowManager.LayoutParams.MATCH_PARENT;
                        params.height = WindowManager.LayoutParams.MATCH_PARENT;
                        LinearLayout vlcBtn = (LinearLayout) dialog.findViewById(R.id.vlc);
                        LinearLayout mxPlayer = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                        LinearLayout easyPlayer = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                        ((LinearLayout) dialog.findViewById(R.id.webCast)).setOnClickListener(new DialogActionClickListener2(this, url, download, context, dialog));
                        vlcBtn.setOnClickListener(new VlcPlayerDialogListener(this, url, download, context, dialog));
                        mxPlayer.setOnClickListener(new MxPlayerOpenListener(this, url, download, context, dialog));
                        // ActionClickListener2 receives the download, URL and dialog with code 1.
                        easyPlayer.setOnClickListener(new ActionClickListener2(this, download, url, dialog, 1));
                        dialog.show();
                        window2.setAttributes(params);
                        dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListenerB(dialog, 1));
                        dialog.show();
                        window2.setAttributes(params);
                    } else {
                        // Episode playback without the sheet goes through launchPlayerDefault, so
                        // a non-numeric seasonNumber throws at this point.
                        launchPlayerDefault(download, url);
                    }
                } else {
                    // Metadata is built exactly as in the movie branch: movie type, title used
                    // twice, and the backdrop as the only image.
                    MediaMetadata options = new MediaMetadata(1);
                    options.putString("com.google.android.gms.cast.metadata.TITLE", download.getTitle());
                    options.putString("com.google.android.gms.cast.metadata.SUBTITLE", download.getTitle());
                    options.addImage(new WebImage(Uri.parse(download.getBackdropPath())));
                    ArrayList<MediaTrack> list = new ArrayList<>();
                    MediaInfo.Builder build = new MediaInfo.Builder(url);
                    build.setStreamType(1);
                    build.setMetadata(options);
                    MediaInfo info = build.setMediaTracks(list).build();
                    RemoteMediaClient client = castSession.getRemoteMediaClient();
                    if (client != null) {
                        CastSessionHolder castHolder = CastSessionHolder.getInstance(context);
                        PopupMenu popup = new PopupMenu(context, cardView);
                        MenuInflater inflater = popup.getMenuInflater();
                        int layout = R.menu.popup_add_to_queue;
                        // This is the same rule as the movie branch, written as a fallback:
                        // popup_add_to_queue stays unless the holder is detached or its queue is
                        // empty.
                        if (castHolder.detached || castHolder.queue.size() == 0) {
                            layout = R.menu.detached_popup_add_to_queue;
                        }
                        inflater.inflate(layout, popup.getMenu());
                        // CastQueueMenuListener2 is built with code 2 and handles the chosen entry
                        // for episode items.
                        popup.setOnMenuItemClickListener(new CastQueueMenuListener2(context, info, client, 2));
                        popup.show();
                    }
                }
            } else if ("anime".equals(this.item.info.mediaType)) {
                CastSession castSession = androidx.fragment.app.CastSessions.current(context);
                if (castSession == null || !castSession.isConnected()) {
                    if (appSession.getSettings().getExternalPlayerMode() == 1) {
                        Dialog dialog = h40.b(context, Window.FEATURE_NO_TITLE, R.layout.dialog_bottom_stream, false);
                        Window animeWindow = dialog.getWindow();
                        WindowManager.LayoutParams lp = androidx.datastore.preferences.protobuf.e_2.setBackground(animeWindow, Color.TRANSPARENT);
                        com.unity3d.services.core.webview.bridge.a_2.copyWindowAttributes(dialog, lp);
                        lp.gravity = Gravity.BOTTOM;
                        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                        LinearLayout vlcBtn = (LinearLayout) dialog.findViewById(R.id.vlc);
                        LinearLayout mxPlayer = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                        LinearLayout easyPlayer = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                        ((LinearLayout) dialog.findViewById(R.id.webCast)).setOnClickListener(new WebVideoCastDialogListener(this, url, download, context, dialog));
                        // The vlc and mxPlayer rows here are given no URL; only the web cast and
                        // easyplexPlayer listeners receive it.
                        vlcBtn.setOnClickListener(new DialogActionClickListener(this, download, context, dialog, 1));
                        mxPlayer.setOnClickListener(new MxPlayerUriListener(this, download, context, dialog));
                        easyPlayer.setOnClickListener(new BostreamCallback(this, download, url, dialog, 1));
                        dialog.show();
                        animeWindow.setAttributes(lp);
                        dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissHideListener(dialog, 1));
                        dialog.show();
                        animeWindow.setAttributes(lp);
                    } else {
                        // Anime playback without the sheet goes through launchPlayerAnime, which
                        // also parses seasonNumber.
                        launchPlayerAnime(download, url);
                    }
                } else {
                    MediaMetadata metadata = new MediaMetadata(1);
                    metadata.putString("com.google.android.gms.cast.metadata.TITLE", download.getTitle());
                    metadata.putString("com.google.android.gms.cast.metadata.SUBTITLE", download.getTitle());
                    metadata.addImage(new WebImage(Uri.parse(download.getBackdropPath())));
                    ArrayList<MediaTrack> animeTracks = new ArrayList<>();
                    // The Cast content id here is download.link rather than the local file URI
                    // computed at the top of onChanged.
                    MediaInfo.Builder animeInfoBuilder = new MediaInfo.Builder(download.link);
                    animeInfoBuilder.setStreamType(1);
                    animeInfoBuilder.setMetadata(metadata);
                    MediaInfo animeInfo = animeInfoBuilder.setMediaTracks(animeTracks).build();
                    RemoteMediaClient animeClient = castSession.getRemoteMediaClient();
                    if (animeClient != null) {
                        CastSessionHolder animeHolder = CastSessionHolder.getInstance(context);
                        PopupMenu animePopup = new PopupMenu(context, cardView);
                        int animeMenuRes = R.menu.popup_add_to_queue;
                        // A detached holder or an empty queue selects the detached menu, as in the
                        // other two branches.
                        if (animeHolder.detached || animeHolder.queue.size() == 0) {
                            animeMenuRes = R.menu.detached_popup_add_to_queue;
                        }
                        animePopup.getMenuInflater().inflate(animeMenuRes, animePopup.getMenu());
                        // CastQueueMenuAltListener handles the chosen entry for anime items with
                        // the MediaInfo built from download.link.
                        animePopup.setOnMenuItemClickListener(new CastQueueMenuAltListener(context, animeInfo, animeClient));
                        animePopup.show();
                    }
                }
            }
        }
    }

}
