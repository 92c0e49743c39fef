/*
 * Handles the choice of a server from a stream source's video list. The clicked index picks a
 * video, and a non-empty header or user agent from it is first copied into the static AppConfig
 * fields. The video is then routed in this order. Embed videos open EmbedActivity. Resolvable
 * links go to a new VideoResolver, with QualitySelectionCallback as its callback. A connected cast
 * session casts the link. Player-chooser setting 1 shows the bottom sheet of players. Otherwise
 * the holder starts the in-app player.
 */
package app.ui.listeners3;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.view.Gravity;
import android.view.Window;
import android.graphics.Color;

import com.welririo.ateia.R;
import com.welririo.ateia.ui.player.activities.EmbedActivity;
import com.applovin.impl.ResolverKeys;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import app.listeners.AppConfig;
import app.listeners.AnimeDialogCloseListener;
import app.listeners2.ServerOptionClickListener;
import app.resolver.VideoResolver;
import streams.StreamSource;

public final class ServerSelectClickListener implements android.content.DialogInterface.OnClickListener {
    public final CommentAdapter.CommentHolder holder;
    public final StreamSource series;
    public final CastSession castSession;
    /**
     * Fixed at construction and passed only to ServerSelectClickListener2 and startPlayer. The
     * video itself is chosen by the click index i.
     */
    public final int position;

    public ServerSelectClickListener(int i, CastSession castSession, StreamSource streamSource, CommentAdapter.CommentHolder commentHolder) {
        this.holder = commentHolder;
        this.series = streamSource;
        this.castSession = castSession;
        this.position = i;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        CommentAdapter.CommentHolder holder = this.holder;
        StreamSource series = this.series;

        // When this video's header or user agent is null or empty, the AppConfig value is left
        // unchanged here.
        if (series.getVideos().get(i).getHeader() != null && !series.getVideos().get(i).getHeader().isEmpty()) {
            AppConfig.header = series.getVideos().get(i).getHeader();
        }
        if (series.getVideos().get(i).getUserAgent() != null && !series.getVideos().get(i).getUserAgent().isEmpty()) {
            AppConfig.userAgent = series.getVideos().get(i).getUserAgent();
        }

        CommentAdapter adapter = holder.adapter;
        // The embed flag is checked first. A video with both embed and resolvable set to 1
        // therefore opens EmbedActivity.
        if (series.getVideos().get(i).getEmbed() == 1) {
            Intent intent = new Intent(adapter.context, EmbedActivity.class);
            intent.putExtra("link", series.getVideos().get(i).getLink());
            adapter.context.startActivity(intent);
        } else if (series.getVideos().get(i).getResolvable() == 1) {
            // The link has to be resolved into playable qualities first
            CastSession session = CastContext.getSharedInstance().getSessionManager().getCurrentCastSession();
            // Each resolve stores a new resolver on the adapter, replacing any earlier one.
            adapter.videoResolver = new VideoResolver(adapter.context);
            // The API key is set only when a resolver key exists and ResolverKeyCheck.isEmpty
            // returns false. Otherwise VideoResolver.apiKey keeps its current value.
            if (adapter.settingsManager.getSettings().getResolverKey() != null && !androidx.fragment.app.ResolverKeyCheck.isEmpty(adapter.settingsManager)) {
                VideoResolver.apiKey = ResolverKeys.forResolver(adapter.settingsManager, adapter.videoResolver);
            }
            VideoResolver.baseUrl = AppConfig.baseUrl;
            // The callback is set before resolve starts, so results reach QualitySelectionCallback
            // with the clicked index and the fresh session.
            adapter.videoResolver.callback = new QualitySelectionCallback(i, session, series, holder);
            adapter.videoResolver.resolve(series.getVideos().get(i).getLink());
        } else if (this.castSession != null && this.castSession.isConnected()) {
            holder.startCast(series, this.castSession, series.getVideos().get(i).getLink());
        } else if (adapter.settingsManager.getSettings().getPlayerChooser() == 1) {
            Dialog dialog = new Dialog(adapter.context);
            WindowManager.LayoutParams params = androidx.datastore.preferences.protobuf.e_2.setBackground(com.applovin.impl.adview.h0_2.setUpDialog(dialog,
                    Window.FEATURE_NO_TITLE, R.layout.dialog_bottom_stream, false), Color.TRANSPARENT);
            com.unity3d.services.core.webview.bridge.a_2.copyWindowAttributes(dialog, params);
            // The sheet is anchored at the bottom and fills the window.
            params.gravity = Gravity.BOTTOM;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            LinearLayout vlcPlayerBtn = (LinearLayout) dialog.findViewById(R.id.vlc);
            LinearLayout mxPlayerBtn = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
            LinearLayout appPlayerBtn = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
            LinearLayout googleCastBtn = (LinearLayout) dialog.findViewById(R.id.webCast);
            // The external-player buttons get EmbedClickListener and DownloadClickListener, and
            // the cast button gets ServerOptionClickListener in mode 1. The in-app player button
            // gets ServerSelectClickListener2 with both the stored position and the clicked index.
            vlcPlayerBtn.setOnClickListener(new EmbedClickListener(i, dialog, series, holder));
            mxPlayerBtn.setOnClickListener(new DownloadClickListener(i, dialog, series, holder));
            googleCastBtn.setOnClickListener(new ServerOptionClickListener(holder, series, i, dialog, 1));
            appPlayerBtn.setOnClickListener(new ServerSelectClickListener2(holder, series, this.position, i, dialog));
            dialog.show();
            dialog.getWindow().setAttributes(params);
            // AnimeDialogCloseListener in mode 2 closes the sheet.
            dialog.findViewById(R.id.bt_close).setOnClickListener(new AnimeDialogCloseListener(dialog, 2));
            dialog.show();
            dialog.getWindow().setAttributes(params);
        } else {
            // Used when the chooser setting is not 1. It passes the stored position, the clicked
            // video's link and the video object.
            holder.startPlayer(this.position, series.getVideos().get(i).getLink(), series, series.getVideos().get(i));
        }
    }
}
