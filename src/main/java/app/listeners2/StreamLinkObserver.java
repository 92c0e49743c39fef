/*
 * Reacts to the catalog response fetched for one latest episode and chooses how to play it.
 * Streaming must be enabled on the response's first episode; settings then decide, in order,
 * between the embed page, a quality list dialog and direct handling, where the episode's own embed
 * and resolve flags, a live Cast session and the player-choice setting pick the final route.
 * Custom header and parameter values from the episode are copied into static AppConfig fields
 * before direct handling, where they stay until overwritten. Only onNext acts; errors are dropped
 * silently.
 */
package app.listeners2;

import android.app.Dialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;
import android.view.Window;
import android.graphics.Color;

import com.welririo.ateia.R;
import com.welririo.ateia.data.model.episode.LatestEpisodes;
import com.welririo.ateia.ui.player.activities.EmbedActivity;
import com.google.android.gms.cast.framework.Session;

import org.jetbrains.annotations.NotNull;

import app.browser.BookmarkClickListener;
import app.listeners.AppConfig;
import app.cast.controller.EpisodeClickListener;
import api.models.MediaCatalog;

import app.resolver.VideoResolver;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import timber.log.Timber;

// Routes a fetched episode to the embed page, the quality chooser, the resolver, Cast or a player
public final class StreamLinkObserver implements Observer {
    public final LatestEpisodes ep;
    /**
     * Adapter whose outer fragment supplies the context, the settings and the current episode name
     * field.
     */
    public final LatestEpisodesFragment.LatestEpisodesAdapter owner;

    public StreamLinkObserver(LatestEpisodesFragment.LatestEpisodesAdapter a,
            LatestEpisodes e) {

        this.owner = a;
        this.ep = e;
    }

    @Override
    public void onNext(@NotNull Object o) {

        // Only the first episode of the response is consulted throughout; an empty episode list
        // throws IndexOutOfBoundsException here.
        MediaCatalog mediaResponse = (MediaCatalog) o;

        if (mediaResponse.getEpisodes().get(
                0).getEnableStream() == 1) {

            // The embed setting takes priority over quality choice: when both flags are 1, only
            // the embed page opens.
            if (owner.outer.settingsManager.getSettings().getVidsrcEnabled() == 1) {
                // open the episode on the vidsrc embed page
                String api = "https://vidsrc.xyz/embed/";

                // For imdb id tt1, season 2 and episode 5 the link ends in
                // "tv?imdb=tt1&season=2&episode=5"; the season comes from the list item while the
                // episode number comes from the response.
                String embed = api + "tv?imdb=" + ep.getImdbId() + "&season=" + ep.getSeasonNumber() +
                        "&episode="
                        + mediaResponse.getEpisodes().get(
                        0).getEpisodeNumber();
                Object[] args = {};
                Timber.d(embed, args);
                Intent intent =
                        new Intent(owner.outer.context, EmbedActivity.class);
                intent.putExtra("link", embed);
                owner.outer.context.startActivity(intent);


            } else if (owner.outer.settingsManager.getSettings().getQualityChoiceEnabled() == 1) {
                // build stream source quality from response
                String[] streamSources = new String[mediaResponse.getEpisodes().get(
                        0).getVideos().size()];
                // Each server name is stored at the same index as its video, so the clicked row
                // index maps straight back to the video list.
                for (int i = 0; i < mediaResponse.getEpisodes().get(
                        0).getVideos().size(); i++) {
                    // String.valueOf turns a null server into the text "null" instead of failing.
                    String source = String.valueOf(mediaResponse.getEpisodes().get(
                            0).getVideos().get(i).getServer());
                    streamSources[i] = source;
                }

                // build style dialog
                androidx.appcompat.app.AlertDialog.Builder builder =
                        new androidx.appcompat.app.AlertDialog.Builder(owner.outer.context, R.style.MyAlertDialogTheme);
                builder.setTitle(R.string.source_quality);
                builder.setCancelable(true);
                // The row listener gets this observer, the response and the episode so it can act
                // on the chosen server.
                builder.setItems(
                        streamSources,
                        new app.listeners2.EpisodeClickListener(this, mediaResponse,
                                ep));
                builder.show();
            } else {

                // Null or empty values leave the previous static value in place, so a header set
                // for an earlier episode can remain in effect.
                if (ep.getCustomHeader() != null && !ep.getCustomHeader().isEmpty()) {

                    AppConfig.customHeader = ep.getCustomHeader();
                }
                if (ep.getCustomParameter() != null && !ep.getCustomParameter().isEmpty()) {

                    AppConfig.customParameter = ep.getCustomParameter();
                }

                String videoPath = ep.getLink();
                // Recorded on the outer fragment before branching, so every direct route sees it
                // set.
                owner.outer.currentEpisodeName = ep.getEpisodeName();

                // getEmbed must be non-null; "1" sends the episode's own link to the embed page,
                // ahead of link resolving and Cast.
                if (ep
                        .getEmbed()
                        .equals("1")) {
                    // auto choose embed player

                    Intent intent =
                            new Intent(owner.outer.context, EmbedActivity.class);
                    intent.putExtra("link", videoPath);
                    owner.outer.context.startActivity(intent);
                } else if (ep.getResolveLink()
                        .equals("1")) {
                    // resolve the first video link before playing
                    String link =
                            mediaResponse.getEpisodes().get(
                                    0).getVideos().get(0).getLink();
                    // The resolver gets the first video link of the response, not the episode
                    // link, and its callback is set before resolve is called so the result has
                    // somewhere to go.
                    VideoResolver fetch = new VideoResolver(owner.outer.context);
                    fetch.callback = new StreamSelectionListener(owner,
                            ep);
                    fetch.resolve(link);
                } else {
                    // cast when a Cast session is connected
                    Session session = androidx.fragment.app.CastSessions.current(owner.outer.context);
                    // A connected Cast session wins over both the player chooser and direct play.
                    if (session != null && session.isConnected()) {
                        LatestEpisodesFragment.LatestEpisodesAdapter.castEpisode(owner,
                                ep,
                                ep.getLink());
                    } else if (owner.outer.settingsManager.getSettings().getPlayerChoiceEnabled() == 1) {
                        // user choices of multiple players
                        Dialog dialog = new Dialog(owner.outer.context);
                        // set up the chooser layout and get its window parameters
                        WindowManager.LayoutParams wlp =
                                androidx.datastore.preferences.protobuf.e_2.setBackground(com.applovin.impl.adview.h0_2.setUpDialog(dialog,
                                        Window.FEATURE_NO_TITLE, R.layout.dialog_bottom_stream, false), Color.TRANSPARENT);
                        com.unity3d.services.core.webview.bridge.a_2.copyWindowAttributes(dialog, wlp);
                        // Bottom gravity with full width and height is written into the copied
                        // attributes, which take effect only once set on the dialog's window
                        // below.
                        wlp.gravity = Gravity.BOTTOM;
                        wlp.width = LinearLayout.LayoutParams.MATCH_PARENT;
                        wlp.height = LinearLayout.LayoutParams.MATCH_PARENT;
                        LinearLayout vlc =
                                (LinearLayout) dialog.findViewById(R.id.vlc);
                        LinearLayout mxPlayer =
                                (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                        LinearLayout webCast =
                                (LinearLayout) dialog.findViewById(R.id.webCast);

                        LinearLayout easyplexPlayer =
                                (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                        // The first two rows share the same listener type and value 1, while the
                        // MX Player and web cast rows use their own listeners; every row listener
                        // receives this observer, the episode and the dialog.
                        easyplexPlayer.setOnClickListener(new BookmarkClickListener(
                                this, ep, dialog,
                                1));
                        vlc.setOnClickListener(new BookmarkClickListener(
                                this, ep, dialog, 1));
                        mxPlayer.setOnClickListener(new EpisodeClickListener(1,
                                ep, this, dialog));

                        webCast.setOnClickListener(new EpisodeWebCastClickListener(this, ep, dialog));

                        dialog.show();
                        // getWindow is used right after show, with the attributes prepared above.
                        dialog
                                .getWindow()
                                .setAttributes(wlp);
                        View close = dialog.findViewById(R.id.bt_close);

                        close.setOnClickListener(new DismissClickListener(dialog,0));

                        // show again once the close button is wired
                        dialog.show();
                        dialog.getWindow().setAttributes(wlp);
                    } else {
                        // play directly
                        LatestEpisodesFragment.LatestEpisodesAdapter.playEpisode(owner, ep, ep.getLink());
                    }
                }
            }
        } else {
            // Reached when the first episode's stream flag is not 1; only a toast is shown and
            // nothing is played.
            Toast.makeText(owner.outer.context, owner.outer.context.getString(
                    R.string.stream_is_currently_not_available_for_this_media),
                    Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Subscription, completion and errors are ignored, so a failed fetch gives the user no
     * feedback.
     */
    @Override
    public void onSubscribe(@NotNull Disposable d) {

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onError(@NotNull Throwable e) {

    }
}
