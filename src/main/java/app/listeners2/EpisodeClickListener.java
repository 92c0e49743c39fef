/*
 * Handles a tap on an item in a source-choice dialog and sends the chosen stream to a player. The
 * constructor that ran fixes the mode. Mode 0 holds a StreamLinkObserver and a MediaCatalog, reads
 * the tapped link of the catalog's first episode and copies any subtitle URLs to AppConfig. It
 * then opens an embed screen, resolves the link, casts it, shows a player-picker dialog or plays
 * it directly. Mode 1 holds a StreamSelectCallback and a QualityOption list and makes the cast,
 * picker or direct-play choice with the option's url. The owner and sources fields are typed
 * Object and cast back in onClick, so mode and contents must match.
 */
package app.listeners2;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.view.Gravity;
import android.view.Window;
import android.graphics.Color;

import com.welririo.ateia.R;
import com.welririo.ateia.data.model.episode.LatestEpisodes;
import com.welririo.ateia.ui.player.activities.EmbedActivity;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.Session;

import java.util.ArrayList;
import java.util.Objects;

import api.models.MediaCatalog;
import app.listeners.AppConfig;
import app.player.dialogs.DialogClickListener;
import app.quality.QualityOption;
import app.resolver.VideoResolver;

public final class EpisodeClickListener implements DialogInterface.OnClickListener {
    /**
     * A StreamLinkObserver in mode 0 or a StreamSelectCallback in mode 1; onClick casts it
     * according to mode.
     */
    public final Object owner;
    public final int mode;
    /**
     * A MediaCatalog in mode 0 or an ArrayList of QualityOption in mode 1, indexed by the tapped
     * position.
     */
    public final Object sources;
    public final LatestEpisodes episode;

    public EpisodeClickListener(StreamLinkObserver handler,
            MediaCatalog catalog,
            LatestEpisodes episode) {
        this.mode = 0;
        this.owner = handler;
        this.sources = catalog;
        this.episode = episode;
    }

    public EpisodeClickListener(StreamSelectCallback sourceCallback,
            LatestEpisodes casted,
            ArrayList<QualityOption> qualities) {
        this.mode = 1;
        this.owner = sourceCallback;
        this.episode = casted;
        this.sources = qualities;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.mode) {
            case 0: {
                StreamLinkObserver observer = (StreamLinkObserver) this.owner;
                MediaCatalog catalog = (MediaCatalog) this.sources;
                // A subtitle URL is copied to the static AppConfig field only when it is non-null
                // and non-empty, so a link without one leaves the earlier value in place.
                if (catalog.getEpisodes().get(0).getLinks().get(i).getSubtitle() != null
                        && !catalog.getEpisodes().get(0).getLinks().get(i).getSubtitle().isEmpty()) {
                    AppConfig.subtitleUrl = catalog.getEpisodes().get(0).getLinks().get(i).getSubtitle();
                }

                // The default subtitle follows the same rule and is also a static field.
                if (catalog.getEpisodes().get(0).getLinks().get(i).getDefaultSubtitle() != null
                        && !catalog.getEpisodes().get(0).getLinks().get(i).getDefaultSubtitle().isEmpty()) {
                    AppConfig.defaultSubtitleUrl = catalog.getEpisodes().get(0).getLinks().get(i).getDefaultSubtitle();
                }

                LatestEpisodesFragment.LatestEpisodesAdapter episodesAdapter = observer.owner;
                LatestEpisodesFragment fragment = episodesAdapter.fragment;
                // The fragment's showTitle is set before branching, whichever path is taken below.
                fragment.showTitle = this.episode.getShowTitle();
                // Branch order decides the route: player type 1 is tested before kind 1, which is
                // tested before casting. For example, a link with player type 1 and kind 1 opens
                // EmbedActivity and is never resolved.
                if (catalog.getEpisodes().get(0).getLinks().get(i).getPlayerType() == 1) {
                    Intent intent3 = new Intent(episodesAdapter.fragment.context, EmbedActivity.class);
                    intent3.putExtra("link", catalog.getEpisodes().get(0).getLinks().get(i).getLink());
                    episodesAdapter.fragment.context.startActivity(intent3);
                } else if (catalog.getEpisodes().get(0).getLinks().get(i).getKind() == 1) {
                    // Kind 1 links go through a new VideoResolver; its callback, a
                    // StreamSelectionListener for this adapter and episode, is set before resolve
                    // is called.
                    String link = catalog.getEpisodes().get(0).getLinks().get(i).getLink();
                    VideoResolver resolver = new VideoResolver(episodesAdapter.fragment.context);
                    resolver.callback = new StreamSelectionListener(episodesAdapter, this.episode);
                    resolver.resolve(link);
                } else {
                    Session session = androidx.fragment.app.CastSessions.current(episodesAdapter.fragment.context);
                    // A connected cast session takes priority over the saved player-mode setting.
                    if (session != null && session.isConnected()) {
                        LatestEpisodesFragment.LatestEpisodesAdapter.castEpisode(episodesAdapter, this.episode, catalog.getEpisodes().get(0).getLinks().get(i).getLink());
                    } else if (episodesAdapter.fragment.appSession.getSettings().getPlayerMode() == 1) {
                        // Let the user pick which player handles the stream
                        Dialog dialog = new Dialog(episodesAdapter.fragment.context);
                        // The dialog is anchored to the bottom and fills the window.
                        WindowManager.LayoutParams lp = androidx.datastore.preferences.protobuf.e_2.setBackground(com.applovin.impl.adview.h0_2.setUpDialog(dialog,
                                Window.FEATURE_NO_TITLE, R.layout.dialog_bottom_stream, false), Color.TRANSPARENT);
                        com.unity3d.services.core.webview.bridge.a_2.copyWindowAttributes(dialog, lp);
                        // Gravity and full-window size are set on the copied attributes, which are
                        // applied to the dialog window by setAttributes after show.
                        lp.gravity = Gravity.BOTTOM;
                        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                        // R.layout.dialog_bottom_stream must contain these four ids; findViewById
                        // would return null otherwise and setting a listener on it would throw.
                        LinearLayout vlc = (LinearLayout) dialog.findViewById(R.id.vlc);
                        LinearLayout mx = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                        LinearLayout easyplex = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                        LinearLayout webCast = (LinearLayout) dialog.findViewById(R.id.webCast);
                        // Each row listener gets the tapped index, the dialog, the episode, the
                        // observer and the catalog, so it works on the same link that was tapped
                        // here.
                        vlc.setOnClickListener(new app.player.dialogs.EpisodeClickListener(i, 1, dialog, this.episode, observer, catalog));
                        mx.setOnClickListener(new MultiActionClickListener3(observer, catalog, i, this.episode, dialog, 0));
                        webCast.setOnClickListener(new EpisodeClickListener2(i, 0, dialog, this.episode, observer, catalog));
                        easyplex.setOnClickListener(new ActionClickListener2(i, 0, dialog, this.episode, observer, catalog));
                        dialog.show();
                        dialog.getWindow().setAttributes(lp);

                        dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogClickListener(dialog, 1));
                        dialog.show();
                        dialog.getWindow().setAttributes(lp);
                    } else {
                        // With no cast session and a player mode other than 1, the adapter plays
                        // the link directly.
                        LatestEpisodesFragment.LatestEpisodesAdapter.playEpisode(episodesAdapter, this.episode, catalog.getEpisodes().get(0).getLinks().get(i).getLink());
                    }
                }
                break;
            }
            default: {
                // Mode 1 reads the current session from the shared CastContext; requireNonNull
                // throws NullPointerException if no shared instance was returned.
                StreamSelectCallback sourceCallback = (StreamSelectCallback) this.owner;
                CastContext context = CastContext.getSharedInstance();
                Objects.requireNonNull(context);
                CastSession session = context.getSessionManager().getCurrentCastSession();
                ArrayList<QualityOption> sourceList = (ArrayList<QualityOption>) this.sources;
                // The callback's parent view holder supplies the adapter, its context and its
                // settings for the rest of this branch.
                LatestEpisodesAdapter.EpisodeViewHolder adsState = sourceCallback.parent;
                // Same order as mode 0 without the embed and resolver steps: cast, then picker
                // dialog, then direct play of sourceList.get(i).url.
                if (session != null && session.isConnected()) {
                    LatestEpisodesAdapter.EpisodeViewHolder.showQueuePopup2(adsState, this.episode, session, sourceList.get(i).url);
                } else if (adsState.adapter.appSettings.getSettings().getPlayerMode() == 1) {
                    // Let the user pick which player handles the stream
                    Dialog dialog = new Dialog(adsState.adapter.context);
                    WindowManager.LayoutParams lp = androidx.datastore.preferences.protobuf.e_2.setBackground(com.applovin.impl.adview.h0_2.setUpDialog(dialog,
                            Window.FEATURE_NO_TITLE, R.layout.dialog_bottom_stream, false), Color.TRANSPARENT);
                    com.unity3d.services.core.webview.bridge.a_2.copyWindowAttributes(dialog, lp);
                    lp.gravity = Gravity.BOTTOM;
                    lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                    lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                    LinearLayout vlc = (LinearLayout) dialog.findViewById(R.id.vlc);
                    LinearLayout mx = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                    LinearLayout easyplex = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                    LinearLayout webCast = (LinearLayout) dialog.findViewById(R.id.webCast);
                    // These listeners receive the quality list instead of a catalog, and their
                    // integer arguments differ from the mode 0 ones.
                    vlc.setOnClickListener(new app.player.dialogs.EpisodeClickListener(i, 2, dialog, this.episode, sourceCallback, sourceList));
                    mx.setOnClickListener(new MultiActionClickListener3(sourceCallback, sourceList, i, this.episode, dialog, 2));
                    webCast.setOnClickListener(new EpisodeClickListener2(i, 1, dialog, this.episode, sourceCallback, sourceList));
                    easyplex.setOnClickListener(new ActionClickListener2(i, 2, dialog, this.episode, sourceCallback, sourceList));
                    dialog.show();
                    dialog.getWindow().setAttributes(lp);

                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogClickListener(dialog, 2));
                    dialog.show();
                    dialog.getWindow().setAttributes(lp);
                } else {
                    // Direct play passes 0 as the first argument together with the chosen option's
                    // url.
                    adsState.playEpisode(0, this.episode, sourceList.get(i).url);
                }
                break;
            }
        }
    }
}
