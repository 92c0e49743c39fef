/*
 * Dialog choice handler for a list of StreamLink entries, where the tapped position indexes the
 * shared streams list. The link's flags plus the player type in settings choose the route. Links
 * with noStream == 1 only get a toast, external links open through an ACTION_VIEW intent, and
 * embed links go through a new VideoResolver whose callback continues later. All other links go
 * straight to the owner's player. Player type 1 uses launchPlayer and StreamResolveCallback, and
 * any other value uses the Alt variants.
 */
package app.ui.listeners3;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.welririo.ateia.R;
import com.applovin.impl.ResolverKeys;

import java.util.List;

import app.listeners.AppConfig;
import app.listeners.ToastUtils;
import app.resolver.VideoResolver;
import streams.StreamLink;
import streams.StreamSource;

/** Click listener for the multi-stream chooser dialog: the picked link is opened with an
 *  ACTION_VIEW intent, passed through the resolver first, or launched in the player;
 *  links marked as not streamable only show a toast. */
public final class StreamChoiceListener implements DialogInterface.OnClickListener {
    public final MediaStreamHandler owner;
    public final List streams;
    public final StreamSource item;

    public StreamChoiceListener(MediaStreamHandler owner, List streams, StreamSource item) {
        this.owner = owner;
        this.streams = streams;
        this.item = item;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // which indexes streams directly, so the dialog items must be in the same order as this
        // list.
        int noStream = ((StreamLink) streams.get(which)).getNoStream();
        Context context = owner.context;
        if (noStream != 1) {
            // Both player-type branches share the same three-way split on external and embed and
            // differ only in the launch method and resolver callback; a link with both flags set
            // takes the external route.
            if (owner.session.getSettings().getPlayerType() == 1) {
                if (((StreamLink) streams.get(which)).getExternal() == 1) {
                    context.startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse(((StreamLink) streams.get(which)).getLink())));
                } else if (((StreamLink) streams.get(which)).getEmbed() == 1) {
                    // A new resolver replaces the owner's previous one. config is set only when
                    // settings carry a resolver config whose key is not empty; key is set every time.
                    owner.resolver = new VideoResolver(context);
                    if (owner.session.getSettings().getResolverConfig() != null
                            && !androidx.fragment.app.ResolverKeyCheck.isEmpty(owner.session)) {
                        VideoResolver.config = ResolverKeys.forResolver(owner.session, owner.resolver);
                    }
                    VideoResolver.key = AppConfig.RESOLVER_KEY;
                    // The callback is assigned before resolve is started, so the resolver already
                    // holds it when resolution reports back; it receives the source, the whole
                    // list and the chosen position.
                    owner.resolver.callback = new StreamResolveCallback(owner, item, streams, which);
                    owner.resolver.resolve(((StreamLink) streams.get(which)).getLink());
                } else {
                    owner.launchPlayer(item, ((StreamLink) streams.get(which)).getLink(),
                            (StreamLink) streams.get(which));
                }
            } else if (((StreamLink) streams.get(which)).getExternal() == 1) {
                context.startActivity(new Intent("android.intent.action.VIEW",
                        Uri.parse(((StreamLink) streams.get(which)).getLink())));
            } else if (((StreamLink) streams.get(which)).getEmbed() == 1) {
                owner.resolver = new VideoResolver(context);
                if (owner.session.getSettings().getResolverConfig() != null
                        && !androidx.fragment.app.ResolverKeyCheck.isEmpty(owner.session)) {
                    // config and key are static fields of VideoResolver, so setting them here
                    // affects every resolver instance, not only the owner's new one.
                    VideoResolver.config = ResolverKeys.forResolver(owner.session, owner.resolver);
                }
                VideoResolver.key = AppConfig.RESOLVER_KEY;
                // Same resolver setup as the player-type-1 branch, which replaces the owner's
                // previous resolver; only the callback type differs.
                owner.resolver.callback = new StreamAltResolveCallback(owner, item, streams, which);
                owner.resolver.resolve(((StreamLink) streams.get(which)).getLink());
            } else {
                owner.launchPlayerAlt(item, ((StreamLink) streams.get(which)).getLink(),
                        (StreamLink) streams.get(which));
            }
        } else {
            // With noStream == 1 nothing is launched or resolved; the user only sees this message.
            ToastUtils.show(context, context.getString(R.string.about_no_stream_download));
        }
    }
}
