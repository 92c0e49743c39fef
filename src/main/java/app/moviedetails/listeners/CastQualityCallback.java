/*
 * Receives the qualities VideoResolver finds for one stream of a media item and decides where the
 * chosen link goes. With showOptionsDialog set it lists the quality labels in a dialog whose picks
 * go to QualityItemClickListener. Otherwise it takes the first quality and sends it to a connected
 * cast session, else to openWithPlayerChoice or playInPlayer depending on the player mode.
 */
package app.moviedetails.listeners;

import androidx.appcompat.app.AlertDialog;

import app.listeners.AppUtils;
import streams.StreamLink;
import app.resolver.VideoResolver;
import app.quality.QualityOption;

import com.welririo.ateia.R;
import com.welririo.ateia.data.local.entity.Media;
import com.welririo.ateia.ui.moviedetails.MovieDetailsActivity;

import java.util.ArrayList;

public final class CastQualityCallback implements VideoResolver.ResolveCallback {

    /**
     * Position of the stream in media.getStreams(); the player-choice path reads the stream back
     * through it.
     */
    public final int index;
    public final Media media;
    public final StreamLink source;
    public final MovieDetailsActivity activity;

    public CastQualityCallback(MovieDetailsActivity activity, Media media, int index, StreamLink source) {
        this.activity = activity;
        this.media = media;
        this.index = index;
        this.source = source;
    }

    @Override
    public void onResolved(ArrayList<QualityOption> sources, boolean showOptionsDialog) {
        if (showOptionsDialog) {
            // A null or empty list ends with a toast in both branches, so sources.get(0) below
            // never runs on an empty list.
            if (sources == null || sources.isEmpty()) {
                AppUtils.showToast(activity.getApplicationContext(), "NULL");
                return;
            }

            CharSequence[] items = new CharSequence[sources.size()];
            for (int i = 0; i < sources.size(); i++) {
                items[i] = sources.get(i).label;
            }

            AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.MyAlertDialogTheme);
            builder.setTitle(activity.getString(R.string.select_qualities));
            builder.setCancelable(true);

            builder.setItems(items, new QualityItemClickListener(this, media, sources, index, source));
            builder.show();
        } else {
            if (sources == null || sources.isEmpty()) {
                AppUtils.showToast(activity.getApplicationContext(), "NULL");
                return;
            }
            if (activity.castSession != null && activity.castSession.isConnected()) {
                activity.castMedia(media, sources.get(0).url);
            } else {
                // Player mode 1 goes to openWithPlayerChoice; any other mode goes straight to
                // playInPlayer with the stored source.
                if (activity.appSettings.getSettings().getPlayerMode() == 1) {
                    activity.openWithPlayerChoice(media, sources.get(0).url, media.getStreams().get(index));
                } else {
                    activity.playInPlayer(media, sources.get(0).url, source);
                }
            }
        }
    }

    @Override
    public void onError() {
        AppUtils.showToast(activity.getApplicationContext(), "Error");
    }
}
