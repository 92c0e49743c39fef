/*
 * A paged RecyclerView adapter of Media rows. Each bound row loads its poster, shows a premium
 * badge when premium is 1, and wires its play button to a PlayClickListener. The first bind after
 * creation or after a detach also starts the ad network named in the settings, and adLoaded keeps
 * that from repeating. Playback goes through the static playMedia, which the ad listeners call
 * once an ad closes. It hides the host's list, resets the player, and then either offers a server
 * dialog or plays the first link of the first episode of the first season. That link goes to an
 * embed activity, to the VideoResolver, or into a PlaybackRequest.
 */
package app.ads;

import app.binding.RowMoviesBinding;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import repository.ApiClient;
import app.listeners.AppConfig;
import app.listeners.AppUtils;
import app.listeners2.PlayClickListener;
import app.resolver.VideoResolver;

import com.welririo.ateia.R;
import com.welririo.ateia.data.local.entity.Media;
import com.welririo.ateia.data.model.genres.Genre;
import com.welririo.ateia.ui.player.activities.EasyPlexMainPlayer;
import com.welririo.ateia.ui.player.activities.EmbedActivity;
import com.applovin.impl.hz_2;
import com.applovin.impl.ResolverKeys;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.appodeal.ads.Appodeal;
import com.ironsource.mediationsdk.IronSource;
import com.vungle.warren.Vungle;

import dialogs.ServerSelectionListener;

import java.util.Iterator;
import java.util.Objects;

import managers.AdManager;
import session.AppSession;
import managers.NetworkStatus;

import org.jetbrains.annotations.NotNull;

import androidx.paging.PagedListAdapter;
import app.playback.PlaybackRequest;

/**
 * RecyclerView adapter for Media.
 * Items are the same when their ids are equal; contents are the same when the items are equal.
 */
public final class MediaListAdapter extends PagedListAdapter {

    /**
     * Both callbacks cast their arguments to Media, so the paged list must hold only Media items;
     * the constructor hands this instance to the superclass.
     */
    public static final androidx.recyclerview.widget.DiffUtil.ItemCallback DIFF_CALLBACK = new androidx.recyclerview.widget.DiffUtil.ItemCallback() {

        @SuppressLint("DiffUtilEquals")
        @Override
        public boolean areContentsTheSame(Object oldItem, @NotNull Object newItem) {
            // Same contents when the items are equal.
            return ((Media) oldItem).equals((Media) newItem);
        }

        // A null id on the old item throws NullPointerException here.
        @Override
        public boolean areItemsTheSame(Object oldItem, Object newItem) {
            // Same item when the ids match.
            return ((Media) oldItem).getId().equals(((Media) newItem).getId());
        }
    };

    public final Context context;
    public final PlayerHost2 playerHost;
    public final NetworkStatus prefs;
    public final AppSession settings;
    public final AdManager adConfig;
    public final ApiClient analytics;

    /**
     * Created on a bind when the configured network is AppLovin; it stays null for every other
     * network.
     */
    public MaxInterstitialAd maxInterstitial;
    /**
     * Guards the one-time ad setup in onBindViewHolder. playMedia and both detach callbacks set it
     * back to false, so the next bind runs the setup again.
     */
    public boolean adLoaded = false;

    // name of the last genre of the media being played
    public String genreName;

    // resolver used for links on supported hosts
    public VideoResolver interstitialHelper;

    public MediaListAdapter(
            Context context,
            PlayerHost2 playerHost,
            NetworkStatus prefs,
            AppSession settings,
            AdManager adConfig,
            ApiClient analytics
    ) {
        super(DIFF_CALLBACK);
        this.context = context;
        this.playerHost = playerHost;
        this.prefs = prefs;
        this.settings = settings;
        this.adConfig = adConfig;
        this.analytics = analytics;
    }

    /**
     * Plays the first episode of the media's first season, asking for a server first when the settings say so.
     */
    public static void playMedia(MediaListAdapter adapter, Media media) {
        // Clearing the flag makes the next bind load a fresh interstitial for the following play.
        adapter.adLoaded = false;
        ((EasyPlexMainPlayer) adapter.playerHost).binding.moviesListLayout.setVisibility(View.GONE);
        // The adapter's context is cast to the player activity, so an adapter built with any other
        // context throws ClassCastException here.
        Context context = adapter.context;
        EasyPlexMainPlayer player = (EasyPlexMainPlayer) context;
        // The player is cleared before either branch runs, so the dialog path and the direct path
        // both start from a reset player.
        player.clearPlayerState();
        player.resetPlayerViews();
        AppSession settings = adapter.settings;
        // A serversDialog of 1 lets the user pick among all links of the first episode; any other
        // value plays link 0 directly. Both paths need season 0 and episode 0 to exist, and the
        // direct path also needs link 0; an empty list throws IndexOutOfBoundsException.
        if (settings.getSettings().getServersDialog() == 1) {
            // One label per link, in link order, so index i in the dialog stands for link i.
            String[] servers = new String[media.getSeasons().get(0).getEpisodes().get(0).getLinks().size()];
            for (int i = 0; i < media.getSeasons().get(0).getEpisodes().get(0).getLinks().size(); i++) {
                if (settings.getSettings().getServerLanguage() == 1) {
                    // With serverLanguage 1 a label reads server, dash, language; for example,
                    // server "Alpha" with language "EN" becomes "Alpha - EN".
                    servers[i] = media.getSeasons().get(0).getEpisodes().get(0).getLinks().get(i).getServer() + " - "
                            + media.getSeasons().get(0).getEpisodes().get(0).getLinks().get(i).getLanguage();
                } else {
                    servers[i] = media.getSeasons().get(0).getEpisodes().get(0).getLinks().get(i).getServer();
                }
            }
            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(context, R.style.MyAlertDialogTheme);
            builder.setTitle(context.getString(R.string.select_qualities));
            builder.setCancelable(true);
            // In the dialog path the method ends here, and the user's pick is handled by
            // ServerSelectionListener.
            builder.setItems(servers, new ServerSelectionListener(adapter, media, 1));
            builder.show();
        } else {
            // Header and user agent are copied into the shared AppConfig fields only when
            // non-empty, so a link without them keeps whatever an earlier play stored there.
            if (media.getSeasons().get(0).getEpisodes().get(0).getLinks().get(0).getHeader() != null
                    && !media.getSeasons().get(0).getEpisodes().get(0).getLinks().get(0).getHeader().isEmpty()) {
                AppConfig.customHeader = media.getSeasons().get(0).getEpisodes().get(0).getLinks().get(0).getHeader();
            }
            if (media.getSeasons().get(0).getEpisodes().get(0).getLinks().get(0).getUserAgent() != null
                    && !media.getSeasons().get(0).getEpisodes().get(0).getLinks().get(0).getUserAgent().isEmpty()) {
                AppConfig.customUserAgent = media.getSeasons().get(0).getEpisodes().get(0).getLinks().get(0).getUserAgent();
            }
            // Some values are collected twice (seasonNumber and currentSeasonNumber, episodeIdText
            // and currentEpisodeId) because the request and the callback take them as separate
            // arguments.
            String seasonId = String.valueOf(media.getSeasons().get(0).getId());
            Integer episodeId = androidx.datastore.preferences.protobuf.EpisodeNumbers.parse(media.getSeasons().get(0).getEpisodes()
                    .get(0));
            String episodeName = media.getSeasons().get(0).getEpisodes().get(0).getName();
            String episodeIdText = String.valueOf(media.getSeasons().get(0).getEpisodes().get(0).getId());
            String seasonNumber = media.getSeasons().get(0).getSeasonNumber();
            String currentSeasonNumber = media.getSeasons().get(0).getSeasonNumber();
            String currentEpisodeId = String.valueOf(media.getSeasons().get(0).getEpisodes().get(0).getId());
            String stillPath = media.getSeasons().get(0).getEpisodes().get(0).getStillPath();
            // A missing or non-numeric vote average is passed on as 0.
            float voteAverage = AppUtils.parseRating(media.getSeasons().get(0).getEpisodes().get(0).getVoteAverage());
            String serverName = media.getSeasons().get(0).getEpisodes().get(0).getLinks().get(0).getServer();
            // The episode number and name, joined by " : ", are appended to the builder returned
            // for the season part.
            String title = hz_2.j("S0", seasonNumber, "E").append(media.getSeasons().get(0).getEpisodes().get(0).getEpisodeNumber())
                    .append(" : ").append(media.getSeasons().get(0).getEpisodes().get(0).getName()).toString();
            String link = media.getSeasons().get(0).getEpisodes().get(0).getLinks().get(0).getLink();
            String posterPath = media.getPosterPath();
            Integer startOffset = media.getSeasons().get(0).getEpisodes().get(0).getStartOffset();
            Integer endOffset = media.getSeasons().get(0).getEpisodes().get(0).getEndOffset();
            int hls = media.getSeasons().get(0).getEpisodes().get(0).getLinks().get(0).getHls();
            int drm = media.getSeasons().get(0).getEpisodes().get(0).getLinks().get(0).getDrm();
            String drmLicenseUrl = media.getSeasons().get(0).getEpisodes().get(0).getLinks().get(0).getDrmLicenseUrl();
            String drmUuid = media.getSeasons().get(0).getEpisodes().get(0).getLinks().get(0).getDrmUuid();
            // Each pass overwrites genreName, so it ends as the last genre's name. With no genres
            // it keeps the value from an earlier call, or null.
            Iterator<Genre> iterator = media.getGenres().iterator();
            while (iterator.hasNext()) {
                adapter.genreName = iterator.next().getName();
            }
            // Link handling goes in order: embed 1 opens EmbedActivity with the raw link;
            // otherwise supportedHosts 1 resolves the link first; otherwise the link is played as
            // it is.
            if (media.getSeasons().get(0).getEpisodes().get(0).getLinks().get(0).getEmbed() == 1) {
                Intent intent = new Intent(context, EmbedActivity.class);
                intent.putExtra("link", link);
                context.startActivity(intent);
            } else if (media.getSeasons().get(0).getEpisodes().get(0).getLinks().get(0).getSupportedHosts() == 1) {
                // A new resolver is made for each play and kept on the adapter.
                adapter.interstitialHelper = new VideoResolver(context);
                // Host settings are refreshed only when a resolver token is set and the key check
                // passes. Otherwise the static hostSettings left by an earlier call stay in
                // effect.
                if (settings.getSettings().getResolverToken() != null && !androidx.fragment.app.ResolverKeyCheck.isEmpty(settings)) {
                    VideoResolver.hostSettings = ResolverKeys.forResolver(settings, adapter.interstitialHelper);
                }
                VideoResolver.token = AppConfig.resolverToken;
                VideoResolver resolver = adapter.interstitialHelper;
                // The callback is attached before resolve(link) is called, and it carries every
                // value collected above.
                resolver.callback = new EpisodeResolveCallback(adapter, media, serverName, title, stillPath, episodeId, seasonNumber,
                        currentEpisodeId, seasonId, episodeName, currentSeasonNumber, episodeIdText, hls, posterPath, startOffset,
                        endOffset, voteAverage, drmLicenseUrl, drmUuid, drm);
                resolver.resolve(link);
            } else {
                // Arguments this path has no value for are passed as null, and the genre is the
                // one left by the loop above.
                PlaybackRequest request = PlaybackRequest.create(media.getId(), null, serverName, "1", title, link, stillPath, null,
                        episodeId, seasonNumber, currentEpisodeId, seasonId, episodeName, currentSeasonNumber, null, episodeIdText,
                        media.getPremium(), hls, media.getExternalId(), posterPath, startOffset, endOffset, adapter.genreName,
                        media.getName(), voteAverage, drmLicenseUrl, drmUuid, drm);
                // Playback starts directly on the player activity, with no dialog or resolver
                // involved.
                player.startPlayback(request);
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The false flag leaves attaching the row to RecyclerView itself.
        RowMoviesBinding binding = RowMoviesBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MediaViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // Every holder comes from onCreateViewHolder, so the cast holds.
        final MediaViewHolder holder = (MediaViewHolder) viewHolder;

        // A paged list can return null for a placeholder position, and requireNonNull turns that
        // into a NullPointerException.
        Media media = (Media) getItem(position);

        Objects.requireNonNull(media);

        final RowMoviesBinding binding = holder.binding;

        ImageView poster = binding.poster;
        AppUtils.loadImage(context, media.getPosterPath(), poster);

        // Load ads once
        if (!adLoaded) {
            // The network name is compared against string resources. A null or unknown name loads
            // nothing but still sets adLoaded below.
            String adNetwork = settings.getSettings().getAdNetwork();

            if (context.getString(R.string.vungle).equals(adNetwork)) {
                // The no-op callback ignores the load result; the ad is only prepared here.
                Vungle.loadAd(settings.getSettings().getVungleId(), new VungleNoOpCallback());

            } else if (context.getString(R.string.applovin).equals(adNetwork)) {
                // The AppLovin ad is kept in maxInterstitial and needs the context to be the
                // player activity.
                maxInterstitial = new MaxInterstitialAd(
                        settings.getSettings().getApplovinId(),
                        (EasyPlexMainPlayer) context
                );
                maxInterstitial.loadAd();

            } else if (context.getString(R.string.ironsource).equals(adNetwork)
                    && settings.getSettings().getIronSourceKey() != null) {
                IronSource.init(
                        (EasyPlexMainPlayer) context,
                        settings.getSettings().getIronSourceKey(),
                        IronSource.AD_UNIT.INTERSTITIAL
                );
                IronSource.loadInterstitial();

            } else if (context.getString(R.string.appodeal).equals(adNetwork)
                    && settings.getSettings().getAppodealKey() != null) {
                Appodeal.initialize(
                        (EasyPlexMainPlayer) context,
                        settings.getSettings().getAppodealKey(),
                        3  // AD_TYPE_INTERSTITIAL
                );
            }
            // Set after the chain whether or not a branch matched, so setup runs at most once
            // until a reset.
            adLoaded = true;
        }

        // Premium Badge
        if (media.getPremium() == 1) {
            binding.premiumBadge.setVisibility(View.VISIBLE);
        } else {
            binding.premiumBadge.setVisibility(View.GONE);
        }

        // Play button
        PlayClickListener newClickListener = new PlayClickListener(holder, media, 2);
        // A new listener is made on each bind, so a recycled button always carries the current
        // media.
        binding.playButton.setOnClickListener(newClickListener);
    }

    /**
     * Clearing the flag and destroying the Appodeal interstitial with the same type 3 used at
     * setup makes the next bind set the ads up again.
     */
    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        adLoaded = false;
        Appodeal.destroy(3);
    }

    /**
     * Runs for every row that leaves the screen, so a later bind sets the ad network up again.
     */
    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        adLoaded = false;
        Appodeal.destroy(3);
    }

    public final class MediaViewHolder extends RecyclerView.ViewHolder {
        public final RowMoviesBinding binding;
        /** The enclosing adapter, as the listeners outside this class read it. */
        public final MediaListAdapter adapter = MediaListAdapter.this;

        public MediaViewHolder(@NonNull RowMoviesBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
