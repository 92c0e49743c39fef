package app.listeners2;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.welririo.ateia.data.model.episode.LatestEpisodes;

/**
 * The Web Video Caster option of a latest episode's player chooser: the episode's link goes to
 * that app, which casts it; without the app its store page opens. The chooser is hidden after.
 */
public final class EpisodeWebCastClickListener implements View.OnClickListener {
    static final String WEB_CASTER = "com.instantbits.cast.webvideo";

    public final StreamLinkObserver observer;
    public final LatestEpisodes episode;
    public final Dialog dialog;

    public EpisodeWebCastClickListener(StreamLinkObserver observer, LatestEpisodes episode, Dialog dialog) {
        this.observer = observer;
        this.episode = episode;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        Context context = observer.owner.fragment.context;
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(episode.getLink()), "video/*");
        intent.setPackage(WEB_CASTER);
        intent.putExtra("title", episode.getName());
        intent.putExtra("poster", episode.getPosterPath());
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException notInstalled) {
            try {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + WEB_CASTER)));
            } catch (ActivityNotFoundException ignored) {
            }
        }
        dialog.hide();
    }
}
