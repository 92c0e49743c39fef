package app.listeners2;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.welririo.ateia.data.model.episode.LatestEpisodes;

/**
 * The VLC option of an episode row's player chooser (EpisodesAdapter): opens the episode's link in
 * VLC with its title and poster and hides the chooser; without VLC, its store page opens instead.
 */
public final class VlcPlayerClickListener implements View.OnClickListener {
    public final EpisodesAdapter.EpisodeViewHolder holder;
    public final LatestEpisodes episode;
    public final Dialog dialog;

    public VlcPlayerClickListener(EpisodesAdapter.EpisodeViewHolder holder, LatestEpisodes episode, Dialog dialog) {
        this.holder = holder;
        this.episode = episode;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        Context context = holder.adapter.context;
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(episode.getLink()), "video/*");
        intent.setPackage("org.videolan.vlc");
        intent.putExtra("title", episode.getName());
        intent.putExtra("poster", episode.getPosterPath());
        try {
            context.startActivity(intent);
            dialog.hide();
        } catch (ActivityNotFoundException notInstalled) {
            try {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=org.videolan.vlc")));
            } catch (ActivityNotFoundException ignored) {
            }
        }
    }
}
