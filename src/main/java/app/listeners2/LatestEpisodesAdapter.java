/*
 * Binds a list of latest TV episodes into poster cards and attaches tap listeners to each card and
 * its action button. The first bind sets up rewarded ads for whichever network the settings name,
 * and it also requests an AdMob rewarded ad. Each EpisodeViewHolder then carries the flow after a
 * tap: it fetches episode details, offers a player chooser sheet, casts, resolves a host link, or
 * launches the player activity and saves a History entry off the main thread. The public fields
 * appSettings, context, episodeApi and profileStore are read without null checks, so the owner
 * must assign them before rows are created, bound or played.
 */
package app.listeners2;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.view.Gravity;
import android.view.Window;
import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemLatestEpisodesBinding;
import app.callbacks.ContentCallback;
import app.cast.CastSessionHolder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import app.listeners.AppConfig;
import app.listeners.AppUtils;
import app.listeners.AppViewModel;
import app.listeners.GlideRequestBuilder;
import app.listeners.GlideRequestManager;
import timber.log.Timber;
import app.playback.PlaybackRequest;
import app.player.dialogs.ChoiceDialogClickListener;
import app.player.dialogs.MediaCastClickListener2;
import repository.ApiClient;
import app.resolver.VideoResolver;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import managers.AdManager;
import session.AppSession;
import managers.NetworkStatus;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.operators.completable.CompletableFromAction;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.ui.listeners.ExpandToggleClickListener;
import androidx.appcompat.widget.PopupMenu;

import com.welririo.ateia.R;
import com.welririo.ateia.data.local.entity.History;
import com.welririo.ateia.data.model.episode.LatestEpisodes;
import com.welririo.ateia.ui.base.BaseActivity;
import com.welririo.ateia.ui.player.activities.EasyPlexMainPlayer;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.appodeal.ads.Appodeal;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaTrack;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.images.WebImage;
import com.wortise.ads.rewarded.RewardedAd;

import java.util.ArrayList;
import java.util.List;

public final class LatestEpisodesAdapter extends RecyclerView.Adapter {
    /**
     * Supplies every setting read here: the ad network and unit ids, card style, player chooser
     * mode, resolver key and country.
     */
    public AppSession appSettings;
    /**
     * A null list reports zero rows in getItemCount. onBindViewHolder indexes the list directly.
     */
    public List<LatestEpisodes> episodes;

    public ApiClient episodeApi;
    public Context context;
    /**
     * Raised on the first bind, so ad setup runs once per adapter no matter how many rows are
     * bound.
     */
    public boolean adsInitialized = false;

    public RewardedAd wortiseRewardedAd;
    public com.google.android.gms.ads.rewarded.RewardedAd admobRewardedAd;
    public MaxRewardedAd applovinRewardedAd;
    public CountDownTimer countDownTimer;
    public boolean rewardGranted = false;
    /**
     * Collects the History-save subscriptions made in playEpisode so they can be disposed
     * together.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    public NetworkStatus profileStore;
    public final AppViewModel viewModel;
    /**
     * The most recent History built by playEpisode. Each play replaces it.
     */
    public History history;

    public AdManager playbackSettings;
    /**
     * Copied into both the playback request and the History entry.
     */
    public String streamSource;
    public LatestEpisodesAdapter(AppViewModel model) {
        this.viewModel = model;
    }

    @Override
    public final int getItemCount() {
        List<LatestEpisodes> items = this.episodes;
        int count = 0;
        if (items != null) {
            count = items.size();
        }

        return count;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // This cast holds because onCreateViewHolder only returns EpisodeViewHolder.
        EpisodeViewHolder holder_ = (EpisodeViewHolder)holder;
        LatestEpisodesAdapter adapter = holder_.outerAdapter();
        LatestEpisodes episode = adapter.episodes.get(position);
        // The network name picks the setup. The AppLovin string resource loads a MAX rewarded ad,
        // the literal "Appodeal" initialises Appodeal when an app key is set, and any other name
        // sets nothing up here.
        if(!adapter.adsInitialized) {
            String adsNetwork = adapter.appSettings.getSettings().getRewardedAdsNetwork();
            if(adapter.context.getString(R.string.applovin).equals(adsNetwork)) {
                // The context is cast to BaseActivity, so with any other context this branch
                // throws ClassCastException.
                adapter.applovinRewardedAd = MaxRewardedAd.getInstance(adapter.appSettings.getSettings().getApplovinRewardUnitId(), (BaseActivity) adapter.context);
                adapter.applovinRewardedAd.loadAd();
            } else if ("Appodeal".equals(adsNetwork)) {
                if(adapter.appSettings.getSettings().getAppodealAppKey() != null) {
                    // 128: rewarded video ad type
                    Appodeal.initialize((BaseActivity) adapter.context, adapter.appSettings.getSettings().getAppodealAppKey(), 128);
                }
            }
            // The flag is raised before the AdMob request, whatever the network branch did.
            adapter.adsInitialized = true;
            // The AdMob request is made whichever network is named. loadRewardedAd skips it only
            // when an ad is already held.
            holder_.loadRewardedAd();
        }
        ((GlideRequestBuilder) ((GlideRequestManager) com.bumptech.glide.Glide.with(adapter.context)).asDrawable().load(episode.getPosterPath())).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).transition(DrawableTransitionOptions.withCrossFade()).placeholder(R.drawable.placehoder_episodes).into(holder_.binding.poster);
        holder_.binding.cardLayout.setOnClickListener(new ClickActionListener(holder_, episode, 1));
        // For show "Foo", season 2, episode 5 "Pilot", the title reads "Foo : S02E5 : Pilot". The
        // literal 0 is put only before the season number.
        String suffix = "S0" + episode.getSeasonNumber() + "E" + episode.getEpisodeNumber() + " : " + episode.getEpisodeName();
        String title = episode.getName() + " : " + suffix;
        holder_.binding.titleText.setText(title);
        // The vote average is halved for the five-star bar: 7.6 fills 3.8 stars, while the text
        // beside it still shows 7.6.
        holder_.binding.ratingBar.setRating(episode.getVoteAverage() / 2F);
        holder_.binding.ratingText.setText(String.valueOf(episode.getVoteAverage()));
        // The listener captures the row's index at bind time along with the episode.
        holder_.binding.actionButton.setOnClickListener(new EpisodePlayClickListener(holder_, episode, position));
    }

    @Override
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int handler) {
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        ItemLatestEpisodesBinding dataBinding = (ItemLatestEpisodesBinding) androidx.databinding.DataBindingUtil.inflate(from, R.layout.item_lastest_episodes, parent, false, null);
        dataBinding.setViewModel(this.viewModel);
        // The viewModel's cardStyle is reset from settings on every create, with style 1 giving
        // true. It then chooses which card style AppUtils applies to this row's CardView.
        this.viewModel.cardStyle.set(this.appSettings.getSettings().getCardLayoutStyle() == 1);
        CardView cardView = (CardView)dataBinding.getRoot().findViewById(R.id.cardViewlayout);
        if (Boolean.TRUE.equals(this.viewModel.cardStyle.value)) {
            AppUtils.applyCardStyle(parent.getContext().getApplicationContext(), cardView, true);
        } else {
            AppUtils.applyCardStyle(parent.getContext().getApplicationContext(), cardView, false);
        }

        return new EpisodeViewHolder(dataBinding);
    }

    /**
     * Wraps one episode row. Its methods and static helpers share the enclosing adapter's
     * settings, context and ad fields.
     */
    public final class EpisodeViewHolder extends RecyclerView.ViewHolder {
        public final ItemLatestEpisodesBinding binding;
        /** The enclosing adapter, which the row's listeners read. */
        public final LatestEpisodesAdapter adapter;
        public static final int defaultType = 0;

        public EpisodeViewHolder(@NonNull ItemLatestEpisodesBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.adapter = LatestEpisodesAdapter.this;
        }

        /**
         * Requests an ad only while admobRewardedAd is null, using the unit id from settings. The
         * load result goes to a RewardedAdLoadHandler built around this holder.
         */
        public final void loadRewardedAd() {
            if(LatestEpisodesAdapter.this.admobRewardedAd == null) {
                AdRequest adRequest = new AdRequest.Builder().build();
                com.google.android.gms.ads.rewarded.RewardedAd.load(LatestEpisodesAdapter.this.context, LatestEpisodesAdapter.this.appSettings.getSettings().getAdmobRewardUnitId(), adRequest, new RewardedAdLoadHandler(this));
            }
        }
        /** The player chooser's built-in player option: plays the picked link (playEpisode). */
        public final void startPlayback(int resolution, LatestEpisodes episode, String server) {
            playEpisode(resolution, episode, server);
        }

        /** After a rewarded ad closes, the next one is requested for the following unlock. */
        public final void onAdDismissed() {
            loadRewardedAd();
        }

        /**
         * Lets the static helpers below reach the enclosing adapter through a holder argument.
         */
        private LatestEpisodesAdapter outerAdapter() {
            return LatestEpisodesAdapter.this;
        }
        /**
         * Starts EasyPlexMainPlayer with a request built from the episode and the chosen server,
         * then records a History row. The resolution argument becomes History.position, and the
         * episode id fills several id slots of the request.
         */
        public final void playEpisode(int resolution, LatestEpisodes episode, String server) {
            String quality = episode.getQuality();
            int seasonId = episode.getSeasonId();
            String title = episode.getEpisodeName();
            String thumbnail = episode.getPosterPath();
            String imdbIf = episode.getServer();
            String seriesName = "S0" + episode.getSeasonNumber() + "E" + episode.getEpisodeNumber() + " : " + episode.getEpisodeName();
            float rating = episode.getVoteAverage();
            // The request goes into the intent under "easyplex_media_key". Type "1" is used both
            // here and in History.
            Intent intent = new Intent(LatestEpisodesAdapter.this.context, EasyPlexMainPlayer.class);
            intent.putExtra("easyplex_media_key", PlaybackRequest.create(String.valueOf(episode.getTvShowId()), null, imdbIf, "1", seriesName, server, thumbnail, null, episode.getEpisodeId(), String.valueOf(episode.getSeasonNumber()), String.valueOf(episode.getEpisodeId()), String.valueOf(episode.getSeasonId()), title, episode.getMediaKey(), 0, String.valueOf(episode.getEpisodeId()), episode.getPremium(), episode.getProviderId(), quality, episode.getBackdropPath(), episode.getHls(), episode.getSupportedHosts(), LatestEpisodesAdapter.this.streamSource, episode.getName(), rating, episode.getHeader(), episode.getUserAgent(), episode.getDrm()));
            LatestEpisodesAdapter.this.context.startActivity(intent);

            // The History is built fresh on each play. userId is filled only when profileStore has
            // a user, so profileStore itself must be set.
            LatestEpisodesAdapter.this.history = new History(String.valueOf(episode.getTvShowId()), String.valueOf(episode.getTvShowId()), episode.getBackdropPath(), seriesName, "", "");
            if(LatestEpisodesAdapter.this.profileStore.getUser() != null) {
                LatestEpisodesAdapter.this.history.userId = String.valueOf(LatestEpisodesAdapter.this.profileStore.getUser().getId());
            }
            LatestEpisodesAdapter.this.history.serieName = episode.getName();
            LatestEpisodesAdapter.this.history.setBackdropPath(episode.getBackdropPath());
            LatestEpisodesAdapter.this.history.setTitle(seriesName);
            LatestEpisodesAdapter.this.history.setPosterPath(episode.getPosterPath());
            LatestEpisodesAdapter.this.history.episodeNumber = String.valueOf(episode.getEpisodeNumber());
            LatestEpisodesAdapter.this.history.seasonsId = String.valueOf(seasonId);
            LatestEpisodesAdapter.this.history.seasonId = String.valueOf(seasonId);
            LatestEpisodesAdapter.this.history.position = resolution;
            LatestEpisodesAdapter.this.history.type = "1";
            LatestEpisodesAdapter.this.history.setTvShowId(String.valueOf(episode.getTvShowId()));
            LatestEpisodesAdapter.this.history.episodeId = String.valueOf(episode.getEpisodeId());
            LatestEpisodesAdapter.this.history.episodeName = episode.getEpisodeName();
            LatestEpisodesAdapter.this.history.episodeTmdbId = String.valueOf(episode.getEpisodeId());
            LatestEpisodesAdapter.this.history.serieId = String.valueOf(episode.getTvShowId());
            LatestEpisodesAdapter.this.history.seasonNumber = String.valueOf(episode.getSeasonNumber());
            LatestEpisodesAdapter.this.history.seasonsId = String.valueOf(episode.getSeasonId());
            LatestEpisodesAdapter.this.history.mediaKey = episode.getMediaKey();
            LatestEpisodesAdapter.this.history.setQuality(quality);
            LatestEpisodesAdapter.this.history.setPremium(episode.getPremium());
            LatestEpisodesAdapter.this.history.setVoteAverage(episode.getVoteAverage());
            LatestEpisodesAdapter.this.history.streamSource = LatestEpisodesAdapter.this.streamSource;

            // The action built by ContentCallback for this holder runs on the io scheduler, off
            // the main thread. Its disposable is kept so it can be disposed along with the others.
            CompletableFromAction observable = new CompletableFromAction(new ContentCallback(this, 7));
            Disposable dispose = observable.subscribeOn(Schedulers.io()).subscribe();
            LatestEpisodesAdapter.this.disposables.add(dispose);
        }

        @SuppressLint("StaticFieldLeak")
        public final void fetchEpisodeDetails(LatestEpisodes episode, int resolution) {
            ApiClient apiDataService = LatestEpisodesAdapter.this.episodeApi;
            String id = String.valueOf(episode.getEpisodeId());
            String country = LatestEpisodesAdapter.this.appSettings.getSettings().country;
            apiDataService.service.getSeriesEpisode(id, country).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new StreamResultObserver(this, episode, resolution));
        }

        /**
         * With the external player chooser setting at 1, a bottom sheet offers four player options
         * wired to this holder, server and episode. Any other value plays straight away through
         * playEpisode.
         */
        public static void showStreamPopup(EpisodeViewHolder holder, LatestEpisodes episode, int resolution, String server) {
            final LatestEpisodesAdapter adapter = holder.outerAdapter();
            if(adapter.appSettings.getSettings().getExternalPlayerChooser() == 1) {
                Dialog dialog = new Dialog(adapter.context);
                WindowManager.LayoutParams windowLayoutParams = androidx.datastore.preferences.protobuf.e_2.setBackground(com.applovin.impl.adview.h0_2.setUpDialog(dialog, Window.FEATURE_NO_TITLE, R.layout.dialog_bottom_stream, false), Color.TRANSPARENT);
                com.unity3d.services.core.webview.bridge.a_2.copyWindowAttributes(dialog, windowLayoutParams);
                // The sheet sits at the bottom at full size.
                windowLayoutParams.gravity = Gravity.BOTTOM;
                windowLayoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                windowLayoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;

                LinearLayout vlc = dialog.findViewById(R.id.vlc);
                LinearLayout mxplayer = dialog.findViewById(R.id.mxPlayer);
                LinearLayout easyPlex = dialog.findViewById(R.id.easyplexPlayer);
                LinearLayout webCast = dialog.findViewById(R.id.webCast);

                vlc.setOnClickListener(new StreamClickListener(holder, server,episode,dialog));
                mxplayer.setOnClickListener(new MediaCastClickListener2(holder, server, episode, dialog,1));
                webCast.setOnClickListener(new ChoiceDialogClickListener(holder, server, episode, dialog,2));

                // Of the four options, only the built-in player listener also receives the
                // resolution.
                easyPlex.setOnClickListener(new DialogModeListener(holder, episode, server, resolution, dialog));
                dialog.show();
                dialog.getWindow().setAttributes(windowLayoutParams);
                // The close button gets its own listener built around the dialog.
                dialog.findViewById(R.id.bt_close).setOnClickListener(new ExpandToggleClickListener(dialog,4));
                dialog.show();
                dialog.getWindow().setAttributes(windowLayoutParams);
            } else {
                holder.playEpisode(resolution, episode, server);
            }
        }

        /**
         * Resolves the server link through VideoResolver and hands the result to a
         * StreamSelectCallback for this holder and episode. The static apiKey is set only when
         * settings hold a key and the ResolverKeyCheck test passes; otherwise any key set earlier
         * stays. The base URL is static as well, so it is shared by every resolver.
         */
        public static void showAdThenPlay(EpisodeViewHolder holder, LatestEpisodes episode, String server) {
            final LatestEpisodesAdapter adapter = holder.outerAdapter();
            VideoResolver videoResolver = new VideoResolver(adapter.context);
            if (adapter.appSettings.getSettings().getResolverApiKey() != null && !androidx.fragment.app.ResolverKeyCheck.isEmpty(adapter.appSettings)) {
                VideoResolver.apiKey = adapter.appSettings.getSettings().getResolverApiKey();
            }
            VideoResolver.easyplexBaseUrl = AppConfig.serverBaseUrl;
            videoResolver.callback = new StreamSelectCallback(holder,episode);
            videoResolver.resolve(server);
        }

        /**
         * Builds cast media for the server URL, with the SxEy title, the episode name as subtitle
         * and the poster as image. It then shows a queue popup anchored on the action button. The
         * track list is empty.
         */
        public static void showQueuePopup2(EpisodeViewHolder holder, LatestEpisodes episode, CastSession mCastSession, String server) {
            String media = episode.getEpisodeName();
            String logo = episode.getPosterPath();
            String movieid = "S0" + episode.getSeasonNumber() + "E" + episode.getEpisodeNumber() + " : " + episode.getEpisodeName();

            // 1. Create Metadata
            MediaMetadata mediaMetadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
            mediaMetadata.putString(MediaMetadata.KEY_TITLE, movieid);
            mediaMetadata.putString(MediaMetadata.KEY_SUBTITLE, media);
            mediaMetadata.addImage(new WebImage(Uri.parse(logo)));

            // 2. Create Temporary List for Tracks
            ArrayList<MediaTrack> tech = new ArrayList<>();

            // 3. Build MediaInfo
            MediaInfo mediaInfo = new MediaInfo.Builder(server)
                    .setMetadata(mediaMetadata)
                    .setMediaTracks(tech) // empty track list
                    .build();

            RemoteMediaClient remoteMediaClient = mCastSession.getRemoteMediaClient();
            // Without a remote media client nothing can be played or queued, so the method logs
            // and shows no popup.
            if (remoteMediaClient == null) {
                Timber.tag("TAG").i("showQueuePopup(): null RemoteMediaClient");
                return;
            }

            final LatestEpisodesAdapter adapter = holder.outerAdapter();
            final CastSessionHolder castSessionHolder = CastSessionHolder.getInstance(adapter.context);
            PopupMenu popup = new PopupMenu(adapter.context, holder.binding.actionButton);
            // A detached holder or an empty queue gets the detached menu. Otherwise the full
            // add-to-queue menu is shown.
            popup.getMenuInflater().inflate(
                    castSessionHolder.detached || castSessionHolder.queue.size() == 0 ?
                            R.menu.detached_popup_add_to_queue : R.menu.popup_add_to_queue, popup.getMenu());

            // The menu click handler receives this holder, the built media and the remote client.
            popup.setOnMenuItemClickListener(new io.sentry.android.core.n_2(holder, mediaInfo, remoteMediaClient));
            popup.show();
        }
    }
}
