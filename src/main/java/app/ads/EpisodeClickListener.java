/*
 * Handles a tap in a server-choice dialog for one episode. The tapped index picks an entry from
 * the episode's video list. That entry is opened as an embed page, sent to the host resolver with
 * a QualityPickerListener, or started directly through the row's startStream. The row, the context
 * and the list position are captured when the listener is built.
 */
package app.ads;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import streams.StreamSource;
import app.listeners.AppConfig;
import app.resolver.VideoResolver;
import session.AppSession;

import com.welririo.ateia.ui.player.activities.EmbedActivity;

public final class EpisodeClickListener implements DialogInterface.OnClickListener {
    public final EpisodesAdapter.EpisodeViewHolder handler;
    public final StreamSource season;
    public final Context context;
    public final int position;

    public EpisodeClickListener(int i, Context context, StreamSource streamSource, EpisodesAdapter.EpisodeViewHolder optionsCallbacks) {
        this.handler = optionsCallbacks;
        this.season = streamSource;
        this.context = context;
        this.position = i;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        EpisodesAdapter.EpisodeViewHolder handler = this.handler;
        StreamSource season = this.season;
        // i is the tapped item's index and is used unchanged as an index into season.getVideos(),
        // so the dialog must list its items in the same order as that list.
        int embed = season.getVideos().get(i).getEmbed();
        EpisodesAdapter adapter = handler.adapter;
        if (embed == 1) {
            String link = season.getVideos().get(i).getLink();
            Intent intent = new Intent(adapter.context, EmbedActivity.class);
            intent.putExtra("link", link);
            adapter.context.startActivity(intent);
        } else {
            int supportedHosts = season.getVideos().get(i).getSupportedHosts();
            int position = this.position;
            if (supportedHosts == 1) {
                Context context = this.context;
                VideoResolver videoResolver = new VideoResolver(context);
                // The key goes into the static VideoResolver.apiKey only when it is non-null and
                // ResolverKeyCheck.isEmpty returns false. Otherwise the field keeps whatever an
                // earlier call stored.
                if (adapter.session.getSettings().getResolverApiKey() != null) {
                    AppSession session = adapter.session;
                    if (!androidx.fragment.app.ResolverKeyCheck.isEmpty(session)) {
                        VideoResolver.apiKey = session.getSettings().getResolverApiKey();
                    }
                }
                // apiKey and baseUrl are static and shared by every VideoResolver, so both are set
                // before resolve runs.
                VideoResolver.baseUrl = AppConfig.baseUrl;
                // The callback is attached before resolve is called, and it carries both the list
                // position and the chosen video index i.
                videoResolver.callback = new QualityPickerListener(handler, context, season, position, i);
                videoResolver.resolve(season.getVideos().get(i).getLink());
            } else {
                handler.startStream(position, season.getVideos().get(i).getLink(), season, season.getVideos().get(i));
            }
        }
    }
}
