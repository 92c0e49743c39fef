/*
 * Handles a choice in an episode's link list, where which is the index into stream.getLinks(). An
 * embed link opens EmbedActivity. A supported-host link goes through VideoResolver with a
 * QualityPickerListener as callback. Any other link is passed straight to the holder's
 * startStream.
 */
package app.ads;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.welririo.ateia.ui.player.activities.EmbedActivity;

import app.listeners.AppConfig;
import app.resolver.VideoResolver;
import streams.StreamSource;

public final class QualityDialogClickListener implements DialogInterface.OnClickListener
{
    public final EpisodesAdapter.EpisodeViewHolder holder;
    public final StreamSource stream;
    public final Context context;
    public final int position;

    public QualityDialogClickListener(final int position, final Context context, final StreamSource stream, final EpisodesAdapter.EpisodeViewHolder holder)
    {
        this.holder = holder;
        this.stream = stream;
        this.context = context;
        this.position = position;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which)
    {
        // Embed is tested first, so a link flagged as both embed and supported-host opens in
        // EmbedActivity.
        if (stream.getLinks().get(which).getEmbed() == 1) {
            final String embedLink = stream.getLinks().get(which).getLink();
            final Intent embedIntent = new Intent(holder.adapter.context, EmbedActivity.class);
            embedIntent.putExtra("link", embedLink);
            holder.adapter.context.startActivity(embedIntent);
        } else if (stream.getLinks().get(which).getSupportedHosts() == 1) {
            // VideoResolver is built with the context given to this listener, while the
            // EmbedActivity intent uses the adapter's context.
            final VideoResolver videoResolver = new VideoResolver(context);
            // The key is copied only when it is non-null and the resolver key is not empty.
            // Otherwise the earlier static value stays.
            if (holder.adapter.preferences.getSettings().getApiKey() != null && !androidx.fragment.app.ResolverKeyCheck.isEmpty(holder.adapter.preferences)) {
                VideoResolver.apiKey = holder.adapter.preferences.getSettings().getApiKey();
            }
            // apiKey and easyplexBaseUrl are static, so they are set before resolve and keep their
            // values for later VideoResolver instances.
            VideoResolver.easyplexBaseUrl = AppConfig.baseUrl;
            // QualityPickerListener receives which along with the holder, stream and position.
            videoResolver.callback = new QualityPickerListener(holder, context, stream, position, which);
            videoResolver.resolve(stream.getLinks().get(which).getLink());
        } else {
            holder.startStream(position, stream.getLinks().get(which).getLink(), stream, stream.getLinks().get(which));
        }
    }

}
