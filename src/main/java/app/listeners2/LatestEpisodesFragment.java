package app.listeners2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLoadRequestData;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.images.WebImage;
import com.welririo.ateia.R;
import com.welririo.ateia.data.model.episode.LatestEpisodes;
import com.welririo.ateia.di.AppInjector;
import com.welririo.ateia.ui.player.activities.EmbedActivity;
import com.wortise.ads.rewarded.RewardedAd;

import adapters.FeaturedAdapter;
import app.api.NetworkClients;
import app.di.ApplicationComponent;
import app.listeners.AppUtils;
import app.resolver.VideoResolver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import managers.NetworkStatus;
import session.AppSession;

/**
 * The latest episodes screen (the home row's "more"): the list of the latest episodes, and what its
 * rows' listeners, ad callbacks and stream dialogs reach. The
 * app session and the signed-in account come from the app's graph when the fragment is attached;
 * the listeners read the session as session, settings, appSession, appContext, services or
 * settingsManager, the account as authManager or preferences, and the context as context or
 * hostContext.
 */
public class LatestEpisodesFragment extends Fragment {

    public Context context;
    public Context hostContext;
    public AppSession session;
    public AppSession settings;
    public AppSession appSession;
    public AppSession appContext;
    public AppSession services;
    public AppSession settingsManager;
    public NetworkStatus authManager;
    public NetworkStatus preferences;

    /** The rewarded ads shown before a locked episode plays; a new one replaces the last. */
    public RewardedAd rewardedAd;
    public MaxRewardedAd maxRewardedAd;
    /** AdMob's rewarded ad, when one is held; shown once, then dropped. */
    public com.google.android.gms.ads.rewarded.RewardedAd admobRewardedAd;
    /** The countdown of the webview player dialog. */
    public CountDownTimer timer;
    public String showTitle;
    public String currentEpisodeName;

    /** The cards of the list, filled from the home feed. */
    public final FeaturedAdapter episodes = new FeaturedAdapter(null);

    /** The home feed request of the shown list; disposed with its view. */
    private Disposable feedRequest;

    /**
     * The list: the latest episodes of the home feed (GET media/mobile/{code}), one card each; a tap
     * on a card opens the episode's screen. An empty or failed feed shows the empty text.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_listing, container, false);
        ((TextView) root.findViewById(R.id.listing_title)).setText(R.string.latest_episodes);
        View empty = root.findViewById(R.id.listing_empty);
        RecyclerView grid = root.findViewById(R.id.listing_grid);
        grid.setLayoutManager(new GridLayoutManager(context, 3));
        grid.setAdapter(episodes);
        feedRequest = NetworkClients.getApi().getMobileMedia(session.getSettings().token)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(feed -> {
                    episodes.items = feed.getLatestEpisodes();
                    episodes.notifyDataSetChanged();
                    empty.setVisibility(episodes.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                }, error -> empty.setVisibility(View.VISIBLE));
        return root;
    }

    @Override
    public void onDestroyView() {
        if (feedRequest != null) {
            feedRequest.dispose();
            feedRequest = null;
        }
        super.onDestroyView();
    }

    /** The rows' callbacks, and the episode waiting for its ad to end (handed to it then). */
    public final LatestEpisodesAdapter handler = new LatestEpisodesAdapter();
    public LatestEpisodes payload;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
        this.hostContext = context;
        ApplicationComponent component = AppInjector.component();
        if (component != null) {
            AppSession appSession = component.provideSessionManagerProvider.get();
            session = appSession;
            settings = appSession;
            this.appSession = appSession;
            appContext = appSession;
            services = appSession;
            settingsManager = appSession;
            authManager = component.provideCacheManagerProvider.get();
            preferences = authManager;
        }
    }

    /**
     * The callbacks of the latest episodes' rows: playing an episode here, on a cast device or in
     * the embed page, once any ad or quality choice is done. fragment and outer are the screen.
     */
    public final class LatestEpisodesAdapter {
        public final LatestEpisodesFragment fragment = LatestEpisodesFragment.this;
        public final LatestEpisodesFragment outer = LatestEpisodesFragment.this;

        /**
         * Plays the episode: the embed page when the episode asks for it, the resolver first when
         * its link must be resolved (StreamSelectionListener picks the quality and the route), else
         * the cast device when a session is connected, else this device.
         */
        public void playEpisode(LatestEpisodes episode) {
            fragment.currentEpisodeName = episode.getEpisodeName();
            if ("1".equals(episode.getEmbed())) {
                Intent intent = new Intent(fragment.context, EmbedActivity.class);
                intent.putExtra("link", episode.getLink());
                fragment.context.startActivity(intent);
            } else if ("1".equals(episode.getResolveLink())) {
                VideoResolver resolver = new VideoResolver(fragment.context);
                resolver.callback = new StreamSelectionListener(this, episode);
                resolver.resolve(episode.getLink());
            } else {
                CastSession session = androidx.fragment.app.CastSessions.current(fragment.context);
                if (session != null && session.isConnected()) {
                    castEpisode(this, episode, episode.getLink());
                } else {
                    playEpisode(this, episode, episode.getLink());
                }
            }
        }

        /** The AdMob rewarded ad closed: it is dropped, the reward (if earned) has already played the episode. */
        public void onAdDismissed() {
            fragment.admobRewardedAd = null;
        }

        /** The rewarded ad was watched: the episode plays. */
        public void onRewardEarned(LatestEpisodes episode) {
            playEpisode(episode);
        }

        /** The interstitial shown on selection closed: the episode plays. */
        public void onEpisodeSelected(LatestEpisodes episode) {
            playEpisode(episode);
        }

        /** Plays the episode that waited for its ad (the screen's payload). */
        public void handle(LatestEpisodes episode) {
            if (episode != null) {
                playEpisode(episode);
            }
        }

        /** Plays the url in the app's player, as the episode's request. */
        public static void playEpisode(LatestEpisodesAdapter adapter, LatestEpisodes episode, String url) {
            AppUtils.playEpisode(adapter.fragment.context, url, episode);
        }

        public static void playLocal(LatestEpisodesAdapter adapter, LatestEpisodes episode, String url) {
            playEpisode(adapter, episode, url);
        }

        public static void playMedia(LatestEpisodesAdapter adapter, LatestEpisodes episode, String url) {
            playEpisode(adapter, episode, url);
        }

        public static void playLatestEpisode(LatestEpisodesAdapter adapter, LatestEpisodes episode, String url) {
            playEpisode(adapter, episode, url);
        }

        /**
         * Loads the url on the connected cast device, titled "S0<season>E<episode> : <name>" with
         * the poster; without a session or a remote client nothing happens.
         */
        public static void castEpisode(LatestEpisodesAdapter adapter, LatestEpisodes episode, String url) {
            CastSession session = androidx.fragment.app.CastSessions.current(adapter.fragment.context);
            RemoteMediaClient client = session == null ? null : session.getRemoteMediaClient();
            if (client == null) {
                return;
            }
            MediaMetadata metadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
            metadata.putString(MediaMetadata.KEY_TITLE, "S0" + episode.getSeasonNumber() + "E"
                    + episode.getEpisodeNumber() + " : " + episode.getEpisodeName());
            metadata.putString(MediaMetadata.KEY_SUBTITLE, episode.getName());
            if (episode.getPosterPath() != null) {
                metadata.addImage(new WebImage(Uri.parse(episode.getPosterPath())));
            }
            MediaInfo info = new MediaInfo.Builder(url).setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                    .setMetadata(metadata).build();
            client.load(new MediaLoadRequestData.Builder().setMediaInfo(info).setAutoplay(true).build());
        }

        public static void playOnCast(LatestEpisodesAdapter adapter, LatestEpisodes episode, String url) {
            castEpisode(adapter, episode, url);
        }
    }
}
