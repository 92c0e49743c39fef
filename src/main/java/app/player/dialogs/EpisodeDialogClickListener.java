/*
 * Handles a tap in the server chooser for a catalog entry and starts playback of the chosen server
 * of the first episode. It first copies that server's header and user agent into the shared
 * AppConfig fields, then picks one of four routes in a fixed order. The routes are an embed
 * activity, the VideoResolver whose results go to a QualityLoadCallback, a bottom sheet of player
 * choices, or direct playback through PlayerFragmentHelper. The holder supplies the fragment's
 * context, session and resolver slot.
 */
package app.player.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.view.Window;
import android.graphics.Color;

import com.welririo.ateia.R;
import com.welririo.ateia.data.local.entity.History;
import com.welririo.ateia.ui.player.activities.EmbedActivity;
import com.applovin.impl.ResolverKeys;

import api.models.MediaCatalog;
import app.listeners.AppConfig;
import app.player.dialogs.PlayerFragment.PlayerFragmentHelper;
import app.player.dialogs.PlayerFragment.PlayerFragmentHelper.SourceViewHolder;
import app.resolver.VideoResolver;
import session.AppSession;

public final class EpisodeDialogClickListener implements DialogInterface.OnClickListener {
    public final SourceViewHolder holder;
    public final MediaCatalog catalog;
    public final History history;

    public EpisodeDialogClickListener(SourceViewHolder holder, MediaCatalog catalog, History history) {
        this.holder = holder;
        this.catalog = catalog;
        this.history = history;
    }

    @Override
    public void onClick(android.content.DialogInterface dialogInterface, int idx) {
        SourceViewHolder holder = this.holder;
        MediaCatalog catalog = this.catalog;
        // The header is written to the static AppConfig.header only when it is non-null and
        // non-empty. Otherwise the value left by an earlier server stays in place for later
        // requests.
        if (catalog.getEpisodes().get(0).getServers().get(idx).getHeader() != null) {
            if (!catalog.getEpisodes().get(0).getServers().get(idx).getHeader().isEmpty()) {
                AppConfig.header = catalog.getEpisodes().get(0).getServers().get(idx).getHeader();
            }
        }
        // Same rule for the user agent: an empty or null value leaves the earlier
        // AppConfig.userAgent untouched.
        if (catalog.getEpisodes().get(0).getServers().get(idx).getUserAgent() != null) {
            if (!catalog.getEpisodes().get(0).getServers().get(idx).getUserAgent().isEmpty()) {
                AppConfig.userAgent = catalog.getEpisodes().get(0).getServers().get(idx).getUserAgent();
            }
        }
        // The routes are tested in order: an embed flag of 1 wins even when supportedHosts is also
        // 1, and the external-player setting is consulted only for servers that are neither.
        if (catalog.getEpisodes().get(0).getServers().get(idx).getEmbed() == 1) {
            String embedUrl = catalog.getEpisodes().get(0).getServers().get(idx).getLink();
            PlayerFragment fragment = holder.helper.fragment;
            Intent intent = new Intent(fragment.context, EmbedActivity.class);
            intent.putExtra("link", embedUrl);
            fragment.context.startActivity(intent);
        } else if (catalog.getEpisodes().get(0).getServers().get(idx).getSupportedHosts() == 1) {
            PlayerFragment fragment = holder.helper.fragment;
            // A fresh resolver replaces whatever the fragment held before, so only the latest
            // tap's resolver stays reachable from the fragment.
            fragment.resolver = new VideoResolver(fragment.context);
            AppSession session = fragment.session;
            // The static apiKey is assigned only when a resolver key is configured and the key
            // check passes; otherwise the earlier static value is kept.
            if (session.getSettings().getResolverKey() != null && !androidx.fragment.app.ResolverKeyCheck.isEmpty(session)) {
                VideoResolver.apiKey = ResolverKeys.forResolver(session, fragment.resolver);
            }
            VideoResolver.baseUrl = AppConfig.resolverBaseUrl;
            // The callback must be attached before resolve is called, because results are
            // delivered to it and it needs idx to know which server was resolved.
            fragment.resolver.callback = new QualityLoadCallback(holder, catalog, history, idx);
            fragment.resolver.resolve(catalog.getEpisodes().get(0).getServers().get(idx).getLink());
        } else if (holder.helper.fragment.session.getSettings().getExternalPlayerChoice() == 1) {
            // Bottom sheet offering player choices; each row's listener gets the same holder,
            // catalog, idx and dialog, so any row plays the same server.
            final Dialog dialog = new Dialog(holder.helper.fragment.context);
            WindowManager.LayoutParams params = androidx.datastore.preferences.protobuf.e_2.setBackground(
                    com.applovin.impl.adview.h0_2.setUpDialog(dialog, Window.FEATURE_NO_TITLE, R.layout.dialog_bottom_stream, false), Color.TRANSPARENT);
            com.unity3d.services.core.webview.bridge.a_2.copyWindowAttributes(dialog, params);
            params.gravity = Gravity.BOTTOM;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            LinearLayout linearCustom = dialog.findViewById(R.id.vlc);
            LinearLayout linearExo = dialog.findViewById(R.id.mxPlayer);
            LinearLayout internalPlayer = dialog.findViewById(R.id.easyplexPlayer);
            LinearLayout externalPlayer = dialog.findViewById(R.id.webCast);
            linearCustom.setOnClickListener(new AdShowClickListener(holder, catalog, idx, dialog, 0));
            linearExo.setOnClickListener(new VlcPlayClickListener(holder, catalog, idx, dialog, 0));
            externalPlayer.setOnClickListener(new EpisodeClickListener3(holder, catalog, idx, dialog));
            internalPlayer.setOnClickListener(new EpisodeClickListener(holder, catalog, this.history, idx, dialog));
            // The window attributes (bottom gravity, full width and height) are applied after
            // show, once the dialog's window is in use.
            dialog.show();
            dialog.getWindow().setAttributes(params);
            View bt_close = dialog.findViewById(R.id.bt_close);
            bt_close.setOnClickListener(new CloseDialogListener(dialog, 0));
            dialog.show();
            dialog.getWindow().setAttributes(params);
        } else {
            // Fallback route: the server's raw link is handed straight to the fragment helper for
            // playback, with no resolving step.
            String url2 = catalog.getEpisodes().get(0).getServers().get(idx).getLink();
            PlayerFragmentHelper.playEpisodeStream(holder.helper, catalog, this.history, idx, url2);
        }
    }
}
