/*
 * Handles the pick of a video from a media item's list, using the clicked position i as the index
 * into media.getVideos(). It first copies the link's header and user agent into shared AppConfig
 * fields. It then routes by the link's flags: embed links open EmbedActivity, and resolvable links
 * go through a fresh VideoResolver that continues in QualitySelectionCallback. Direct links are
 * cast to a connected CastSession or played locally, optionally after a bottom player chooser. The
 * dialog interface is dismissed once routing has started.
 */
package app.player.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.view.Window;
import android.graphics.Color;

import com.welririo.ateia.R;
import com.welririo.ateia.data.local.entity.History;
import com.welririo.ateia.data.local.entity.Media;
import com.welririo.ateia.ui.player.activities.EmbedActivity;
import com.applovin.impl.ResolverKeys;
import com.google.android.gms.cast.framework.CastSession;

import app.resolver.VideoResolver;
import app.listeners.AppConfig;

public final class MediaCastClickListener implements DialogInterface.OnClickListener {
    public final HistoryAdapter.ControllerDialogs.HistoryCoordinator owner;
    public final Media media;
    public final com.google.android.gms.cast.framework.CastSession castSession;
    public final History history;

    public MediaCastClickListener(HistoryAdapter.ControllerDialogs.HistoryCoordinator b, Media c, CastSession d, History f) {
        this.owner = b;
        this.media = c;
        this.castSession = d;
        this.history = f;
    }

    @Override
    public final void onClick(DialogInterface g, int i) {
        HistoryAdapter.ControllerDialogs.HistoryCoordinator d = this.owner;
        Media c = this.media;
        CastSession castSession = this.castSession;
        History f = this.history;
        // Header and user agent go into shared AppConfig fields only when non-empty. A link
        // without them clears whatever the previous selection stored there.
        if (c.getVideos().get(i).getHeader() != null
                && !c.getVideos().get(i).getHeader().isEmpty()) {
            AppConfig.header = c.getVideos().get(i).getHeader();
        } else {
            AppConfig.header = null;
        }
        if (c.getVideos().get(i).getUserAgent() != null
                && !c.getVideos().get(i).getUserAgent().isEmpty()) {
            AppConfig.userAgent = c.getVideos().get(i).getUserAgent();
        } else {
            AppConfig.userAgent = null;
        }
        // Embed is checked first, so a link flagged both embed and resolvable opens EmbedActivity
        // and is never resolved.
        if (c.getVideos().get(i).getEmbed() == 1) {
            Intent intent = new Intent(d.this$1.this$0.context, EmbedActivity.class);
            intent.putExtra("link", c.getVideos().get(i).getLink());
            d.this$1.this$0.context.startActivity(intent);
        } else if (c.getVideos().get(i).getResolvable() == 1) {
            // A new resolver replaces the adapter's previous one on each selection, so the
            // callback set below applies to this pick.
            d.this$1.this$0.resolver = new VideoResolver(d.this$1.this$0.context);
            // Host configuration is refreshed only when resolver settings exist and the key check
            // passes; otherwise the static VideoResolver.hostConfig keeps whatever value it
            // already held.
            if (d.this$1.this$0.session.getSettings().getResolverSettings() != null
                    && !androidx.fragment.app.ResolverKeyCheck.isEmpty(d.this$1.this$0.session)) {
                VideoResolver.hostConfig = ResolverKeys.forResolver(d.this$1.this$0.session, d.this$1.this$0.resolver);
            }
            String str = AppConfig.resolverKey;
            VideoResolver.resolverKey = str;
            // The callback is attached before resolve is called, and it carries the same cast
            // session, media, index and history for the next step.
            d.this$1.this$0.resolver.callback =
                    new QualitySelectionCallback(d, castSession, c, i, f);
            d.this$1.this$0.resolver.resolve(c.getVideos().get(i).getLink());
        } else if (castSession == null || !castSession.isConnected()) {
            // Prompt for player choice
            if (d.this$1.this$0.session.getSettings().getExternalPlayerChoice() == 1) {
                final Dialog dialog = new Dialog(d.this$1.this$0.context);
                android.view.WindowManager.LayoutParams lp = androidx.datastore.preferences.protobuf.e_2.setBackground(
                        com.applovin.impl.adview.h0_2.setUpDialog(dialog, Window.FEATURE_NO_TITLE, R.layout.dialog_bottom_stream, false), Color.TRANSPARENT);
                com.unity3d.services.core.webview.bridge.a_2.copyWindowAttributes(dialog, lp);
                lp.gravity = Gravity.BOTTOM;
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                LinearLayout vlc = dialog.findViewById(R.id.vlc);
                LinearLayout mx = dialog.findViewById(R.id.mxPlayer);
                LinearLayout easyPlex = dialog.findViewById(R.id.easyplexPlayer);
                LinearLayout webCast = dialog.findViewById(R.id.webCast);
                // Each player row gets its own listener holding the same media, index and dialog;
                // only the easyPlex row also receives the history.
                vlc.setOnClickListener(new PlayerChoiceClickListener(d, c, i, dialog, 0));
                mx.setOnClickListener(new MediaPlayClickListener(d, c, i, dialog));
                webCast.setOnClickListener(new MediaOptionClickListener(d, c, i, dialog));
                easyPlex.setOnClickListener(new OptionClickListener(d, c, i, f, dialog));
                dialog.show();
                dialog.getWindow().setAttributes(lp);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog, 0));
                dialog.show();
                dialog.getWindow().setAttributes(lp);
            } else {
                // With external player choice turned off, the link plays directly through
                // playStream with the chosen index and history.
                HistoryAdapter.ControllerDialogs.playStream(d.this$1, c, i, f,
                        c.getVideos().get(i).getLink());
            }
        } else {
            // Reached only when castSession is non-null and connected; the link goes to that
            // session instead of a local player.
            HistoryAdapter.ControllerDialogs.castStream(d.this$1, castSession,
                    c.getVideos().get(i).getLink(), c);
        }
        // Dismissal comes after routing, so it also runs when the chooser dialog or the resolver
        // has just been started.
        g.dismiss();
    }}
