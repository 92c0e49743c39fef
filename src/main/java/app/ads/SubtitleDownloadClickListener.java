/*
 * Handles a tap on one SubtitleTrack row of SubtitleAdapter2. A type 1 track is downloaded as
 * subs.zip into the app's external files directory, the user is told it will be ready shortly, and
 * a task built from the row, URL and title runs four seconds later on the main thread. Any other
 * type restarts the player at once with a PlaybackRequest rebuilt from PlayerViewModel2 state plus
 * the resolved fileUri, then toggles fullscreen, hides the progress dialog and stores title as the
 * quality label. Which of two requests is built depends on the view model's source label and on
 * url.
 */
package app.ads;

import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import com.welririo.ateia.R;
import com.welririo.ateia.ui.player.activities.EasyPlexMainPlayer;

import app.listeners.AppUtils;
import app.listeners.SubtitleDownloadTask;
import app.playback.PlaybackRequest;
import app.player2.PlayerViewModel2;
import subtitle.SubtitleTrack;

public final class SubtitleDownloadClickListener implements View.OnClickListener {
    /**
     * Row that was tapped; only it and its adapter are used.
     */
    public final SubtitleAdapter2.SubtitleViewHolder owner;
    public final SubtitleTrack track;
    /**
     * May be null; a null url always takes the first restart branch.
     */
    public final String url;
    public final String title;
    /**
     * Parsed with Uri.parse and run through AppUtils.resolveUri in both restart branches;
     * String.valueOf of the result becomes a request field, so a null result becomes the text
     * "null".
     */
    public final String fileUri;

    public SubtitleDownloadClickListener(SubtitleAdapter2.SubtitleViewHolder subtitleViewHolder, SubtitleTrack subtitleTrack, String url, String title, String fileUri) {
        this.owner = subtitleViewHolder;
        this.track = subtitleTrack;
        this.url = url;
        this.title = title;
        this.fileUri = fileUri;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SubtitleAdapter2.SubtitleViewHolder subtitleViewHolder = this.owner;
        // getClass() throws NullPointerException at once if the holder is null, before any work
        // starts.
        subtitleViewHolder.getClass();
        SubtitleTrack subtitleTrack = this.track;
        int type = subtitleTrack.getType();
        String url = this.url;
        String title = this.title;
        // Supplies context and clickHandler; both are cast to the player activity below, so each
        // must be that activity or a ClassCastException follows.
        SubtitleAdapter2 adapter = subtitleViewHolder.adapter;
        // Type 1 tracks are fetched as a zip archive; every other type is applied directly through
        // fileUri.
        if (type == 1) {
            // The archive path is the external files directory for a subfolder named after the
            // system data directory path, plus "/subs.zip"; the task downloads
            // subtitleTrack.getUrl() there with a callback object built from the row and url.
            new SubtitleDownloadTask(adapter.context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip", new com.amazon.aps.ads.a_2(subtitleViewHolder, url)).execute(subtitleTrack.getUrl());
                        // The message is the track name followed directly by the ready_5sec
                        // string, so that string must supply its own leading space.
                        Toast.makeText(adapter.context, "The " + subtitleTrack.getName() + adapter.context.getString(R.string.ready_5sec), Toast.LENGTH_LONG).show();
            ((EasyPlexMainPlayer) adapter.clickHandler).hideProgressDialog();
            // Posted on the main looper, so it runs on the UI thread 4000 ms after this click,
            // with no link to when the download task finishes.
            new Handler(Looper.getMainLooper()).postDelayed(new com.applovin.impl.mediation.s_2(subtitleViewHolder, url, title, 1), 4000L);
        } else {
            // The first branch runs unless the source label is exactly "0" and url is non-null;
            // for example, source "0" with a null url still takes it. getSourceLabel() must not
            // return null, or equals throws.
            if (!((PlayerViewModel2)((EasyPlexMainPlayer)adapter.context).getViewModel()).getSourceLabel().equals("0") || url == null) {
                // Server, resolution, source and subtitle labels are carried over unchanged, as is
                // the current video URI.
                String serverLabel = ((PlayerViewModel2)((EasyPlexMainPlayer)adapter.context).getViewModel()).getServerLabel();
                String resolutionLabel = ((PlayerViewModel2)((EasyPlexMainPlayer)adapter.context).getViewModel()).getResolutionLabel();
                String sourceLabel = ((PlayerViewModel2)((EasyPlexMainPlayer)adapter.context).getViewModel()).getSourceLabel();
                String selectSubsLabel = ((PlayerViewModel2)((EasyPlexMainPlayer)adapter.context).getViewModel()).getSelectSubsLabel();
                String videoUri = String.valueOf(((PlayerViewModel2)((EasyPlexMainPlayer)adapter.context).getViewModel()).getVideoUri());
                // getSeasonNumber() must hold a decimal integer string: "2" parses to 2, while
                // "S1" throws NumberFormatException. fileUri must be a URI string; where it is
                // goes as text.
                PlaybackRequest request = PlaybackRequest.create(
                        serverLabel,
                        resolutionLabel,
                        selectSubsLabel,
                        sourceLabel,
                        ((PlayerViewModel2)((EasyPlexMainPlayer)adapter.context).getViewModel()).getSubtitleText(),
                        String.valueOf(((PlayerViewModel2)((EasyPlexMainPlayer)adapter.context).getViewModel()).getPosterUri()),
                        videoUri,
                        String.valueOf(AppUtils.resolveUri(adapter.context, Uri.parse(fileUri))),
                        Integer.parseInt(((PlayerViewModel2)((EasyPlexMainPlayer)adapter.context).getViewModel()).getSeasonNumber()),
                        null,
                        ((PlayerViewModel2)((EasyPlexMainPlayer)adapter.context).getViewModel()).getPosterPath(),
                        ((PlayerViewModel2)((EasyPlexMainPlayer)adapter.context).getViewModel()).getOverview(),
                        ((PlayerViewModel2)((EasyPlexMainPlayer)adapter.context).getViewModel()).getReleaseDate(),
                        ((PlayerViewModel2)((EasyPlexMainPlayer)adapter.context).getViewModel()).getOverview(),
                        ((PlayerViewModel2)((EasyPlexMainPlayer)adapter.context).getViewModel()).episodeInfo.get(),
                        ((PlayerViewModel2)((EasyPlexMainPlayer)adapter.context).getViewModel()).getPosterPath(),
                        ((PlayerViewModel2)((EasyPlexMainPlayer)adapter.context).getViewModel()).getVideoWidth(),
                        ((PlayerViewModel2)((EasyPlexMainPlayer)adapter.context).getViewModel()).bufferedState.get(),
                        ((PlayerViewModel2)((EasyPlexMainPlayer)adapter.context).getViewModel()).getCastName(),
                        ((PlayerViewModel2)((EasyPlexMainPlayer)adapter.context).getViewModel()).getErrorText(),
                        ((PlayerViewModel2)((EasyPlexMainPlayer)adapter.context).getViewModel()).chapterIndex.get(),
                        ((PlayerViewModel2)((EasyPlexMainPlayer)adapter.context).getViewModel()).chapterCount.get(),
                        ((PlayerViewModel2)((EasyPlexMainPlayer)adapter.context).getViewModel()).getTitleLabel(),
                        ((PlayerViewModel2)((EasyPlexMainPlayer)adapter.context).getViewModel()).getMediaName(),
                        ((PlayerViewModel2)((EasyPlexMainPlayer)adapter.context).getViewModel()).seekProgress.get(),
                        ((PlayerViewModel2)((EasyPlexMainPlayer)adapter.context).getViewModel()).getHeaderText(),
                        ((PlayerViewModel2)((EasyPlexMainPlayer)adapter.context).getViewModel()).getNextTitle(),
                        ((PlayerViewModel2)((EasyPlexMainPlayer)adapter.context).getViewModel()).playbackStateObs.get());
                ((EasyPlexMainPlayer)adapter.context).restartPlayback(request);
                ((PlayerViewModel2)((EasyPlexMainPlayer)adapter.context).getViewModel()).toggleFullscreen();
                ((EasyPlexMainPlayer)adapter.clickHandler).hideProgressDialog();
                ((PlayerViewModel2)((EasyPlexMainPlayer)adapter.context).getViewModel()).setQualityLabel(title);
            } else {
                // Second branch: source label "0" with a non-null url. Unlike the first, title
                // takes the resolution label's slot, the eight slots from the season number on are
                // null, and the media name slot is null, so getSeasonNumber() is not parsed and
                // cannot throw here.
                String serverLabel = ((PlayerViewModel2)((EasyPlexMainPlayer)adapter.context).getViewModel()).getServerLabel();
                String sourceLabel = ((PlayerViewModel2)((EasyPlexMainPlayer)adapter.context).getViewModel()).getSourceLabel();
                String selectSubsLabel = ((PlayerViewModel2)((EasyPlexMainPlayer)adapter.context).getViewModel()).getSelectSubsLabel();
                String videoUri = String.valueOf(((PlayerViewModel2)((EasyPlexMainPlayer)adapter.context).getViewModel()).getVideoUri());
                // After restarting, both branches toggle fullscreen, hide the progress dialog on
                // adapter.clickHandler and set title as the quality label, in that order.
                PlaybackRequest request = PlaybackRequest.create(
                        serverLabel,
                        title,
                        selectSubsLabel,
                        sourceLabel,
                        ((PlayerViewModel2)((EasyPlexMainPlayer)adapter.context).getViewModel()).getSubtitleText(),
                        String.valueOf(((PlayerViewModel2)((EasyPlexMainPlayer)adapter.context).getViewModel()).getPosterUri()),
                        videoUri,
                        String.valueOf(AppUtils.resolveUri(adapter.context, Uri.parse(fileUri))),
                        null, null, null, null, null, null, null, null,
                        ((PlayerViewModel2)((EasyPlexMainPlayer)adapter.context).getViewModel()).getVideoWidth(),
                        ((PlayerViewModel2)((EasyPlexMainPlayer)adapter.context).getViewModel()).bufferedState.get(),
                        ((PlayerViewModel2)((EasyPlexMainPlayer)adapter.context).getViewModel()).getCastName(),
                        ((PlayerViewModel2)((EasyPlexMainPlayer)adapter.context).getViewModel()).getErrorText(),
                        ((PlayerViewModel2)((EasyPlexMainPlayer)adapter.context).getViewModel()).chapterIndex.get(),
                        ((PlayerViewModel2)((EasyPlexMainPlayer)adapter.context).getViewModel()).chapterCount.get(),
                        ((PlayerViewModel2)((EasyPlexMainPlayer)adapter.context).getViewModel()).getTitleLabel(),
                        null,
                        ((PlayerViewModel2)((EasyPlexMainPlayer)adapter.context).getViewModel()).seekProgress.get(),
                        ((PlayerViewModel2)((EasyPlexMainPlayer)adapter.context).getViewModel()).getHeaderText(),
                        ((PlayerViewModel2)((EasyPlexMainPlayer)adapter.context).getViewModel()).getNextTitle(),
                        ((PlayerViewModel2)((EasyPlexMainPlayer)adapter.context).getViewModel()).playbackStateObs.get()
                );
                ((EasyPlexMainPlayer)adapter.context).restartPlayback(request);
                ((PlayerViewModel2)((EasyPlexMainPlayer)adapter.context).getViewModel()).toggleFullscreen();
                ((EasyPlexMainPlayer)adapter.clickHandler).hideProgressDialog();
                ((PlayerViewModel2)((EasyPlexMainPlayer)adapter.context).getViewModel()).setQualityLabel(title);
            }
        }
    }
}
