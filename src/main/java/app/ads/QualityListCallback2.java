/*
 * Receives the qualities a VideoResolver found for one media item and turns them into playback.
 * With a single quality it builds a PlaybackRequest from the first option, stores it as the
 * adapter's adSource and starts it in the player activity. With several, it shows a cancellable
 * dialog of quality labels, and the dialog's QualityClickListener builds the request for the
 * chosen one. The metadata fields are captured at construction and copied into each request, while
 * the adapter, context and media come through owner.
 */
package app.ads;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.welririo.ateia.R;
import com.welririo.ateia.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import app.playback.PlaybackRequest;
import app.quality.QualityOption;
import app.resolver.VideoResolver;

public final class QualityListCallback2 implements VideoResolver.ResolveCallback {
    public final String streamUrl;
    public final Integer season;
    public final String headers;
    public final String name;
    public final PlayMediaCallback owner;
    public final String releaseDate;
    public final String genre;

    public final int volume;
    public final int duration;

    public final String subtitleUrl;

    public final String quality;
    public final String language;

    public final String posterUrl;
    public final String overview;
    public final String backdropUrl;
    public final Integer startTime;
    public final Integer endTime;

    public final float rating;
    public final String displayName;

    public QualityListCallback2(PlayMediaCallback movieOwner, String streamUrl, String name, String headers, Integer season, String overview, String releaseDate, String posterUrl, String backdropUrl, String genre, String language, int duration, String subtitleUrl, Integer startTime, Integer endTime, float rating, String displayName, String quality, int volume) {
        this.owner = movieOwner;
        this.streamUrl = streamUrl;
        this.name = name;
        this.headers = headers;
        this.season = season;
        this.overview = overview;
        this.releaseDate = releaseDate;
        this.posterUrl = posterUrl;
        this.backdropUrl = backdropUrl;
        this.genre = genre;
        this.language = language;
        this.duration = duration;
        this.subtitleUrl = subtitleUrl;
        this.startTime = startTime;
        this.endTime = endTime;
        this.rating = rating;
        this.displayName = displayName;
        this.quality = quality;
        this.volume = volume;
    }

    @Override
    public final void onResolved(ArrayList<QualityOption> qualities, boolean multiQuality) {
        PlayMediaCallback movieOwner = this.owner;
        // When multiQuality is false only the first entry is read, so qualities must hold at least
        // one option here, or IndexOutOfBoundsException is thrown.
        if (!multiQuality) {
            movieOwner.holder.adapter.adSource = PlaybackRequest.create(movieOwner.media.getId(), null, this.streamUrl, "anime", this.name, qualities.get(0).url, this.headers, null, this.season, this.overview, this.releaseDate, this.posterUrl, this.backdropUrl, this.genre,
                    null, this.language, movieOwner.media.getAccessLevel(),
                    this.duration, null, this.subtitleUrl, this.startTime, this.endTime, movieOwner.holder.adapter.adNetworkName, movieOwner.media.getName(), this.rating, this.displayName, this.quality, this.volume);

            ((EasyPlexMainPlayer) movieOwner.holder.adapter.context).startPlayback(movieOwner.holder.adapter.adSource);
            return;
        }
        // Only reached when multiQuality is true; a null list shows a short toast and nothing is
        // played.
        if (qualities == null) {
            Toast.makeText(movieOwner.holder.adapter.context, "NULL", Toast.LENGTH_SHORT).show();
            return;
        }
        // Labels are copied in list order, so the dialog's item index equals the index into
        // qualities that QualityClickListener reads.
        CharSequence[] labels = new CharSequence[qualities.size()];
        for (int i = 0; i < qualities.size(); i++) {
            labels[i] = qualities.get(i).label;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(movieOwner.holder.adapter.context, R.style.MyAlertDialogTheme);
        builder.setTitle(movieOwner.holder.adapter.context.getString(R.string.select_qualities));
        builder.setCancelable(true);
        // The listener gets this same qualities list and the captured fields; a tap there, not
        // this method, starts playback.
        builder.setItems(labels, new QualityClickListener(this, movieOwner.media, this.streamUrl, this.name, qualities, this.headers, this.season, this.overview, this.releaseDate, this.posterUrl, this.backdropUrl, this.genre, this.language, this.duration, this.subtitleUrl, this.startTime, this.endTime, this.rating, this.displayName, this.quality, this.volume));
        builder.show();
    }

    @Override
    public final void onError() {
        // Resolution failure only shows a short toast; no request is built and adSource is left
        // unchanged.
        Toast.makeText(this.owner.holder.adapter.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
