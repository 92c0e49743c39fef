package app.ui.listeners3;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.CountDownTimer;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLoadRequestData;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.welririo.ateia.R;
import com.welririo.ateia.data.local.entity.Media;
import com.welririo.ateia.ui.player.activities.EasyPlexMainPlayer;
import com.welririo.ateia.ui.settings.SettingsActivity;

import java.util.List;

import access.AccessChecker;
import app.binding.EpisodeItemBinding;
import app.binding.EpisodeItemBindingBase;
import app.listeners.AppUtils;
import app.listeners.AppViewModel;
import app.listeners.DialogDismissListener;
import app.listeners.ToastUtils;
import app.playback.PlaybackRequest;
import app.resolver.VideoResolver;
import download.DownloadAdapter;
import managers.AdManager;
import managers.NetworkStatus;
import repository.ApiClient;
import session.AppSession;
import streams.StreamLink;
import streams.StreamSource;

/**
 * The episodes of the chosen season on the series details screen. A row plays its episode behind
 * the gates of the settings (streaming lock, sign-in, premium, ads to unlock): the user picks a
 * server, whose link is embedded, resolved into qualities, cast, or played in the app's player.
 * The row's menu offers a play sheet (with the episode's downloads), the report and the comments.
 */
public class CommentAdapter extends MediaStreamHandler<CommentAdapter.CommentHolder> {

    public List<StreamSource> items;
    /** The series the episodes belong to. */
    public Media media;
    /** The series' premium flag: 1 when only premium accounts may play or download. */
    public int premiumMode;
    /** The settings, under the names the listeners use. */
    public AppSession settingsManager;
    public AppSession settings;
    public AppSession appSession;
    public AppSession appContext;
    /** The signed-in account's token. */
    public AdManager authManager;
    /** The signed-in account, for the premium checks and the comments. */
    public NetworkStatus subscriptionManager;
    public NetworkStatus userManager;
    public NetworkStatus networkStatus;
    /** The token under the name the comments entry of the row menu reads. */
    public AdManager tokenManager;
    /** The "Preferences" file (main_account: whose resume points the row shows). */
    public SharedPreferences preferences;
    /** The series' name and the number of the season shown, for the row menu's texts. */
    public String serieName;
    public String seasonNumber;
    /** The media repository, under the names the listeners use. */
    public ApiClient mediaRepository;
    public ApiClient resumeStore;
    public VideoResolver videoResolver;
    /** The comments of the episode whose comments dialog is open. */
    public RewardedAd admobAd;
    public MaxRewardedAd applovinAd;
    public com.wortise.ads.rewarded.RewardedAd wortiseAd;
    /** The countdown of the ad web view that unlocks an episode, and whether its page is loaded. */
    public CountDownTimer adsTimer;
    public boolean adsWebviewLoaded;
    private final AppViewModel state = new AppViewModel();

    public CommentAdapter(Context context, Media media, AppSession settings, AdManager authManager,
                          NetworkStatus account, ApiClient repository) {
        this.context = context;
        this.media = media;
        this.premiumMode = media.getPremium();
        this.settingsManager = settings;
        this.settings = settings;
        this.appSession = settings;
        this.appContext = settings;
        this.session = settings;
        this.authManager = authManager;
        this.subscriptionManager = account;
        this.userId = account;
        this.userManager = account;
        this.networkStatus = account;
        this.tokenManager = authManager;
        this.preferences = repository.preferences;
        this.serieName = media.getName();
        this.apiClient = repository;
        this.mediaRepository = repository;
        this.resumeStore = repository;
        this.wortiseAd = new com.wortise.ads.rewarded.RewardedAd(context, settings.getSettings().getWortisePlacementId());
    }

    /** Shows the episodes of another season. */
    public void setItems(List<StreamSource> episodes) {
        items = episodes;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public CommentHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_episode, parent, false);
        EpisodeItemBinding binding = new EpisodeItemBinding(null, root, root.findViewById(R.id.ep_background),
                root.findViewById(R.id.episodewatched), root.findViewById(R.id.cardView),
                root.findViewById(R.id.epcover), root.findViewById(R.id.miniPlay), root.findViewById(R.id.eptitle),
                root.findViewById(R.id.epoverview), root.findViewById(R.id.is_download),
                root.findViewById(R.id.resume_progress_bar), root.findViewById(R.id.timeRemaning));
        binding.setState(state);
        return new CommentHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull CommentHolder holder, int position) {
        StreamSource episode = items.get(position);
        holder.binding.epTitle.setText(context.getString(R.string.episode_title, episode.getEpisodeNumber(), episode.getName()));
        holder.binding.epOverview.setText(episode.getOverview());
        AppUtils.loadImage(context, episode.getStillPath(), holder.binding.epCover);
        StreamDownloadClickListener play = new StreamDownloadClickListener(holder, episode, position);
        holder.binding.miniPlay.setOnClickListener(play);
        holder.binding.cardView.setOnClickListener(play);
        // The row's menu: mini play sheet, report, comments.
        holder.binding.isDownload.setOnClickListener(new EpisodePopupClickListener(holder, episode, position));
    }

    /** Plays a picked quality of an episode in the app's player. */
    public void playQuality(StreamSource episode, String url, StreamLink link) {
        play(episode, url, link);
    }

    public void playServerQuality(StreamSource episode, String url, StreamLink link) {
        play(episode, url, link);
    }

    /** Hands an episode's stream to the app's player, with the series and season it belongs to. */
    void play(StreamSource episode, String url, StreamLink link) {
        Intent intent = new Intent(context, EasyPlexMainPlayer.class);
        intent.putExtra("easyplex_media_key", PlaybackRequest.create(media.getId(), null, link.getServer(), "1",
                episode.getName(), url, episode.getStillPath(), null, episode.getEpisodeId(), episode.getSeasonId(),
                episode.getEpisodeId(), episode.getSeasonName(), episode.getName(), episode.getSeasonNumber(),
                items == null ? 0 : items.indexOf(episode), episode.getEpisodeId(), premiumMode, link.getHls(),
                media.getImdbExternalId(), media.getBackdropPath(), 0, 0, null, media.getName(),
                episode.getVoteAverage(), link.getDrmUuid(), link.getDrmLicenceUri(), link.getDrm()));
        intent.putExtra("movie", (Parcelable) media);
        context.startActivity(intent);
    }

    @Override
    protected void openStream(StreamSource episode) {
        startDownload(this, episode);
    }

    @Override
    public void launchPlayer(StreamSource episode, String url, StreamLink link) {
        play(episode, url, link);
    }

    /** After an ad that did not ask to play: the episode's downloads. */
    public static void openEpisode(CommentAdapter adapter, StreamSource episode) {
        startDownload(adapter, episode);
    }

    public static void showStreamDialog(CommentAdapter adapter, StreamSource episode) {
        startDownload(adapter, episode);
    }

    /** Lists the episode's links; a picked one goes on to the download routes of the downloads area. */
    public static void startDownload(CommentAdapter adapter, StreamSource episode) {
        Dialog dialog = new Dialog(adapter.context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_movie_downloads);
        DownloadAdapter downloads = new DownloadAdapter();
        downloads.items = episode.getVideos();
        downloads.media = adapter.media;
        downloads.context = adapter.context;
        downloads.playerController = adapter.settingsManager;
        downloads.navigator = adapter.videoResolver;
        downloads.callback = adapter.apiClient;
        RecyclerView list = dialog.findViewById(R.id.rv_qualites);
        list.setLayoutManager(new LinearLayoutManager(adapter.context));
        list.setAdapter(downloads);
        dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 0));
        dialog.show();
    }

    /** An episode row. */
    public final class CommentHolder extends RecyclerView.ViewHolder implements MediaStreamHandler.Owner {
        public final EpisodeItemBindingBase binding;
        /** The adapter, under the names the listeners use. */
        public final CommentAdapter adapter = CommentAdapter.this;
        public final CommentAdapter outer = CommentAdapter.this;
        public final CommentAdapter owner = CommentAdapter.this;
        public final CommentAdapter this$0 = CommentAdapter.this;

        public CommentHolder(EpisodeItemBindingBase binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public MediaStreamHandler getHandler() {
            return CommentAdapter.this;
        }

        @Override
        public void onStreamReady(StreamSource source, int index) {
            selectStream(source, index);
        }

        /**
         * The play gate of an episode: premium series play for premium accounts only; a free
         * account first watches an ad when the settings ask for it; else the servers open.
         */
        public void onStreamRequested(StreamSource episode, int position) {
            int premium = AccessChecker.getPremiumStatus(subscriptionManager);
            if (premiumMode == 1) {
                if (premium == 1) {
                    selectStream(episode, position);
                } else {
                    ToastUtils.showPremiumRequired(context);
                }
            } else if (settingsManager.getSettings().getWatchAdsToUnlock() == 1 && premium == 0) {
                showRewardedAd(episode, position, true);
            } else {
                selectStream(episode, position);
            }
        }

        /** The download gate of an episode: the same as onStreamRequested, ending in its downloads. */
        public void onDownloadRequested(StreamSource episode, int position) {
            int premium = AccessChecker.getPremiumStatus(subscriptionManager);
            if (premiumMode == 1) {
                if (premium == 1) {
                    startDownload(CommentAdapter.this, episode);
                } else {
                    ToastUtils.showPremiumRequired(context);
                }
            } else if (settingsManager.getSettings().getWatchAdsToUnlock() == 1 && premium == 0) {
                showRewardedAd(episode, position, false);
            } else {
                startDownload(CommentAdapter.this, episode);
            }
        }

        /** The ad-or-premium offer; after the ad the servers open (autoPlay) or the downloads. */
        public void showRewardedAd(StreamSource episode, int position, boolean autoPlay) {
            Dialog dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_subscribe);
            dialog.setCancelable(false);
            dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(
                    new RewardedAdClickListener(this, episode, position, autoPlay, dialog));
            dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(v -> {
                context.startActivity(new Intent(context, SettingsActivity.class));
                dialog.dismiss();
            });
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 0));
            dialog.show();
        }

        /** Lets the user pick one of the episode's servers (ServerSelectClickListener plays it). */
        public void selectStream(StreamSource episode, int position) {
            List<StreamLink> videos = episode.getVideos();
            if (videos == null || videos.isEmpty()) {
                Toast.makeText(context, R.string.stream_is_currently_not_available_for_this_media, Toast.LENGTH_SHORT).show();
                return;
            }
            CharSequence[] servers = new CharSequence[videos.size()];
            for (int i = 0; i < servers.length; i++) {
                servers[i] = videos.get(i).getServer() + (videos.get(i).getLang() == null ? "" : " - " + videos.get(i).getLang());
            }
            new AlertDialog.Builder(context, R.style.MyAlertDialogTheme)
                    .setTitle(context.getString(R.string.select_qualities))
                    .setItems(servers, new ServerSelectClickListener(position, currentCastSession(), episode, this))
                    .show();
        }

        // The unlocked episode opens its servers, whatever unlocked it.

        public void onStreamUnlocked(StreamSource episode, int position) {
            selectStream(episode, position);
        }

        public void playAfterAd(StreamSource episode, int position) {
            selectStream(episode, position);
        }

        public void resolveStream(StreamSource episode, int position) {
            selectStream(episode, position);
        }

        public void startStream(StreamSource episode, int position) {
            selectStream(episode, position);
        }

        // A stream URL picked for the episode plays in the app's player.

        public void startStreaming(int position, String url, StreamSource episode, StreamLink link) {
            play(episode, url, link);
        }

        public void startPlayer(int position, String url, StreamSource episode, StreamLink link) {
            play(episode, url, link);
        }

        public void startStream(int position, String url, StreamSource episode, StreamLink link) {
            play(episode, url, link);
        }

        public void playStream(int position, String url, StreamSource episode, StreamLink link) {
            play(episode, url, link);
        }

        public void playLink(int position, String url, StreamSource episode, StreamLink link) {
            play(episode, url, link);
        }

        public void onEpisodeSelected(int position, String url, StreamSource episode, StreamLink link) {
            play(episode, url, link);
        }

        public void startEpisode(int position, String url, StreamSource episode, StreamLink link) {
            play(episode, url, link);
        }

        // A stream URL picked while a cast device is connected plays there.

        public void startCasting(StreamSource episode, CastSession castSession, String url) {
            castStream(episode, castSession, url);
        }

        public void startCast(StreamSource episode, CastSession castSession, String url) {
            castStream(episode, castSession, url);
        }

        public void castStream(StreamSource episode, CastSession castSession, String url) {
            RemoteMediaClient client = castSession.getRemoteMediaClient();
            if (client == null) {
                return;
            }
            MediaMetadata metadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_TV_SHOW);
            metadata.putString(MediaMetadata.KEY_TITLE, episode.getName());
            metadata.putString(MediaMetadata.KEY_SERIES_TITLE, media.getName());
            MediaInfo info = new MediaInfo.Builder(url).setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                    .setMetadata(metadata).build();
            client.load(new MediaLoadRequestData.Builder().setMediaInfo(info).setAutoplay(true).build());
        }

        /** The cast session of the moment; none without Google Play services. */
        private CastSession currentCastSession() {
            try {
                return CastContext.getSharedInstance(context).getSessionManager().getCurrentCastSession();
            } catch (RuntimeException e) {
                return null;
            }
        }
    }
}
