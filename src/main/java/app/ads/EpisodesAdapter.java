/*
 * Lists one season's episodes inside the player and turns a tap into playback. Binding a row does
 * four things: it loads the still image, prepares the configured ad network once per list, fetches
 * resume data from the local database or the API, and sets a new PlayClickListener. playEpisode
 * saves the current progress, then either opens a server dialog or routes the first video to an
 * embed page, the resolver or startStream. startStream builds a PlaybackRequest, starts it and
 * writes a History entry off the main thread. Many steps cast the context to EasyPlexMainPlayer.
 */
package app.ads;

import app.binding.RowPlayerEpisodesBinding;
import io.reactivex.internal.operators.completable.CompletableFromAction;
import repository.ApiClient;
import io.reactivex.disposables.CompositeDisposable;
import streams.StreamLink;
import streams.StreamSource;
import app.listeners.AppConfig;
import app.listeners.AppUtils;
import io.reactivex.disposables.Disposable;
import app.player2.PlayerViewModel2;
import app.playback.PlaybackRequest;
import app.resolver.VideoResolver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import managers.AdManager;
import session.AppSession;
import managers.NetworkStatus;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.welririo.ateia.R;
import com.welririo.ateia.data.local.entity.History;
import com.welririo.ateia.ui.player.activities.EasyPlexMainPlayer;
import com.welririo.ateia.ui.player.activities.EmbedActivity;
import com.welririo.ateia.ui.streaming.StreamingCallbackHandler;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.appodeal.ads.Appodeal;
import com.ironsource.mediationsdk.IronSource;
import com.vungle.warren.Vungle;

import java.util.List;

public final class EpisodesAdapter extends RecyclerView.Adapter {

    /**
     * These identify the show and season for every request and History entry that startStream
     * builds. seasonNumber also forms the "S0…E…" title.
     */
    public final String mediaId;
    public final String seasonNumber;
    public final String mediaTitle;
    public final String posterPath;

    /**
     * playEpisode casts playerHost to EasyPlexMainPlayer to hide its episodes panel.
     */
    public final PlayerHost2 playerHost;
    public final NetworkStatus networkStatus;

    public final AppSession session;

    public final AdManager adManager;

    public final ApiClient apiClient;

    // The same settings, account and token holders under the names the click listeners read.
    public final AppSession preferences;
    public final NetworkStatus userSettings;
    public final AdManager config;
    /** The settings once more, as the watch-ads-to-play listener (AdPlayClickListener) reads them. */
    public final AppSession settingsManager;

    /**
     * This is null until the first startStream call, and each later call replaces it with a new
     * entry.
     */
    public History history;

    public final Context context;

    /**
     * It is created only in the AppLovin branch of onBindViewHolder and stays null for other
     * networks.
     */
    public MaxInterstitialAd maxInterstitialAd;

    /**
     * This class never assigns the list, and getItemCount reports 0 while it is null.
     */
    public List<StreamSource> episodes = null;

    /**
     * Holds the disposables of the background work that startStream launches, one added per call.
     */
    public final CompositeDisposable subscriptions = new CompositeDisposable();

    // Set once the interstitial network has been prepared for this list
    public boolean adsInitialized = false;

    /**
     * Represents one episode row. The holder is non-static so it can reach the adapter's fields.
     * It also holds the two playback paths that the ad and dialog listeners call back into.
     */
    public final class EpisodeViewHolder extends RecyclerView.ViewHolder {
        /** The view type of the rows: the list has one kind of row. */
        public static final int viewType = 0;
        /** No position: what the Unity ad's completion callback reads before playing. */
        public static final int UNSET = RecyclerView.NO_POSITION;
        public final RowPlayerEpisodesBinding binding;
        /** The enclosing adapter, as the listeners outside this class read it. */
        public final EpisodesAdapter adapter = EpisodesAdapter.this;
        /** The resume LiveData this row observes, so a rebind can detach it. */
        private LiveData resumeData;

        public EpisodeViewHolder(@NonNull RowPlayerEpisodesBinding rowPlayerEpisodesBinding) {
            super(rowPlayerEpisodesBinding.getRoot());
            this.binding = rowPlayerEpisodesBinding;
        }

        /**
         * Called from a row tap or after an interstitial closes. position is the row index and is
         * passed on unchanged to whichever path plays the stream.
         */
        @SuppressLint("StaticFieldLeak")
        public final void playEpisode(StreamSource streamSource, int position, Context context) {
            EpisodesAdapter episodesAdapter = EpisodesAdapter.this;
            // Clearing the flag makes the next onBindViewHolder prepare the ad network again.
            episodesAdapter.adsInitialized = false;
            ((EasyPlexMainPlayer) episodesAdapter.playerHost).binding.episodesPanel.setVisibility(View.GONE);
            EasyPlexMainPlayer easyPlexMainPlayer = (EasyPlexMainPlayer) context;
            // Progress and resume position are saved before anything new starts, so they still
            // describe the episode that was playing.
            easyPlexMainPlayer.saveProgress();
            easyPlexMainPlayer.saveResumePosition();
            AppSession preferences = episodesAdapter.session;
            // When the setting is 1, each video becomes a dialog item "server - lang" in list
            // order. For example, server "S1" with lang "EN" reads "S1 - EN". The return skips the
            // default path below.
            if (preferences.getSettings().getServerDialogSelection() == 1) {
                String[] servers = new String[streamSource.getVideos().size()];
                for (int index = 0; index < streamSource.getVideos().size(); index++) {
                    servers[index] = streamSource.getVideos().get(index).getServer() + " - " + streamSource.getVideos().get(index).getLang();
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.MyAlertDialogTheme);
                builder.setTitle(context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                builder.setItems(servers, new QualityDialogClickListener(position, context, streamSource, this));
                builder.show();
                return;
            }
            // Without the dialog only the first video is used, so the list must hold at least one
            // entry or get(0) throws.
            String link = streamSource.getVideos().get(0).getLink();
            if (streamSource.getVideos().get(0).getEmbed() == 1) {
                // Embed links open in EmbedActivity with the link as the "link" extra. This uses
                // the adapter's context, not the context passed in.
                Intent intent = new Intent(EpisodesAdapter.this.context, EmbedActivity.class);
                intent.putExtra("link", link);
                EpisodesAdapter.this.context.startActivity(intent);
            } else {
                if (streamSource.getVideos().get(0).getSupportedHosts() == 1) {
                    VideoResolver videoResolver = new VideoResolver(context);
                    // The dialog path uses the same key rule: the static apiKey is overwritten
                    // only for a non-null key that ResolverKeyCheck does not report as empty.
                    if (preferences.getSettings().getResolverApiKey() != null && !androidx.fragment.app.ResolverKeyCheck.isEmpty(preferences)) {
                        VideoResolver.apiKey = preferences.getSettings().getResolverApiKey();
                    }
                    VideoResolver.baseUrl = AppConfig.baseUrl;
                    // The callback is set before resolve so the result reaches
                    // FallbackQualityPickerListener. The return skips the direct start.
                    videoResolver.callback = new FallbackQualityPickerListener(position, context, streamSource, this);
                    videoResolver.resolve(streamSource.getVideos().get(0).getLink());
                    return;
                }
                // Links that need neither an embed page nor the resolver go straight to
                // startStream.
                startStream(position, streamSource.getVideos().get(0).getLink(), streamSource, streamSource.getVideos().get(0));
            }
        }

        // Starts playback of the chosen link and records the episode in the watch history
        public final void startStream(int position, String videoUrl, StreamSource streamSource, StreamLink streamLink) {
            Integer tmdbId = androidx.datastore.preferences.protobuf.EpisodeNumbers.parse(streamSource);
            String title = streamSource.getName();
            String coverUrl = streamSource.getStillPath();
            String sourceName = streamLink.getServer();
            EpisodesAdapter episodesAdapter = EpisodesAdapter.this;
            // For example, seasonNumber "2" with episode 5 named "Pilot" gives "S02E5 : Pilot".
            // The same string titles both the request and the History entry.
            String episodeTitle = "S0" + episodesAdapter.seasonNumber + "E" + streamSource.getEpisodeNumber() + " : " + streamSource.getName();

            int qualityHeight = streamLink.getHls();
            int qualityWeight = streamLink.getDrm();
            String qualityLabel = streamLink.getDrmUuid();
            String langId = streamLink.getDrmLicenceUri();
            // Float.parseFloat throws on a vote string that is null or not a number, so nothing
            // below runs in that case.
            float voteRate = Float.parseFloat(streamSource.getVoteAverage());
            String quality = streamLink.getLinkLabel();
            Integer streamPosition = position;
            String prettySource = streamLink.getLinkLabel();
            Context context1 = episodesAdapter.context;
            // Width, cast name, error text, title label and audio label are read from the player's
            // view model. They are the player's current values, not fields of the episode.
            Integer videoWidth = ((PlayerViewModel2) ((EasyPlexMainPlayer) context1).getViewModel()).getVideoWidth();
            String titleLabel = ((PlayerViewModel2) ((EasyPlexMainPlayer) context1).getViewModel()).getCastName();
            String headerHLabel = ((PlayerViewModel2) ((EasyPlexMainPlayer) context1).getViewModel()).getErrorText();
            int streamMediaId = streamSource.getEpisodeId();
            int seaonId = streamSource.getSeasonId();
            String selectedAudioTitle = ((PlayerViewModel2) ((EasyPlexMainPlayer) context1).getViewModel()).getTitleLabel();
            String quoutesLabel = ((PlayerViewModel2) ((EasyPlexMainPlayer) context1).getViewModel()).getAudioTrackLabel();

            // The arguments are positional and many share a type, so swapping two still compiles.
            // The link's getHls fills slot 18, and getDrmUuid, getDrmLicenceUri and getDrm fill
            // the last three, as in QualityListCallback.
            PlaybackRequest streamInfo = PlaybackRequest.create(episodesAdapter.mediaId, null, sourceName, "1", episodeTitle, videoUrl, coverUrl, null, tmdbId, episodesAdapter.seasonNumber, quality, episodesAdapter.mediaTitle, title, episodesAdapter.posterPath, streamPosition, prettySource, videoWidth, qualityHeight, titleLabel, headerHLabel, streamMediaId, seaonId, selectedAudioTitle, quoutesLabel, voteRate, qualityLabel, langId, qualityWeight);

            ((EasyPlexMainPlayer) context1).startPlayback(streamInfo);
            String mediaId = episodesAdapter.mediaId;
            // A new History replaces the previous one. mediaId fills both of the first two
            // arguments and is also set as tmdbId and showId below.
            episodesAdapter.history = new History(mediaId, mediaId, coverUrl, episodeTitle, "", "");
            episodesAdapter.history.setVoteAverage(Float.parseFloat(streamSource.getVoteAverage()));
            episodesAdapter.history.audioTrackLabel = ((PlayerViewModel2) ((EasyPlexMainPlayer) context1).getViewModel()).getAudioTrackLabel();
            episodesAdapter.history.setErrorText(((PlayerViewModel2) ((EasyPlexMainPlayer) context1).getViewModel()).getErrorText());
            episodesAdapter.history.setTitle(episodeTitle);

            episodesAdapter.history.setStillPath(streamSource.getStillPath());
            episodesAdapter.history.episodeNumber = streamSource.getEpisodeNumber();

            episodesAdapter.history.mediaName = episodesAdapter.mediaTitle;
            // "1" matches the media type passed in the request above.
            episodesAdapter.history.mediaType = "1";
            String showId = episodesAdapter.mediaId;
            episodesAdapter.history.setTmdbId(showId);
            episodesAdapter.history.position = position;
            episodesAdapter.history.episodeLabel = streamLink.getLinkLabel();
            episodesAdapter.history.episodeName = streamSource.getName();

            episodesAdapter.history.linkLabel = streamLink.getLinkLabel();
            episodesAdapter.history.showId = showId;
            episodesAdapter.history.seasonNumber = episodesAdapter.seasonNumber;

            episodesAdapter.history.posterPath = episodesAdapter.posterPath;
            episodesAdapter.history.setCastName(((PlayerViewModel2) ((EasyPlexMainPlayer) context1).getViewModel()).getCastName());
            episodesAdapter.history.setVideoWidth(((PlayerViewModel2) ((EasyPlexMainPlayer) context1).getViewModel()).getVideoWidth());
            NetworkStatus userSettings = episodesAdapter.networkStatus;
            // userId is set only when the user's id is non-null; otherwise the History keeps its
            // own value.
            if (userSettings.getUser().getId() != null) {
                episodesAdapter.history.userId = String.valueOf(userSettings.getUser().getId());
            }

            // The handler receives this holder and runs as a CompletableFromAction on the io
            // scheduler, off the main thread. Its disposable is added to subscriptions.
            StreamingCallbackHandler callbackHandler = new StreamingCallbackHandler(this);
            Disposable subscription = new CompletableFromAction(callbackHandler).subscribeOn(Schedulers.io()).subscribe();
            episodesAdapter.subscriptions.add(subscription);
        }
    }

    /**
     * seasonTitle is stored as seasonNumber. appSession, networkStatus and adManageer are each
     * stored under more than one field name, so those aliases all point to the same objects.
     */
    public EpisodesAdapter(String mediaId, String seasonTitle, String mediaTitle, String coverUrl, PlayerHost2 playerHost, NetworkStatus networkStatus, AppSession appSession, AdManager adManageer, ApiClient apiClient, Context context) {
        this.mediaId = mediaId;
        this.seasonNumber = seasonTitle;
        this.mediaTitle = mediaTitle;
        this.posterPath = coverUrl;
        this.playerHost = playerHost;
        this.networkStatus = networkStatus;
        this.session = appSession;
        this.adManager = adManageer;
        this.apiClient = apiClient;
        this.context = context;
        this.preferences = appSession;
        this.userSettings = networkStatus;
        this.config = adManageer;
        this.settingsManager = appSession;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        List<StreamSource> list = this.episodes;
        return list != null ? list.size() : 0;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // onCreateViewHolder only ever returns EpisodeViewHolder, so this cast holds.
        final EpisodeViewHolder episodeViewHolder = (EpisodeViewHolder) viewHolder;
        StreamSource streamSource = this.episodes.get(position);
        AppUtils.loadImage(this.context, streamSource.getStillPath(), episodeViewHolder.binding.poster);
        // Runs once per list until playEpisode or a detach clears the flag. The flag is set even
        // when no branch matches, such as an unknown network name or a missing IronSource or
        // Appodeal key, so later binds do not retry.
        if (!this.adsInitialized) {
            final AppSession appSession = this.session;
            final String adNetwork = appSession.getSettings().getAdNetwork();
            Context context = this.context;
            // equals is called on the resource string, so a null adNetwork matches no branch
            // instead of throwing.
            if (context.getString(R.string.vungle).equals(adNetwork)) {
                Vungle.loadAd(appSession.getSettings().getVunglePlacementId(), new VungleNoOpListener());
            } else if (context.getString(R.string.applovin).equals(adNetwork)) {
                String unitId = appSession.getSettings().getApplovinInterstitialUnitId();
                // The constructor receives the context cast to the player activity, and loadAd
                // starts loading at once.
                this.maxInterstitialAd = new MaxInterstitialAd(unitId, (EasyPlexMainPlayer) context);
                this.maxInterstitialAd.loadAd();
            } else if (context.getString(R.string.ironsource).equals(adNetwork) && appSession.getSettings().getIronsourceAppKey() != null) {
                IronSource.init(context, appSession.getSettings().getIronsourceAppKey(), IronSource.AD_UNIT.INTERSTITIAL);
            } else if (context.getString(R.string.appodeal).equals(adNetwork) && appSession.getSettings().getAppodealKey() != null) {
                int adType = Appodeal.INTERSTITIAL;
                Appodeal.initialize((EasyPlexMainPlayer) context, appSession.getSettings().getAppodealKey(), adType, new AppodealInitCallback());
            }
            this.adsInitialized = true;
        }
        episodeViewHolder.binding.title.setText(streamSource.getName());
        episodeViewHolder.binding.episodeNumber.setText(streamSource.getEpisodeNumber() + " -");
        episodeViewHolder.binding.overview.setText(streamSource.getOverview());
        final AppSession appSession2 = this.session;
        // A recycled row may still observe the previous episode's LiveData. Removing those
        // observers first stops old resume values from reaching the new episode.
        if (episodeViewHolder.resumeData != null) {
            episodeViewHolder.resumeData.removeObservers((EasyPlexMainPlayer) this.context);
            episodeViewHolder.resumeData = null;
        }
        // A value of 1 reads the local database through LiveData tied to the activity's lifecycle.
        // Any other value asks the API once on the io scheduler and delivers the result on the
        // main thread.
        if (appSession2.getSettings().getResumeOffline() == 1) {
            episodeViewHolder.resumeData = this.apiClient.resumeDao.getResumeById(streamSource.getId());
            episodeViewHolder.resumeData.observe((EasyPlexMainPlayer) this.context, new ResumeObserver(episodeViewHolder, streamSource));
        } else {
            this.apiClient.apiService.getMovieResume(String.valueOf(streamSource.getId()), this.session.getSettings().token).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResumeProgressObserver2(episodeViewHolder, streamSource));
        }
        // Each bind sets a new listener, which captures this row's current episode and position.
        episodeViewHolder.binding.itemRoot.setOnClickListener(new PlayClickListener(episodeViewHolder, streamSource, position));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Every row uses the same layout, so viewType is not read.
        return new EpisodeViewHolder(RowPlayerEpisodesBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Detaching from the RecyclerView clears the flag and destroys Appodeal interstitials, so
        // the next bind prepares the network again.
        this.adsInitialized = false;
        int adType = Appodeal.INTERSTITIAL;
        Appodeal.destroy(adType);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder viewHolder) {
        super.onViewDetachedFromWindow((EpisodeViewHolder) viewHolder);
        // This runs for each row that leaves the window, so detaching any single row also triggers
        // the reset and the destroy.
        this.adsInitialized = false;
        int adType = Appodeal.INTERSTITIAL;
        Appodeal.destroy(adType);
    }
}
