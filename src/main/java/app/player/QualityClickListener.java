/*
 * Acts on the server row chosen in the quality dialog of a title. The tapped row picks one of the
 * title's stream links, and that link follows one of three paths. Embed links open in
 * EmbedActivity. Resolvable links go to a VideoResolver, whose result reaches QualityLoadCallback.
 * Any other link plays at once through the adapter. The dialog is closed afterwards.
 */
package app.player;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.welririo.ateia.data.local.entity.Media;
import com.welririo.ateia.ui.player.activities.EmbedActivity;

import app.ads.MediaListAdapter2;
import app.ads.QualityLoadCallback;
import app.listeners.AppConfig;
import app.resolver.VideoResolver;
import session.AppSession;
import streams.StreamLink;

/**
 * Plays the server picked in the dialog that MediaListAdapter2.playMedia shows for a title (kind
 * 1): embed links open EmbedActivity, resolvable ones go through VideoResolver, and others play
 * at once.
 */
public final class QualityClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final MediaListAdapter2 adapter;
    public final Media item;

    public QualityClickListener(int kind, MediaListAdapter2 adapter, Media item) {
        this.kind = kind;
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // which is the tapped row's index and is used directly in the title's video list, so the
        // dialog rows must follow that list's order.
        StreamLink video = item.getVideos().get(which);
        String link = video.getLink();
        Context ctx = adapter.context;
        // The embed flag is checked first, so a link flagged both embed and resolvable opens in
        // EmbedActivity.
        if (video.getEmbed() == 1) {
            Intent intent = new Intent(ctx, EmbedActivity.class);
            intent.putExtra("link", link);
            intent.putExtra("movie", item);
            ctx.startActivity(intent);
        } else if (video.getResolvable() == 1) {
            VideoResolver resolver = new VideoResolver(ctx);
            AppSession settings = adapter.settingsProvider;
            // The key is copied only when settings hold one. Otherwise the static
            // VideoResolver.apiKey keeps its earlier value, which every resolver shares.
            if (settings.getSettings().getResolverKey() != null && !androidx.fragment.app.ResolverKeyCheck.isEmpty(settings)) {
                VideoResolver.apiKey = settings.getSettings().getResolverKey();
            }
            VideoResolver.serverUrl = AppConfig.baseUrl;
            // The callback is set before resolve starts, so the resolved result reaches
            // QualityLoadCallback.
            resolver.callback = new QualityLoadCallback(adapter, item);
            resolver.resolve(link);
        } else {
            adapter.startPlayback(item, link);
        }
        // Runs after each of the three paths, so the dialog closes whichever kind of link was
        // picked.
        dialog.dismiss();
    }
}
