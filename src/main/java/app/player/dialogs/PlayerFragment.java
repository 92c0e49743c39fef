package app.player.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;
import android.graphics.Color;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.images.WebImage;
import com.welririo.ateia.R;
import com.welririo.ateia.data.local.entity.History;
import com.welririo.ateia.data.local.entity.Media;
import com.welririo.ateia.util.GridItemImageView;
import com.wortise.ads.rewarded.RewardedAd;

import java.util.ArrayList;
import java.util.List;

import access.AccessChecker;
import api.models.MediaCatalog;
import app.cast.CastSessionHolder;
import app.databinding.HistoryItemBinding;
import app.listeners.AppUtils;
import app.listeners.ToastUtils;
import app.playback.PlaybackRequest;
import app.resolver.SourceFetcher;
import app.resolver.VideoResolver;
import host.HostController;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import managers.NetworkStatus;
import repository.ApiClient;
import session.AppSession;
import sources.SourceInfo;
import streams.StreamLink;
import streams.StreamSource;

/**
 * The watching history ("continue watching"): one row per {@link History} entry with its poster,
 * title and resume progress. Tapping a row plays the entry again behind the premium and
 * watch-ads gates: its title or episode is loaded again, a server is picked (embed, resolver,
 * player choice or cast as the settings and the server say) and the link goes to the built-in
 * player. Its close button offers to remove the entry. {@link HistoryAdapter} is the list a screen
 * creates; the listeners of this package name the same list, its rows and their observers by
 * either name.
 */
public abstract class PlayerFragment extends RecyclerView.Adapter<HistoryAdapter.ControllerDialogs> {
    public final Context context;
    /** The remote settings, also named appContext and appSession. */
    public final AppSession session;
    public final AppSession appContext;
    public final AppSession appSession;
    /** The signed-in account and its premium state, also named authManager and statusManager. */
    public final NetworkStatus repository;
    public final NetworkStatus authManager;
    public final NetworkStatus statusManager;
    public final ApiClient apiClient;
    public final ApiClient progressApi;
    public final SharedPreferences preferences;
    /** What runs on the screen showing the list; it stops while the watch-ads dialog shows. */
    public final HostController host;
    /** The screen showing the list, told when the watch-ads dialog closes. */
    public final Object homeFragment;
    public final CompositeDisposable subscriptions = new CompositeDisposable();
    public MaxRewardedAd maxRewardedAd;
    public RewardedAd rewardedAd;
    public CountDownTimer countDownTimer;
    public boolean webLoaded;
    public VideoResolver resolver;
    public SourceFetcher sourceFetcher;
    public List<History> items = new ArrayList<>();

    protected PlayerFragment(Context context, AppSession session, NetworkStatus account, ApiClient apiClient,
                             SharedPreferences preferences, HostController host, Object homeFragment) {
        this.context = context;
        this.session = session;
        this.appContext = session;
        this.appSession = session;
        this.repository = account;
        this.authManager = account;
        this.statusManager = account;
        this.apiClient = apiClient;
        this.progressApi = apiClient;
        this.preferences = preferences;
        this.host = host;
        this.homeFragment = homeFragment;
    }

    /** Loads the rewarded ad of the configured network once, for the watch-ads dialog. */
    protected abstract void loadRewardedAd();

    @NonNull
    @Override
    public HistoryAdapter.ControllerDialogs onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HistoryAdapter.ControllerDialogs((HistoryAdapter) this,
                HistoryItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull HistoryAdapter.ControllerDialogs holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Offers the cast queue menu for an episode's link, anchored on the row's poster: the episode
     * title and still go along as metadata.
     */
    public static void startCastPlayback(PlayerFragment host, MediaCatalog episode, String url, CastSession session,
                                         GridItemImageView anchor, History history) {
        StreamSource source = episode.getEpisodes().get(0);
        MediaInfo mediaInfo = mediaInfo(url, history.getTitle(), source.getName(), source.getStillPath());
        RemoteMediaClient client = session.getRemoteMediaClient();
        if (client == null) {
            return;
        }
        PopupMenu popup = new PopupMenu(host.context, anchor);
        popup.getMenuInflater().inflate(queueMenu(host.context), popup.getMenu());
        popup.setOnMenuItemClickListener(new CastQueueMenuListener(host, mediaInfo, client));
        popup.show();
    }

    static MediaInfo mediaInfo(String url, String title, String subtitle, String image) {
        MediaMetadata metadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
        metadata.putString(MediaMetadata.KEY_TITLE, title);
        metadata.putString(MediaMetadata.KEY_SUBTITLE, subtitle);
        if (image != null) {
            metadata.addImage(new WebImage(Uri.parse(image)));
        }
        return new MediaInfo.Builder(url).setMetadata(metadata).setMediaTracks(new ArrayList<>()).build();
    }

    /** The detached menu when nothing is queued on the cast device, the queue menu otherwise. */
    static int queueMenu(Context context) {
        CastSessionHolder queue = CastSessionHolder.getInstance(context);
        return queue.detached || queue.queue.size() == 0 ? R.menu.detached_popup_add_to_queue : R.menu.popup_add_to_queue;
    }

    /**
     * One row of the history. Its observer ({@link SourceOptionHolder}, which the listeners also name
     * SourceViewHolder, SourceCoordinator, HistoryCoordinator and HistoryAdapter.ControllerDialogs.Observer)
     * receives the reloaded entry and offers its servers; the static methods play or cast the
     * picked link.
     */
    public static class PlayerFragmentHelper extends RecyclerView.ViewHolder {
        /** Read by listeners when they resume a flow; no flow sets them. */
        public static int state;
        public static int playerState;

        public final PlayerFragment fragment;
        public final PlayerFragment owner;
        public final HistoryAdapter this$0;
        public final HistoryItemBinding binding;
        public final HistoryItemBinding sourceHolder;

        public PlayerFragmentHelper(HistoryAdapter adapter, HistoryItemBinding binding) {
            super(binding.getRoot());
            this.fragment = adapter;
            this.owner = adapter;
            this.this$0 = adapter;
            this.binding = binding;
            this.sourceHolder = binding;
        }

        /**
         * Shows the entry: series and anime episodes carry their label ("S1E2") before the title;
         * the resume progress of the signed-in user on this device shows once it is loaded.
         */
        void bind(History history) {
            PlayerFragment adapter = fragment;
            adapter.loadRewardedAd();
            boolean episode = "1".equals(history.type) || "anime".equals(history.type);
            binding.title.setText(episode && history.label != null ? history.label + " : " + history.getTitle() : history.getTitle());
            AppUtils.loadImage(adapter.context, history.getBackdropPath() != null ? history.getBackdropPath() : history.getPosterPath(), binding.poster);
            binding.progressLayout.setVisibility(View.GONE);
            binding.timeText.setVisibility(View.VISIBLE);
            adapter.apiClient.api.getMovieResume(episode ? history.episodeId : history.getId(), adapter.apiClient.code())
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ResumeProgressObserver(this));
            itemView.setOnClickListener(v -> openEntry(history));
            itemView.setOnLongClickListener(new HistoryLongClickListener(this, history));
            binding.closeHistory.setOnClickListener(new MediaActionClickListener3(this, history, 0));
        }

        /**
         * Premium entries play for premium accounts. With watch-ads-to-unlock on, a free entry of a
         * free account first asks for a rewarded ad (the dialog also offers going premium); without
         * it, free entries play at once. Anything else only tells that premium is needed.
         */
        void openEntry(History history) {
            PlayerFragment adapter = fragment;
            int access = AccessChecker.getStatus(adapter.statusManager);
            if (history.getPremium() == 1 && access == 1) {
                playHistory(history);
            } else if (adapter.session.getSettings().getWatchAdsToUnlock() == 1 && history.getPremium() != 1 && access == 0) {
                Dialog dialog = new Dialog(adapter.context);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_subscribe);
                dialog.setCancelable(false);
                WindowManager.LayoutParams params = androidx.datastore.preferences.protobuf.e_2.setBackground(dialog.getWindow(), Color.TRANSPARENT);
                com.unity3d.services.core.webview.bridge.a_2.copyWindowAttributes(dialog, params);
                params.width = WindowManager.LayoutParams.WRAP_CONTENT;
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new RewardedAdClickListener(this, history, dialog, 0));
                dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new GoProClickListener(this, dialog, 0));
                dialog.findViewById(R.id.bt_close).setOnClickListener(new CloseDialogListener(dialog, 0));
                dialog.show();
                dialog.getWindow().setAttributes(params);
            } else if (history.getPremium() == 0 && (adapter.session.getSettings().getWatchAdsToUnlock() == 0 || access == 1)) {
                playHistory(history);
            } else {
                ToastUtils.showPremiumRequired(adapter.context);
            }
        }

        /**
         * Plays the entry now that it is unlocked: its title (type "0"), series episode ("1") or
         * anime episode ("anime") is loaded again and its observer offers the servers.
         */
        public void playHistory(History history) {
            PlayerFragment adapter = fragment;
            String code = adapter.apiClient.code();
            SourceOptionHolder observer = new SourceOptionHolder((HistoryAdapter.ControllerDialogs) this, history);
            if ("1".equals(history.type)) {
                adapter.apiClient.api.getSeriesEpisodeShow(history.episodeId, code).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
            } else if ("anime".equals(history.type)) {
                adapter.apiClient.api.getAnimeEpisode(history.episodeId, code).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
            } else {
                adapter.apiClient.api.getMediaDetail(history.getId(), code).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
            }
        }

        /** After a rewarded ad, the web-view countdown or an interstitial: plays the entry. */
        public void markWatched(History history) {
            playHistory(history);
        }

        public void openHistory(History history) {
            playHistory(history);
        }

        public void unlockHistory(History history) {
            playHistory(history);
        }

        /** Downloads the entry's own link, named after its title. */
        public void startDownload(History history) {
            AppUtils.downloadMediaLink(fragment.context, history.getLink(), history);
        }

        /** Plays a movie's picked link in the built-in player, the picked server giving its flags. */
        public static void playMedia(PlayerFragmentHelper helper, Media media, int server, History history, String url) {
            List<StreamLink> videos = media.getVideos();
            StreamLink link = videos != null && server >= 0 && server < videos.size() ? videos.get(server) : null;
            AppUtils.playMedia(helper.fragment.context, url, media, link);
        }

        public static void playStream(PlayerFragmentHelper helper, Media media, int server, History history, String url) {
            playMedia(helper, media, server, history, url);
        }

        public static void selectSource(PlayerFragmentHelper helper, Media media, int server, History history, String url) {
            playMedia(helper, media, server, history, url);
        }

        public static void startMediaPlayback(PlayerFragmentHelper helper, Media media, int server, History history, String url) {
            playMedia(helper, media, server, history, url);
        }

        public static void startMediaPlayer(PlayerFragmentHelper helper, Media media, int server, History history, String url) {
            playMedia(helper, media, server, history, url);
        }

        /**
         * Plays the loaded episode's picked link in the built-in player, as the entry's series or anime
         * (its id, name and type) on the picked server, so the player resumes it and keeps one entry.
         */
        public static void playEpisode(PlayerFragmentHelper helper, SourceInfo episode, History history, int server, String url) {
            PlaybackRequest request = AppUtils.episodeRequest(episode.getEpisodes().get(0), url);
            List<StreamLink> links = episode.getEpisodes().get(0).getLinks();
            request.server = links != null && server >= 0 && server < links.size() ? links.get(server).getServer() : null;
            request.mediaId = history.getId();
            request.seriesName = history.serieName;
            request.type = history.type;
            AppUtils.startPlayer(helper.fragment.context, request, null);
        }

        public static void playStream(PlayerFragmentHelper helper, SourceInfo episode, History history, int server, String url) {
            playEpisode(helper, episode, history, server, url);
        }

        public static void playHistorySource(PlayerFragmentHelper helper, SourceInfo episode, History history, int server, String url) {
            playEpisode(helper, episode, history, server, url);
        }

        public static void playSeasonEpisode(PlayerFragmentHelper helper, SourceInfo episode, History history, int server, String url) {
            playEpisode(helper, episode, history, server, url);
        }

        public static void playSourceInfo(PlayerFragmentHelper helper, SourceInfo episode, History history, int server, String url) {
            playEpisode(helper, episode, history, server, url);
        }

        public static void startPlayerWithLink(PlayerFragmentHelper helper, SourceInfo episode, History history, int server, String url) {
            playEpisode(helper, episode, history, server, url);
        }

        public static void startPlayer(PlayerFragmentHelper helper, SourceInfo episode, History history, int server, String url) {
            playEpisode(helper, episode, history, server, url);
        }

        public static void startCatalogPlayback(PlayerFragmentHelper helper, SourceInfo episode, History history, int server, String url) {
            playEpisode(helper, episode, history, server, url);
        }

        public static void startEpisodePlayer(PlayerFragmentHelper helper, SourceInfo episode, History history, int server, String url) {
            playEpisode(helper, episode, history, server, url);
        }

        public static void playEpisodeStream(PlayerFragmentHelper helper, SourceInfo episode, History history, int server, String url) {
            playEpisode(helper, episode, history, server, url);
        }

        public static void dialogCoordinator(PlayerFragmentHelper helper, SourceInfo episode, History history, int server, String url) {
            playEpisode(helper, episode, history, server, url);
        }

        public static void playMediaFromHistory(PlayerFragmentHelper helper, SourceInfo episode, History history, int server, String url) {
            playEpisode(helper, episode, history, server, url);
        }

        /**
         * Offers the cast queue menu for a movie's picked link, anchored on the row's poster; the
         * menu can also hand the link to Web Video Caster.
         */
        public static void castMedia(PlayerFragmentHelper helper, CastSession session, String url, Media media) {
            RemoteMediaClient client = session.getRemoteMediaClient();
            if (client == null) {
                return;
            }
            Context context = helper.fragment.context;
            MediaInfo mediaInfo = mediaInfo(url, media.getTitle(), media.getTitle(), media.getPosterPath());
            PopupMenu popup = new PopupMenu(context, helper.binding.poster);
            popup.getMenuInflater().inflate(queueMenu(context), popup.getMenu());
            popup.setOnMenuItemClickListener(new CastMenuItemListener((HistoryAdapter.ControllerDialogs) helper, mediaInfo, client, url, media));
            popup.show();
        }

        public static void castStream(PlayerFragmentHelper helper, CastSession session, String url, Media media) {
            castMedia(helper, session, url, media);
        }

        /**
         * The observer of a reloaded entry, by the first of its names (see {@link SourceOptionHolder},
         * the one the row subscribes).
         */
        public abstract static class SourceViewHolder extends reactive.Observer {
            protected SourceViewHolder(HistoryAdapter.ControllerDialogs row, History history) {
                super(row, history);
            }
        }

        /** The observer of a reloaded entry, as the movie sheets name it. */
        public abstract static class SourceCoordinator extends SourceViewHolder {
            protected SourceCoordinator(HistoryAdapter.ControllerDialogs row, History history) {
                super(row, history);
            }
        }

        /** The observer of a reloaded entry, as the movie picker names it. */
        public abstract static class HistoryCoordinator extends HistoryAdapter.ControllerDialogs.Observer {
            protected HistoryCoordinator(HistoryAdapter.ControllerDialogs row, History history) {
                super(row, history);
            }
        }

        /**
         * Receives the reloaded entry and lists its servers (with their label detail when the
         * settings ask). A movie's pick goes to MediaCastClickListener, with the cast session when
         * one is connected; a series episode's to EpisodeDialogClickListener, an anime episode's to
         * SourceChoiceDialogListener. An entry without servers only shows a toast.
         */
        public static final class SourceOptionHolder extends HistoryCoordinator {
            public SourceOptionHolder(HistoryAdapter.ControllerDialogs row, History history) {
                super(row, history);
            }

            @Override
            public void onNext(@NonNull Object value) {
                Context context = helper.fragment.context;
                List<StreamLink> servers;
                DialogInterface.OnClickListener listener;
                if (value instanceof MediaCatalog) {
                    MediaCatalog episode = (MediaCatalog) value;
                    servers = episode.getEpisodes() == null || episode.getEpisodes().isEmpty() ? null : episode.getEpisodes().get(0).getServers();
                    listener = "anime".equals(history.type) ? new SourceChoiceDialogListener(this, episode, history)
                            : new EpisodeDialogClickListener(this, episode, history);
                } else {
                    Media movie = (Media) value;
                    servers = movie.getVideos();
                    listener = new MediaCastClickListener(this, movie, castSession(context), history);
                }
                if (servers == null || servers.isEmpty()) {
                    Toast.makeText(context, R.string.stream_is_currently_not_available_for_this_media, Toast.LENGTH_SHORT).show();
                    return;
                }
                CharSequence[] labels = new CharSequence[servers.size()];
                for (int i = 0; i < servers.size(); i++) {
                    StreamLink server = servers.get(i);
                    labels[i] = helper.fragment.session.getSettings().getShowLabelDetail() == 1
                            ? server.getServer() + " - " + server.getLabelDetail() : server.getServer();
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.MyAlertDialogTheme);
                builder.setTitle(context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                builder.setItems(labels, listener);
                builder.show();
            }

            /** The connected cast session; none without Google Play services. */
            private static CastSession castSession(Context context) {
                try {
                    return androidx.fragment.app.CastSessions.current(context);
                } catch (RuntimeException noCastContext) {
                    return null;
                }
            }
        }
    }
}
