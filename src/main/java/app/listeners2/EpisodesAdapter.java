/*
 * Binds a list of latest episodes into cards and turns a tap into one of several playback routes.
 * The adapter holds the shared services, the currently held rewarded ad, the last chosen source
 * and the last history record. Each EpisodeViewHolder reaches all of these through its adapter
 * field, and the row's click listeners are built from the holder and the episode. A play request
 * ends on an external embed page, in a link resolver, in a cast queue popup, in a player chooser
 * dialog or straight in the in-app player. Player launches then fill adapter.history and hand it
 * to a background task tracked in the adapter's disposables.
 */
package app.listeners2;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;
import android.view.Gravity;
import android.view.Window;
import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseListAdapter;
import app.binding.ItemEpisodesGenresBinding;
import app.cast.CastSessionHolder;
import app.data.AdsRepository;
import repository.ApiClient;
import app.home.AccountDeleteClickListener;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import app.listeners.AppConfig;
import app.listeners.AppUtils;
import app.listeners.AppViewModel;
import app.listeners.DialogDismissAllListener;
import app.listeners.GlideRequestBuilder;
import app.listeners.GlideRequestManager;
import app.listeners.MovieDialogMultiListener;
import timber.log.Timber;
import managers.AdManager;
import session.AppSession;
import managers.NetworkStatus;
import app.playback.PlaybackRequest;
import androidx.appcompat.widget.PopupMenu;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.operators.completable.CompletableFromAction;
import app.player.dialogs.DialogActionListener;
import app.player.dialogs.MultiActionClickListener2;
import app.player.dialogs.MultiActionClickListener3;
import app.resolver.VideoResolver;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import app.ui.listeners2.EpisodeClickListener;
import app.ui.listeners2.EpisodeMultiClickListener;
import app.util.UrlBuilder;

import com.welririo.ateia.R;
import com.welririo.ateia.data.local.entity.History;
import com.welririo.ateia.data.model.episode.LatestEpisodes;
import com.welririo.ateia.ui.base.BaseActivity;
import com.welririo.ateia.ui.player.activities.EasyPlexMainPlayer;
import com.welririo.ateia.ui.player.activities.EmbedActivity;
import com.applovin.impl.h40;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.appodeal.ads.Appodeal;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaTrack;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.Session;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.images.WebImage;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Passes DIFF_CALLBACK to BaseListAdapter, so list updates are diffed by episode id and content
 * instead of redrawing every row.
 */
public final class EpisodesAdapter extends BaseListAdapter {
    /**
     * Both methods cast without checks, so only LatestEpisodes items may be submitted. A row whose
     * id matches but whose contents differ is kept as the same item and rebound in place.
     */
    public static final androidx.recyclerview.widget.DiffUtil.ItemCallback DIFF_CALLBACK = new androidx.recyclerview.widget.DiffUtil.ItemCallback() {
        @SuppressLint("DiffUtilEquals")
        @Override
        public final boolean areContentsTheSame(Object obj, @NotNull Object obj2) {
            return ((LatestEpisodes) obj).equals((LatestEpisodes) obj2);
        }

        @Override
        public final boolean areItemsTheSame(Object obj, Object obj2) {
            LatestEpisodes movie = (LatestEpisodes) obj;
            LatestEpisodes movie2 = (LatestEpisodes) obj2;
            // The ids are compared with equals, so the first item's getId must not return null
            // here.
            return movie.getId().equals(movie2.getId());
        }
    };
    /**
     * Collects the history-task subscriptions started by playMedia and startPlayback, so they can
     * be disposed together with the adapter.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    
    public final AppViewModel queueManager;
    public final Context context;
    public final NetworkStatus userSettings;
    public final ApiClient repository;
    public final AdManager authSession;
    public final AppSession settings;
    public final AdsRepository adManager;
    /**
     * Set on the first bind, so the ad SDK setup and the first rewarded ad request run once per
     * adapter rather than once per row.
     */
    public boolean adsInitialized = false;
    /**
     * The source of the episode most recently sent toward playback. playMedia, playEpisode and
     * onDownloadClicked set it, and the player request and the history record copy it.
     */
    public String selectedSource;
    /**
     * The history record of the last launched episode. It is replaced on every launch, before the
     * background history task is created.
     */
    public History history;
    /**
     * The AdMob rewarded ad waiting to be shown, or null when none is held. showVideoAd takes it
     * and nulls the field, and loadRewardedAd only requests a new one while it is null.
     */
    public RewardedAd rewardedAd;
    public com.wortise.ads.rewarded.RewardedAd wortiseRewardedAd;
    public MaxRewardedAd maxRewardedAd;

    /**
     * The context is later cast to BaseActivity for the Appodeal setup and to Activity for showing
     * ads. Callers must therefore pass an activity that is both.
     */
    public EpisodesAdapter(FragmentActivity context, ApiClient repository, AppSession settings, NetworkStatus userSettings, AdManager authSession, AdsRepository adManager, AppViewModel viewModel) {
        super(DIFF_CALLBACK);
        this.context = context;
        this.repository = repository;
        this.userSettings = userSettings;
        this.authSession = authSession;
        this.settings = settings;
        this.adManager = adManager;
        this.queueManager = viewModel;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        EpisodeViewHolder episodeHolder = (EpisodeViewHolder) holder;
        // The holder's adapter is this same adapter, so the lookup reads the current list item at
        // the bound position.
        LatestEpisodes episode = (LatestEpisodes) episodeHolder.adapter.getItem(position);
        
        // Initialize ads if not already done
        if (!episodeHolder.adapter.adsInitialized) {
            // Only the Appodeal network gets SDK setup here, and only when a key is set. With
            // another network or no key the flag is still set, so setup is not retried on later
            // binds.
            if ("Appodeal".equals(episodeHolder.adapter.settings.getSettings().getAdNetwork())) {
                if (episodeHolder.adapter.settings.getSettings().getAppodealKey() != null) {
                    Appodeal.initialize((BaseActivity) episodeHolder.adapter.context, episodeHolder.adapter.settings.getSettings().getAppodealKey(), Appodeal.REWARDED_VIDEO, new AppodealInitListener());
                }
            }
            episodeHolder.adapter.adsInitialized = true;
            // An AdMob rewarded ad is requested whatever network is configured, so the first bind
            // already starts loading one.
            episodeHolder.loadRewardedAd();
        }
        
        // Bind episode data
        GlideRequestManager glide = (GlideRequestManager) com.bumptech.glide.Glide.with(episodeHolder.adapter.context);
        ((GlideRequestBuilder) glide.asDrawable()
            .load(episode.getBackdropPath()))
            .centerCrop()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .transition(DrawableTransitionOptions.withCrossFade())
            .placeholder(R.color.app_background)
            .into(episodeHolder.binding.imageEpisode);
            
        // Set rating
        float rating = episode.getRating();
        // The bar shows half the rating. A rating of 7.0 fills 3.5 stars while the text next to it
        // still reads 7.0.
        episodeHolder.binding.ratingBar.setRating(rating / 2.0f);
        episodeHolder.binding.textRating.setText(String.valueOf(episode.getRating()));
        
        // Set item click listener
        episodeHolder.binding.episodeCard.setOnClickListener(new EpisodeMultiClickListener(2, episodeHolder, episode));
        
        // Set title
        String title = "S0" + episode.getSeasonNumber() + "E" + episode.getEpisodeNumber() + " : " + episode.getEpisodeName();
        // Example: name Show, season 2, episode 5 and episode name Pilot give Show : S02E5 :
        // Pilot. The episode number gets no zero padding.
        episodeHolder.binding.textEpisodeTitle.setText(episode.getName() + " : " + title);
        
        // Set play button click listener
        episodeHolder.binding.playEpisode.setOnClickListener(new EpisodeClickListener(episodeHolder, episode, position, 1));
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The row is inflated against the parent without attaching, because RecyclerView adds the
        // item view itself.
        ItemEpisodesGenresBinding binding = ItemEpisodesGenresBinding.inflate(inflater, parent, false);
        
        // Set view model
        AppViewModel wrapper = this.queueManager;
        // Every row binds the adapter's single view model, so the card style set next applies to
        // all rows alike.
        binding.setViewModel(wrapper);
        
        // Apply the layout flag from the settings to the view model
        wrapper.cardStyle.set(this.settings.getSettings().getDarkMode() == 1);
        
        // Configure card view
        CardView cardView = (CardView) binding.getRoot().findViewById(R.id.cardViewlayout);
        // Boolean.TRUE.equals treats a null style value as false, so an unset flag gives the same
        // background as dark mode off.
        AppUtils.applyCardBackground(parent.getContext().getApplicationContext(), cardView, 
                  Boolean.TRUE.equals(wrapper.cardStyle.value));
        
        return new EpisodeViewHolder(binding);
    }

    /**
     * The static helpers take the holder as an argument and reach shared state only through its
     * adapter field.
     */
    public final class EpisodeViewHolder extends RecyclerView.ViewHolder {
        /**
         * Points back to the enclosing adapter, so the static helpers can reach its context,
         * settings, services and shared fields given only the holder.
         */
        public final EpisodesAdapter adapter;
        public final ItemEpisodesGenresBinding binding;
        public static final int TYPE_ITEM = 0;

        public EpisodeViewHolder(@NonNull ItemEpisodesGenresBinding itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
            this.adapter = EpisodesAdapter.this;
        }

        /**
         * Launches the in-app player for an episode whose stream URL is already known, then fills
         * adapter.history and starts the history task. Compared with startPlayback, it reads
         * getAnimeId and getEpisodeId instead of the TV ids and sends and stores the type anime.
         * It also fixes the episode position at 0 and gives the History constructor the backdrop
         * rather than the poster. getEpisodeId fills the variable named seasonNumber, which goes
         * into the request and into both episodeId and currentEpisodeId.
         */
        public static void playMedia(EpisodeViewHolder holder, LatestEpisodes episode, String streamUrl) {
            holder.adapter.selectedSource = episode.getSource();
            String imdbId = episode.getImdbId();
            int movieId = episode.getAnimeId();
            // The episode number is turned into a string here and parsed back to an int for the
            // request's number slot.
            String episodeNumber = String.valueOf(episode.getEpisodeNumber());
            String seasonNumber = String.valueOf(episode.getEpisodeId());
            String episodeName = episode.getEpisodeName();
            String backdrop = episode.getBackdropPath();
            String runtime = episode.getRuntime();
            String movieName = "S0" + episode.getSeasonNumber() + "E" + episode.getEpisodeNumber() + " : " + episode.getEpisodeName();
            float rating = episode.getRating();
            
            Intent intent = new Intent(holder.adapter.context, EasyPlexMainPlayer.class);
            intent.putExtra("easyplex_media_key", PlaybackRequest.create(
                String.valueOf(episode.getId()), 
                null, 
                runtime, 
                "anime", 
                movieName, 
                streamUrl, 
                backdrop, 
                null, 
                Integer.parseInt(episodeNumber), 
                String.valueOf(episode.getSeasonNumber()), 
                seasonNumber, 
                String.valueOf(movieId), 
                episodeName, 
                episode.getOverview(), 
                0, 
                String.valueOf(episode.getEpisodeId()), 
                episode.getQuality(), 
                episode.getPremiumFlag(), 
                imdbId, 
                episode.getPosterPath(), 
                episode.getHlsFlag(), 
                episode.getDrmFlag(), 
                holder.adapter.selectedSource, 
                episode.getName(), 
                rating, 
                episode.getDrmUuid(), 
                episode.getDrmLicenseUri(), 
                episode.getUserAgent()
            ));
            holder.adapter.context.startActivity(intent);
            
            // Save to watch history
            holder.adapter.history = new History(
                String.valueOf(episode.getId()), 
                String.valueOf(episode.getId()), 
                episode.getBackdropPath(), 
                movieName, 
                "", 
                ""
            );
            
            // Set user ID if available
            NetworkStatus userStatus = holder.adapter.userSettings;
            // When the user has no id, userId stays unset on the record.
            if (userStatus.getUser().getId() != null) {
                holder.adapter.history.userId = String.valueOf(userStatus.getUser().getId());
            }
            
            // Set media info
            holder.adapter.history.setRating(rating);
            holder.adapter.history.serieName = episode.getName();
            holder.adapter.history.setPosterPath(episode.getPosterPath());
            holder.adapter.history.setTitle(movieName);
            holder.adapter.history.setBackdropPath(episode.getBackdropPath());
            holder.adapter.history.episodeNumber = String.valueOf(episode.getEpisodeNumber());
            holder.adapter.history.serieId = String.valueOf(movieId);
            holder.adapter.history.mediaId = String.valueOf(movieId);
            holder.adapter.history.type = "anime";
            holder.adapter.history.setTmdbId(String.valueOf(episode.getId()));
            holder.adapter.history.episodePosition = 0;
            holder.adapter.history.episodeId = seasonNumber;
            holder.adapter.history.episodeName = episode.getEpisodeName();
            holder.adapter.history.currentEpisodeId = seasonNumber;
            holder.adapter.history.serieTmdb = String.valueOf(episode.getId());
            holder.adapter.history.seasonNumber = String.valueOf(episode.getSeasonNumber());
            holder.adapter.history.serieId = String.valueOf(movieId);
            holder.adapter.history.overview = episode.getOverview();
            holder.adapter.history.setImdbId(imdbId);
            holder.adapter.history.setQuality(episode.getQuality());
            holder.adapter.history.source = holder.adapter.selectedSource;
            
            // Run the history task on a background scheduler
            com.criteo.publisher.j0_2 historyTask = new com.criteo.publisher.j0_2(holder);
            // The task is built from the holder only after adapter.history is fully filled in.
            // CompletableFromAction runs it once on an io thread, off the main thread.
            Disposable disposable = new CompletableFromAction(historyTask).subscribeOn(Schedulers.io()).subscribe();
            // Keeping the disposable lets the adapter cancel the task together with its other
            // subscriptions.
            holder.adapter.disposables.add(disposable);
        }

        /**
         * An episode that unlocks with ads: the held AdMob rewarded ad is shown and earning the
         * reward plays the episode's own link; without a loaded ad the user is told it is not
         * ready and nothing plays. The next ad is requested at once.
         */
        public static void showVideoAd(EpisodeViewHolder holder, LatestEpisodes episode) {
            RewardedAd ad = holder.adapter.rewardedAd;
            if (ad == null) {
                Toast.makeText(holder.adapter.context, R.string.rewards_ads_not_ready, Toast.LENGTH_SHORT).show();
                return;
            }
            // Clearing the field before showing stops the same ad from being shown twice. It also
            // lets loadRewardedAd, which only loads while the field is null, request the next ad
            // right away.
            holder.adapter.rewardedAd = null;
            // The reward callback alone starts playback, and it uses the episode's own link.
            // Closing the ad without earning the reward plays nothing.
            ad.show((android.app.Activity) holder.adapter.context, reward -> playMedia(holder, episode, episode.getLink()));
            // Requesting now means a fresh ad is loading while the current one is on screen.
            holder.loadRewardedAd();
        }

        /** After a rewarded unlock a serie episode plays from its list position. */
        public final void openSerieEpisode(LatestEpisodes episode, int position) {
            playEpisode(episode, position);
        }

        /** After a rewarded unlock any other episode goes on through its stream fetch. */
        public final void openEpisode(LatestEpisodes episode) {
            onDownloadClicked(episode);
        }

        public static void resolveLinks(EpisodeViewHolder holder, LatestEpisodes episode) {
            // Resolves the episode link through VideoResolver and hands the results to
            // QualityChoiceListener for this holder and episode. apiKey and easyplexBaseUrl are
            // static fields, so setting them here affects every resolver, including the one
            // playEpisode creates without setting them.
            VideoResolver videoResolver = new VideoResolver(holder.adapter.context);
            
            // The key is copied only when it is present and the settings check passes. Otherwise
            // whatever static key VideoResolver already holds stays in place.
            if (holder.adapter.settings.getSettings().getResolverKey() != null && 
                !androidx.fragment.app.ResolverKeyCheck.isEmpty(holder.adapter.settings)) {
                VideoResolver.apiKey = holder.adapter.settings.getSettings().getResolverKey();
            }
            
            // The base URL is written on every call, whatever the key check decided.
            VideoResolver.easyplexBaseUrl = AppConfig.BASE_URL;
            videoResolver.callback = new QualityChoiceListener(holder, episode);
            videoResolver.resolve(episode.getLink());
        }

        public final void loadRewardedAd() {
            // A request is made only while no ad is held, so an unused ad is kept rather than
            // replaced. The load result goes to RewardedAdLoadCallback2 along with this holder.
            if (this.adapter.rewardedAd == null) {
                AdRequest request = new AdRequest.Builder().build();
                RewardedAd.load(
                    this.adapter.context, 
                    this.adapter.settings.getSettings().getAdmobRewardedId(), 
                    request, 
                    new RewardedAdLoadCallback2(this)
                );
            }
        }

        /**
         * Picks a route in a fixed order. First the external embed switch in settings, then the
         * episode's own embed flag, then the resolver flag, then a connected cast session, then
         * the stream chooser setting, and last startPlayback. The first matching route wins, and
         * only the non-settings routes record selectedSource.
         */
        public final void playEpisode(LatestEpisodes episode, int position) {
            if (this.adapter.settings.getSettings().getVidsrcEnabled() == 1) {
                // Use the vidsrc embed
                String embedUrl = "https://vidsrc.xyz/embed/";
                // For season 1, episode 3, the query is tv?imdb= followed by the episode's IMDb id
                // and then &season=1&episode=3. UrlBuilder.concat appends it to the embed base.
                String param = "tv?imdb=" + episode.getImdbId() + "&season=" + episode.getSeasonNumber() + "&episode=" + episode.getEpisodeNumber();
                String fullUrl = UrlBuilder.concat(embedUrl, param);
                Timber.d(fullUrl);
                Intent intent = new Intent(this.adapter.context, EmbedActivity.class);
                intent.putExtra("link", fullUrl);
                this.adapter.context.startActivity(intent);
            } else {
                // Use built-in player
                this.adapter.selectedSource = episode.getSource();
                
                // getEmbed is a string flag compared with equals, so it must not be null, and only
                // the exact value 1 opens the stored link as an embed page.
                if (episode.getEmbed().equals("1")) {
                    // Direct embed link
                    String embedUrl = episode.getLink();
                    Intent intent = new Intent(this.adapter.context, EmbedActivity.class);
                    intent.putExtra("link", embedUrl);
                    this.adapter.context.startActivity(intent);
                } else {
                    // This resolver uses whatever static apiKey and easyplexBaseUrl VideoResolver
                    // currently holds, because this path does not assign them.
                    if (episode.getSupportedHosts() == 1) {
                        // Stored link that needs resolving
                        VideoResolver videoResolver = new VideoResolver(this.adapter.context);
                        videoResolver.callback = new QualityChoiceListener(this, episode);
                        videoResolver.resolve(episode.getLink());
                    } else {
                        // Direct media link
                        Session castSession = androidx.fragment.app.CastSessions.current(this.adapter.context);
                        // Casting is chosen only for a session that exists and is connected. The
                        // session is then read again as a CastSession to reach its media client.
                        if (castSession != null && castSession.isConnected()) {
                            CastSession session = androidx.fragment.app.CastSessions.current(this.adapter.context);
                            
                            String episodeNumber = String.valueOf(episode.getEpisodeNumber());
                            String seasonNumber = String.valueOf(episode.getSeasonNumber());
                            String episodeTitle = "S0" + seasonNumber + "E" + episodeNumber + " : " + episode.getEpisodeName();
                            String episodeName = episode.getName();
                            
                            // Metadata type 1 is MediaMetadata.MEDIA_TYPE_MOVIE. The title is the
                            // SxxEy label and the subtitle is the show name.
                            MediaMetadata metadata = new MediaMetadata(1);
                            metadata.putString("com.google.android.gms.cast.metadata.TITLE", episodeTitle);
                            metadata.putString("com.google.android.gms.cast.metadata.SUBTITLE", episodeName);
                            
                            String posterUrl = episode.getPosterPath();
                            metadata.addImage(new WebImage(Uri.parse(posterUrl)));
                            
                            String streamUrl = episode.getLink();
                            List<MediaTrack> tracks = new ArrayList<>();
                            // Stream type 1 is MediaInfo.STREAM_TYPE_BUFFERED, and the track list
                            // is left empty.
                            MediaInfo mediaInfo = new MediaInfo.Builder(streamUrl)
                                .setStreamType(1)
                                .setMetadata(metadata)
                                .setMediaTracks(tracks)
                                .build();
                                
                            RemoteMediaClient client = session.getRemoteMediaClient();
                            // Without a media client nothing is queued or played, and only a log
                            // line is written.
                            if (client == null) {
                                Timber.tag("TAG").i("showQueuePopup(): null RemoteMediaClient");
                                return;
                            }
                            
                            CastSessionHolder castSessionHolder = CastSessionHolder.getInstance(this.adapter.context);
                            PopupMenu popup = new PopupMenu(this.adapter.context, this.binding.itemRoot);
                            // The popup_add_to_queue menu is offered only while the cast holder is
                            // not detached and its queue has items. Otherwise the detached menu is
                            // inflated.
                            int menuResId = (!castSessionHolder.detached && castSessionHolder.queue.size() != 0)
                                ? R.menu.popup_add_to_queue 
                                : R.menu.detached_popup_add_to_queue;
                            popup.getMenuInflater().inflate(menuResId, popup.getMenu());
                            // The listener gets the built MediaInfo and the client, so the chosen
                            // menu item decides how the episode is sent to the receiver.
                            popup.setOnMenuItemClickListener(new QueueMenuItemListener(this, mediaInfo, client, 0));
                            popup.show();
                        } else {
                            // With the chooser setting on, the user picks from four player options
                            // in a dialog. Each option's listener gets this holder, the episode
                            // and the dialog. The easyplexPlayer option also gets the list
                            // position, and the close button gets only the dialog.
                            if (this.adapter.settings.getSettings().getStreamDialogEnabled() == 1) {
                                Dialog bottomDialog = h40.b(this.adapter.context, Window.FEATURE_NO_TITLE, R.layout.dialog_bottom_stream, false);
                                WindowManager.LayoutParams params = androidx.datastore.preferences.protobuf.e_2.setBackground(bottomDialog.getWindow(), Color.TRANSPARENT);
                                com.unity3d.services.core.webview.bridge.a_2.copyWindowAttributes(bottomDialog, params);
                                // The chooser fills the window from the bottom edge.
                                params.gravity = Gravity.BOTTOM;
                                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                                params.height = WindowManager.LayoutParams.MATCH_PARENT;
                                
                                LinearLayout vlcPlayer = (LinearLayout) bottomDialog.findViewById(R.id.vlc);
                                LinearLayout mxPlayer = (LinearLayout) bottomDialog.findViewById(R.id.mxPlayer);
                                LinearLayout easyPlexPlayer = (LinearLayout) bottomDialog.findViewById(R.id.easyplexPlayer);
                                LinearLayout webCast = (LinearLayout) bottomDialog.findViewById(R.id.webCast);
                                
                                vlcPlayer.setOnClickListener(new VlcPlayerClickListener(this, episode, bottomDialog));
                                mxPlayer.setOnClickListener(new MultiActionClickListener3(this, episode, bottomDialog, 2));
                                webCast.setOnClickListener(new AccountDeleteClickListener(this, episode, bottomDialog, 1));
                                easyPlexPlayer.setOnClickListener(new DialogActionListener(this, episode, position, bottomDialog, 1));
                                
                                bottomDialog.show();
                                bottomDialog.getWindow().setAttributes(params);
                                bottomDialog.findViewById(R.id.bt_close).setOnClickListener(new MovieDialogMultiListener(bottomDialog, 3));
                                bottomDialog.show();
                                bottomDialog.getWindow().setAttributes(params);
                            } else {
                                // Without the chooser, the stored link goes straight to
                                // startPlayback, which also records this list position in history.
                                this.startPlayback(position, episode, episode.getLink());
                            }
                        }
                    }
                }
            }
        }

        /**
         * Checks run in order. If downloads are switched off, the method ends silently. If login
         * is required and there is no token, a toast is shown, and if the stream is disabled,
         * another toast is shown. Only after these checks does the embed switch or a stream fetch
         * take over.
         */
        public final void onDownloadClicked(LatestEpisodes episode) {
            // Check if downloads are enabled
            if (this.adapter.settings.getSettings().getDownloadDisabled() == 1) {
                // No message is shown in this case, so the tap has no visible effect.
                return;
            }
            
            // Check if user needs to be logged in
            if (this.adapter.settings.getSettings().getDownloadLoginRequired() == 1 && 
                this.adapter.authSession.getAuth().getToken() == null) {
                Toast.makeText(this.adapter.context, 
                    R.string.you_must_be_logged_in_to_download_the_stream, 
                    Toast.LENGTH_SHORT).show();
                return;
            }
            
            // Check if the stream is available for this episode
            if (episode.getEnableStream() != 1) {
                Toast.makeText(this.adapter.context, 
                    R.string.stream_is_currently_not_available_for_this_media, 
                    Toast.LENGTH_SHORT).show();
            } else {
                // The embed switch is checked only after the stream gate, so here a disabled
                // stream blocks the embed page too, unlike in playEpisode.
                if (this.adapter.settings.getSettings().getVidsrcEnabled() == 1) {
                    // Use the vidsrc embed
                    String embedUrl = "https://vidsrc.xyz/embed/";
                    String param = "tv?imdb=" + episode.getImdbId() + "&season=" + episode.getSeasonNumber() + "&episode=" + episode.getEpisodeNumber();
                    String fullUrl = UrlBuilder.concat(embedUrl, param);
                    Timber.d(fullUrl);
                    Intent intent = new Intent(this.adapter.context, EmbedActivity.class);
                    intent.putExtra("link", fullUrl);
                    this.adapter.context.startActivity(intent);
                } else {
                    // Fetch the episode stream
                    String streamUrl = episode.getLink();
                    this.adapter.selectedSource = episode.getSource();
                    // The stream for the episode id is fetched on an io thread and delivered on
                    // the main thread to StreamResultObserver2. That observer also receives the
                    // episode's stored link and this holder.
                    this.adapter.repository.api.getSeriesEpisode(
                        String.valueOf(episode.getEpisodeId()), 
                        this.adapter.settings.getSettings().apiKey
                    ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new StreamResultObserver2(this, episode, streamUrl));
                }
            }
        }

        /**
         * Offers a rewarded ad or the pro upgrade before playback. The
         * dialog sizes to its layout.
         */
        public final void showSubscribeDialog(int position, LatestEpisodes episode, String streamUrl) {
            Dialog dialog = new Dialog(this.adapter.context);
            WindowManager.LayoutParams params = androidx.datastore.preferences.protobuf.e_2.setBackground(
                com.applovin.impl.adview.h0_2.setUpDialog(dialog, Window.FEATURE_NO_TITLE, R.layout.dialog_subscribe, false), Color.TRANSPARENT);
            com.unity3d.services.core.webview.bridge.a_2.copyWindowAttributes(dialog, params);
            params.width = WindowManager.LayoutParams.WRAP_CONTENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            
            View watchAds = dialog.findViewById(R.id.view_watch_ads_to_play);
            View goPro = dialog.findViewById(R.id.text_view_go_pro);
            View closeButton = dialog.findViewById(R.id.bt_close);
            
            // Only the watch-ads option receives the episode, position and stream URL. The upgrade
            // option and the close button get just this holder or the dialog.
            watchAds.setOnClickListener(new RewardedAdClickListener(this, episode, position, streamUrl, dialog));
            goPro.setOnClickListener(new MultiActionClickListener2(3, this, dialog));
            closeButton.setOnClickListener(new DialogDismissAllListener(dialog, 1));
            
            dialog.show();
            dialog.getWindow().setAttributes(params);
        }

        /**
         * Launches the in-app player for a TV episode with the given stream URL, then stores a
         * history record that keeps the list position. It reads getTvId and getTvEpisodeId and
         * marks the type as 1 in both the request and the record. It also gives the History
         * constructor the poster path.
         */
        public final void startPlayback(int position, LatestEpisodes episode, String streamUrl) {
            // Get media details
            String imdbId = episode.getImdbId();
            int movieId = episode.getTvId();
            String episodeNumber = String.valueOf(episode.getEpisodeNumber());
            String seasonNumber = String.valueOf(episode.getTvEpisodeId());
            String episodeTitle = episode.getEpisodeName();
            String backdrop = episode.getBackdropPath();
            String runtime = episode.getRuntime();
            // Example: season 1, episode 4 and episode name Pilot give S01E4 : Pilot. The same
            // label is used as the request title and the history title.
            String episodeName = "S0" + episode.getSeasonNumber() + "E" + episode.getEpisodeNumber() + " : " + episode.getEpisodeName();
            float rating = episode.getRating();
            
            // Start the player
            Intent intent = new Intent(this.adapter.context, EasyPlexMainPlayer.class);
            intent.putExtra("easyplex_media_key", PlaybackRequest.create(
                String.valueOf(episode.getId()), 
                null, 
                runtime, 
                "1", 
                episodeName, 
                streamUrl, 
                backdrop, 
                null, 
                Integer.parseInt(episodeNumber), 
                String.valueOf(episode.getSeasonNumber()), 
                seasonNumber, 
                String.valueOf(movieId), 
                episodeTitle, 
                episode.getOverview(), 
                0, 
                String.valueOf(episode.getTvEpisodeId()), 
                episode.getQuality(), 
                episode.getPremiumFlag(), 
                imdbId, 
                episode.getPosterPath(), 
                episode.getHlsFlag(), 
                episode.getDrmFlag(), 
                this.adapter.selectedSource, 
                episode.getName(), 
                rating, 
                episode.getDrmUuid(), 
                episode.getDrmLicenseUri(), 
                episode.getUserAgent()
            ));
            this.adapter.context.startActivity(intent);
            
            // Save to watch history
            this.adapter.history = new History(
                String.valueOf(episode.getId()), 
                String.valueOf(episode.getId()), 
                episode.getPosterPath(), 
                episodeName, 
                "", 
                ""
            );
            
            // Set user ID if available
            NetworkStatus userStatus = this.adapter.userSettings;
            if (userStatus.getUser().getId() != null) {
                this.adapter.history.userId = String.valueOf(userStatus.getUser().getId());
            }
            
            // Set media info
            this.adapter.history.serieName = episode.getName();
            this.adapter.history.setPosterPath(episode.getPosterPath());
            this.adapter.history.setTitle(episodeName);
            this.adapter.history.setBackdropPath(episode.getBackdropPath());
            this.adapter.history.episodeNumber = String.valueOf(episode.getEpisodeNumber());
            this.adapter.history.serieId = String.valueOf(movieId);
            this.adapter.history.mediaId = String.valueOf(movieId);
            // Unlike playMedia, the record keeps the row position instead of 0.
            this.adapter.history.episodePosition = position;
            this.adapter.history.type = "1";
            this.adapter.history.setTmdbId(String.valueOf(episode.getId()));
            this.adapter.history.episodeId = seasonNumber;
            this.adapter.history.episodeName = episode.getEpisodeName();
            this.adapter.history.currentEpisodeId = seasonNumber;
            this.adapter.history.serieTmdb = String.valueOf(episode.getId());
            this.adapter.history.seasonNumber = String.valueOf(episode.getSeasonNumber());
            this.adapter.history.serieId = String.valueOf(episode.getTvId());
            this.adapter.history.overview = episode.getOverview();
            this.adapter.history.setImdbId(imdbId);
            this.adapter.history.setQuality(episode.getQuality());
            this.adapter.history.setRating(episode.getRating());
            this.adapter.history.source = this.adapter.selectedSource;
            
            // Run the history task on a background scheduler
            com.criteo.publisher.i0_2 historyTask = new com.criteo.publisher.i0_2(this, 6);
            // The history task gets this holder and the argument 6 and runs once on an io thread.
            // Its disposable joins the adapter's set.
            Disposable disposable = new CompletableFromAction(historyTask).subscribeOn(Schedulers.io()).subscribe();
            this.adapter.disposables.add(disposable);
        }
    }
}
