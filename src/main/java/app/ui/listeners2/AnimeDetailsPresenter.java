package app.ui.listeners2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLoadRequestData;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.welririo.ateia.R;
import com.welririo.ateia.data.local.entity.Media;
import com.welririo.ateia.ui.animes.AnimeDetailsActivity;
import com.welririo.ateia.ui.player.activities.EasyPlexMainPlayer;
import com.welririo.ateia.ui.player.activities.EmbedActivity;

import java.util.ArrayList;
import java.util.List;

import access.AccessChecker;
import app.binding.EpisodeItemBinding;
import app.binding.EpisodeItemBindingBase;
import app.extractor.StreamResolver;
import app.listeners.AppUtils;
import app.listeners.AppViewModel;
import app.listeners.DialogDismissListener;
import app.listeners.ToastUtils;
import app.playback.PlaybackRequest;
import app.quality.QualityOption;
import app.resolver.VideoResolver;
import comments.CommentsAdapter;
import download.DownloadAdapter;
import managers.NetworkStatus;
import repository.ApiClient;
import session.AppSession;
import streams.StreamLink;
import streams.StreamSource;

/**
 * The episodes list of the anime details: one row per episode of the chosen season. A tap checks
 * the anime's access and plays the episode (its first link, or the server the user picks when the
 * settings ask for a choice); the row's download button lists the episode's links to download.
 */
public class AnimeDetailsPresenter extends RecyclerView.Adapter<AnimeDetailsPresenter.PresenterAdCallback> {
    public final Context context;
    public final Activity activity;
    public final Media media;
    public final AppSession appSession;
    /** The settings again, under the names the listeners read. */
    public final AppSession session;
    public final AppSession settings;
    /** The signed-in account. */
    public final NetworkStatus authManager;
    public final ApiClient repository;
    public final ApiClient mediaRepository;
    /** The anime's name and the number of the season shown: the subject of an episode report. */
    public final String title;
    public String season;
    public List<StreamSource> items;
    /** The resolver of the last picked link that needs resolving. */
    public VideoResolver videoResolver;
    /** The rewarded ads that unlock an episode, when loaded. */
    public RewardedAd adMobAd;
    public MaxRewardedAd maxRewardedAd;
    public com.wortise.ads.rewarded.RewardedAd wortiseRewardedAd;
    /** The episode that plays once the AdMob ad closes. */
    private StreamSource pending;
    /** The list of an episode's comments sheet. */
    public CommentsAdapter commentsAdapter = new CommentsAdapter();
    private final AppViewModel state = new AppViewModel();

    public AnimeDetailsPresenter(AnimeDetailsActivity activity, Media media) {
        this.context = activity;
        this.activity = activity;
        this.media = media;
        this.appSession = activity.settings;
        this.session = activity.settings;
        this.settings = activity.settings;
        this.authManager = activity.commentRepository;
        this.repository = activity.repository;
        this.mediaRepository = activity.repository;
        this.title = media.getName();
    }

    /** Shows the episodes of another season. */
    @SuppressWarnings("NotifyDataSetChanged")
    public void setItems(List<StreamSource> episodes) {
        items = episodes;
        season = episodes == null || episodes.isEmpty() ? null : episodes.get(0).getSeasonNumber();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public PresenterAdCallback onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_episode, parent, false);
        EpisodeItemBinding binding = new EpisodeItemBinding(null, root, root.findViewById(R.id.ep_background),
                root.findViewById(R.id.episodewatched), root.findViewById(R.id.cardView),
                root.findViewById(R.id.epcover), root.findViewById(R.id.miniPlay), root.findViewById(R.id.eptitle),
                root.findViewById(R.id.epoverview), root.findViewById(R.id.is_download),
                root.findViewById(R.id.resume_progress_bar), root.findViewById(R.id.timeRemaning));
        binding.setState(state);
        return new PresenterAdCallback(this, binding);
    }

    @Override
    public void onBindViewHolder(@NonNull PresenterAdCallback holder, int position) {
        StreamSource episode = items.get(position);
        holder.binding.epTitle.setText(context.getString(R.string.episode_title, episode.getEpisodeNumber(), episode.getName()));
        holder.binding.epOverview.setText(episode.getOverview());
        AppUtils.loadImage(context, episode.getStillPath(), holder.binding.epCover);
        EpisodeClickListener play = new EpisodeClickListener(holder, episode, position, 0);
        holder.binding.miniPlay.setOnClickListener(play);
        holder.binding.cardView.setOnClickListener(play);
        holder.binding.isDownload.setOnClickListener(new DownloadClickListener(holder, episode, position));
    }

    /** Hands a link of an episode to the app's player, with the anime it belongs to. */
    public void playStream(StreamSource episode, String url, StreamLink link) {
        Intent intent = new Intent(context, EasyPlexMainPlayer.class);
        intent.putExtra("easyplex_media_key", PlaybackRequest.create(media.getId(), null, link.getServer(), "anime",
                episode.getName(), url, episode.getStillPath(), null, episode.getEpisodeId(), episode.getSeasonId(),
                episode.getEpisodeId(), episode.getSeasonName(), episode.getName(), episode.getSeasonNumber(),
                items == null ? 0 : items.indexOf(episode), episode.getEpisodeId(), media.getPremium(), link.getHls(),
                media.getImdbExternalId(), media.getBackdropPath(), 0, 0, null, media.getName(),
                episode.getVoteAverage(), link.getDrmUuid(), link.getDrmLicenceUri(), link.getDrm()));
        intent.putExtra("movie", (Parcelable) media);
        context.startActivity(intent);
    }

    /** A resolved or picked link plays like any other. */
    public void loadStream(StreamSource episode, String url, StreamLink link) {
        playStream(episode, url, link);
    }

    /** A link picked for download: the download manager (mode 1) or the cast route both save it. */
    public void openInDialog(StreamSource episode, String url, StreamLink link) {
        AppUtils.downloadMediaLink(context, url, media);
    }

    public void openForCast(StreamSource episode, String url, StreamLink link) {
        AppUtils.downloadMediaLink(context, url, media);
    }

    /** The AdMob ad that unlocked an episode closed: the episode plays. */
    public void onAdMobAdDismissed() {
        if (pending != null) {
            startStreaming(this, pending);
            pending = null;
        }
    }

    /** After an ad: the episode plays (its first link, or the picked server). */
    public static void loadSource(AnimeDetailsPresenter presenter, StreamSource episode) {
        startStreaming(presenter, episode);
    }

    public static void proceedWithSource(AnimeDetailsPresenter presenter, StreamSource episode) {
        startStreaming(presenter, episode);
    }

    /**
     * Plays an episode. With the server choice on (setting 1) the user picks a link; otherwise the
     * first one plays. An episode without links shows the unavailable message.
     */
    public static void startStreaming(AnimeDetailsPresenter presenter, StreamSource episode) {
        List<StreamLink> links = episode.getVideos();
        if (links == null || links.isEmpty()) {
            ToastUtils.showUnavailable(presenter.context);
            return;
        }
        if (presenter.appSession.getSettings().getServerDialogSelection() == 1) {
            String[] servers = new String[links.size()];
            for (int i = 0; i < links.size(); i++) {
                servers[i] = links.get(i).getServer() + " - " + links.get(i).getLang();
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(presenter.context, R.style.MyAlertDialogTheme);
            builder.setTitle(presenter.context.getString(R.string.select_qualities));
            builder.setCancelable(true);
            builder.setItems(servers, (dialog, which) -> presenter.openLink(episode, links, which));
            builder.show();
            return;
        }
        presenter.openLink(episode, links, 0);
    }

    /**
     * Opens one link of an episode: an embed goes to the web view, a link of a supported host is
     * resolved first (PresenterDialogHolder gets its qualities), any other plays as given.
     */
    void openLink(StreamSource episode, List<StreamLink> links, int index) {
        StreamLink link = links.get(index);
        if (link.getEmbed() == 1) {
            Intent intent = new Intent(context, EmbedActivity.class);
            intent.putExtra("link", link.getLink());
            context.startActivity(intent);
        } else if (link.getSupportedHosts() == 1) {
            videoResolver = new VideoResolver(context);
            videoResolver.callback = new PresenterDialogHolder(this, episode, links, index);
            videoResolver.resolve(link.getLink());
        } else {
            playStream(episode, link.getLink(), link);
        }
    }

    /** Plays the url on the connected cast device. */
    void cast(StreamSource episode, CastSession castSession, String url) {
        RemoteMediaClient client = castSession == null ? null : castSession.getRemoteMediaClient();
        if (client == null) {
            return;
        }
        MediaMetadata metadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_TV_SHOW);
        metadata.putString(MediaMetadata.KEY_TITLE, episode.getName());
        MediaInfo info = new MediaInfo.Builder(url).setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                .setMetadata(metadata).build();
        client.load(new MediaLoadRequestData.Builder().setMediaInfo(info).setAutoplay(true).build());
    }

    /** Lists an episode's links; a picked one goes on to the download routes of the downloads area. */
    void showDownloads(StreamSource episode) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_movie_downloads);
        DownloadAdapter downloads = new DownloadAdapter();
        downloads.items = episode.getVideos();
        downloads.media = media;
        downloads.context = context;
        downloads.playerController = appSession;
        downloads.navigator = videoResolver;
        downloads.callback = repository;
        RecyclerView list = dialog.findViewById(R.id.rv_qualites);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(downloads);
        dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 0));
        dialog.show();
    }

    /** An episode row. The listeners reach the list through presenter (or outer). */
    public static final class PresenterAdCallback extends RecyclerView.ViewHolder {
        public final AnimeDetailsPresenter presenter;
        public final AnimeDetailsPresenter outer;
        public final AnimeDetailsPresenter section;
        public final AnimeDetailsPresenter this$0;
        public final EpisodeItemBindingBase binding;

        public PresenterAdCallback(AnimeDetailsPresenter presenter, EpisodeItemBindingBase binding) {
            super(binding.getRoot());
            this.presenter = presenter;
            this.outer = presenter;
            this.section = presenter;
            this.this$0 = presenter;
            this.binding = binding;
        }

        /**
         * A tap on the row: an anime marked premium (1) needs an account with access, any other
         * plays at once.
         */
        public void onEpisodeClicked(StreamSource episode, int position) {
            if (presenter.media.getPremium() == 1 && AccessChecker.checkAccess(presenter.authManager) != 1) {
                ToastUtils.showSubscriptionRequired(presenter.context);
            } else {
                playStream(episode, position);
            }
        }

        public void playStream(StreamSource episode, int position) {
            startStreaming(presenter, episode);
        }

        /** The names the ad and dialog listeners use for playing the episode once they are done. */
        public void proceed(StreamSource episode, int position) {
            startStreaming(presenter, episode);
        }

        public void openStream(StreamSource episode, int position) {
            startStreaming(presenter, episode);
        }

        public void loadStreamAt(StreamSource episode, int position) {
            startStreaming(presenter, episode);
        }

        public void startEpisode(StreamSource episode, int position) {
            startStreaming(presenter, episode);
        }

        /** Plays a picked quality's url of the episode. */
        public void startPlayback(int position, String url, StreamSource episode, StreamLink link) {
            presenter.playStream(episode, url, link);
        }

        public void startPlayer(int position, String url, StreamSource episode, StreamLink link) {
            presenter.playStream(episode, url, link);
        }

        /** The download button: the episode's links to download. */
        public void downloadStream(StreamSource episode, int position) {
            presenter.showDownloads(episode);
        }

        /** Saves a picked quality's url of the episode. */
        public void startDownload(int position, String url, StreamSource episode, StreamLink link) {
            AppUtils.downloadMediaLink(presenter.context, url, presenter.media);
        }

        public void castStream(StreamSource episode, CastSession castSession, String url) {
            presenter.cast(episode, castSession, url);
        }

        public void startCast(StreamSource episode, CastSession castSession, String url) {
            presenter.cast(episode, castSession, url);
        }

        /** Opens the url in the external player of the settings. */
        public void showPlayerDialog(StreamSource episode, int position, String url) {
            AppUtils.startStreamPlayer(presenter.context, url, presenter.media, presenter.appSession);
        }

        public void showPlayerChooser(StreamSource episode, int position, String url) {
            showPlayerDialog(episode, position, url);
        }

        /** A picked cast device with the row it is for. */
        public final class DeviceHolder {
            public final PresenterAdCallback callback = PresenterAdCallback.this;
        }
    }

    /**
     * Receives the qualities of a resolved link of an episode: with a choice, the user picks one
     * (SourceDialogClickListener); otherwise the first plays.
     */
    public static final class PresenterDialogHolder implements StreamResolver.ResolveCallback {
        public final AnimeDetailsPresenter presenter;
        public final StreamSource source;
        public final List<StreamLink> links;
        public final int index;

        public PresenterDialogHolder(AnimeDetailsPresenter presenter, StreamSource source, List links, int index) {
            this.presenter = presenter;
            this.source = source;
            this.links = links;
            this.index = index;
        }

        @Override
        public void onResolved(ArrayList<QualityOption> qualities, boolean needResolve) {
            if (needResolve) {
                CharSequence[] labels = new CharSequence[qualities.size()];
                for (int i = 0; i < qualities.size(); i++) {
                    labels[i] = qualities.get(i).label;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(presenter.context, R.style.MyAlertDialogTheme);
                builder.setTitle(presenter.context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                builder.setItems(labels, new SourceDialogClickListener(this, source, qualities, links, index));
                builder.show();
                return;
            }
            presenter.loadStream(source, qualities.get(0).url, links.get(index));
        }

        @Override
        public void onError() {
            ToastUtils.showUnavailable(presenter.context);
        }
    }

    /** The same for a link resolved on the download route: the first quality is saved. */
    public static final class PresenterCastHolder implements StreamResolver.ResolveCallback {
        public final AnimeDetailsPresenter presenter;
        public final StreamSource source;
        public final List<StreamLink> links;
        public final int index;

        public PresenterCastHolder(AnimeDetailsPresenter presenter, StreamSource source, List links, int index) {
            this.presenter = presenter;
            this.source = source;
            this.links = links;
            this.index = index;
        }

        @Override
        public void onResolved(ArrayList<QualityOption> qualities, boolean needResolve) {
            presenter.openForCast(source, qualities.get(0).url, links.get(index));
        }

        @Override
        public void onError() {
            ToastUtils.showUnavailable(presenter.context);
        }
    }
}
