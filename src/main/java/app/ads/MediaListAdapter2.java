/*
 * Binds movie rows for a RecyclerView list and starts their playback. Binding loads the poster
 * and, once per reset of adsInitialized, prepares the interstitial network named in the settings.
 * playMedia either offers a server dialog or opens the first video as an embed, through
 * VideoResolver, or directly through startPlayback. The flag is cleared on detach and by
 * playMedia, so the next bind prepares ads again.
 */
package app.ads;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.player.dialogs.MediaActionClickListener3;
import app.base.BaseListAdapter;
import app.binding.RowMoviesBinding;
import repository.ApiClient;
import managers.AdManager;
import session.AppSession;
import managers.NetworkStatus;
import app.playback.PlaybackRequest;
import app.player.QualityClickListener;
import app.resolver.VideoResolver;
import app.listeners.AppConfig;
import app.listeners.AppUtils;

import com.welririo.ateia.R;
import com.welririo.ateia.data.local.entity.Media;
import com.welririo.ateia.data.model.genres.Genre;
import com.welririo.ateia.ui.player.activities.EasyPlexMainPlayer;
import com.welririo.ateia.ui.player.activities.EmbedActivity;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.appodeal.ads.Appodeal;
import com.ironsource.mediationsdk.IronSource;
import com.vungle.warren.Vungle;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public final class MediaListAdapter2 extends BaseListAdapter {

    /**
     * Keeps ad preparation in onBindViewHolder to the first bind after a reset; both detach
     * callbacks and playMedia reset it.
     */
    public boolean adsInitialized;
    public final Context context;
    public final PlayerHost2 activity;
    public final NetworkStatus networkState;
    /**
     * Name of the last genre seen by playMedia's direct-play path; startPlayback copies it into
     * the PlaybackRequest.
     */
    public String genreName;
    public final AppSession settingsProvider;
    public final AdManager adManager;
    public final ApiClient preferencesStore;
    public MaxInterstitialAd interstitialAd;

    public MediaListAdapter2(Context context,
                             PlayerHost2 activity,
                             NetworkStatus networkState,
                             AppSession settingsProvider,
                             AdManager adManager,
                             ApiClient preferencesStore) {
        // DIFF_CALLBACK matches rows by Media id and treats a row as unchanged when Media.equals
        // holds.
        super(DIFF_CALLBACK);
        this.adsInitialized = false;
        this.context = context;
        this.activity = activity;
        this.networkState = networkState;
        this.settingsProvider = settingsProvider;
        this.adManager = adManager;
        this.preferencesStore = preferencesStore;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MediaViewHolder(
                RowMoviesBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
        );
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        MediaViewHolder holder = (MediaViewHolder) viewHolder;
        final Media item = (Media) getItem(position);
        Objects.requireNonNull(item);
        final RowMoviesBinding binding = holder.binding;


        AppUtils.loadImage(context, item.getPosterPath(), binding.poster);

        // The network string from the settings is compared with localized resource names; if none
        // matches, nothing is loaded.
        if (!adsInitialized) {
            String adType = settingsProvider.getSettings().getPlayerAdNetwork();

            if (context.getString(R.string.vungle).equals(adType)) {
                Vungle.loadAd(settingsProvider.getSettings().getVunglePlacementId(), new VungleLoadCallback());
            } else if (context.getString(R.string.applovin).equals(adType)) {
                // context must be the EasyPlexMainPlayer activity for this cast and for the
                // IronSource and Appodeal casts below.
                interstitialAd = new MaxInterstitialAd(settingsProvider.getSettings().getApplovinInterstitialUnitId(), (EasyPlexMainPlayer) context);
                interstitialAd.loadAd();
            } else if (context.getString(R.string.ironsource).equals(adType)
                    && settingsProvider.getSettings().getIronsourceAppKey() != null) {
                IronSource.init((EasyPlexMainPlayer) context, settingsProvider.getSettings().getIronsourceAppKey(), IronSource.AD_UNIT.INTERSTITIAL);
                IronSource.loadInterstitial();
            } else if (context.getString(R.string.appodeal).equals(adType)
                    && settingsProvider.getSettings().getAppodealAppKey() != null) {
                Appodeal.initialize((EasyPlexMainPlayer) context, settingsProvider.getSettings().getAppodealAppKey(),
                        3, new AppodealInitCallback2());
            }

            // Set even when no branch matched or an app key was null, so preparation is not
            // retried until a detach or playMedia clears the flag.
            adsInitialized = true;
        }

        MediaActionClickListener3 watchListener = new MediaActionClickListener3(holder, item, 1);
        binding.rootLayout.setOnClickListener(watchListener);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Clearing the flag and destroying Appodeal with the same value passed at initialization
        // lets the next bind prepare ads from scratch.
        adsInitialized = false;
        Appodeal.destroy(3);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow((MediaViewHolder) holder);
        // Fires for every row that leaves the window, so any detached row resets ad state for the
        // whole adapter, not just for itself.
        adsInitialized = false;
        Appodeal.destroy(3);
    }

    public final class MediaViewHolder extends RecyclerView.ViewHolder {
        public static final int UNSET = 0;
        public final RowMoviesBinding binding;
        /**
         * Lets listeners built from a holder, such as MovieClickHandler, reach the adapter's
         * context, settings and ad manager.
         */
        public final MediaListAdapter2 adapter = MediaListAdapter2.this;

        public MediaViewHolder(@NonNull RowMoviesBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Static entry point used by click and ad listeners. The direct-play path reads
     * item.getVideos().get(0) throughout, so the list must be non-empty.
     */
    public static void playMedia(MediaListAdapter2 adapter, Media item) {
        PlayerHost2 host = adapter.activity;
        // Cleared first so the next bind after playback starts prepares an interstitial again.
        adapter.adsInitialized = false;

        ((EasyPlexMainPlayer) host).hideEpisodeControls();
        Context ctx = adapter.context;
        ((EasyPlexMainPlayer) ctx).saveWatchHistory();
        ((EasyPlexMainPlayer) ctx).saveResumePosition();

        AppSession bridge2 = adapter.settingsProvider;
        // A value of 1 offers one dialog entry per video; any other value plays the first video
        // without asking.
        if (bridge2.getSettings().getQualityDialog() == 1) {
            final String[] qualities = new String[item.getVideos().size()];

            for (int i = 0; i < item.getVideos().size(); i++) {
                // With label detail on, an entry joins server and detail: server "S1" and detail
                // "720p" give "S1 - 720p"; otherwise the entry is just "S1".
                if (bridge2.getSettings().getShowLabelDetail() == 1) {
                    qualities[i] = item.getVideos().get(i).getServer() + " - " + item.getVideos().get(i).getLabelDetail();
                } else {
                    qualities[i] = item.getVideos().get(i).getServer();
                }
            }

            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(ctx, R.style.MyAlertDialogTheme);
            builder.setTitle(ctx.getString(R.string.select_qualities));
            builder.setCancelable(true);

            // Entries follow item.getVideos() order, so dialog position i corresponds to video i.
            builder.setItems(qualities, new QualityClickListener(1, adapter, item));

            builder.show();
        } else {

            // Poster and backdrop go into static AppConfig fields shared across the app and are
            // overwritten only by non-empty values; an empty path keeps whatever an earlier item
            // left there.
            if (item.getVideos().get(0).getPosterPath() != null && !item.getVideos().get(0).getPosterPath().isEmpty()) {
                AppConfig.posterPath = item.getVideos().get(0).getPosterPath();
            }

            if (item.getVideos().get(0).getBackdropPath() != null && !item.getVideos().get(0).getBackdropPath().isEmpty()) {
                AppConfig.backdropPath = item.getVideos().get(0).getBackdropPath();
            }

            String link = item.getVideos().get(0).getLink();

            // Each pass overwrites genreName, so the last genre wins: genres [Drama, Crime] leave
            // "Crime". An empty list keeps the previous item's name.
            for (Genre genre : item.getGenres()) {
                adapter.genreName = genre.getName();
            }

            // Embed is checked first, so a video with both embed and resolvable set to 1 opens
            // EmbedActivity.
            if (item.getVideos().get(0).getEmbed() == 1) {
                Intent intent = new Intent(ctx, EmbedActivity.class);
                intent.putExtra("link", link);
                intent.putExtra("movie", item);
                ctx.startActivity(intent);
            } else if (item.getVideos().get(0).getResolvable() == 1) {
                VideoResolver resolver = new VideoResolver(ctx);

                // VideoResolver.apiKey and serverUrl are static, so they are set before resolve
                // and apply to every resolver; when the key check fails, the previously stored
                // apiKey stays.
                if (bridge2.getSettings().getResolverKey() != null && !androidx.fragment.app.ResolverKeyCheck.isEmpty(bridge2)) {
                    VideoResolver.apiKey = bridge2.getSettings().getResolverKey();
                }

                VideoResolver.serverUrl = AppConfig.baseUrl;

                // The callback is attached before resolve so the result reaches
                // QualityLoadCallback with this adapter and item.
                resolver.callback = new QualityLoadCallback(adapter, item);
                resolver.resolve(link);
            } else {
                adapter.startPlayback(item, link);
            }
        }
    }

    /**
     * Builds the request from the item and its first video. genreName must already be set by
     * playMedia; otherwise the value left by an earlier item, or null, is sent.
     */
    public void startPlayback(Media item, String streamUrl) {
        String id = item.getId();
        String name = item.getTitle();
        String thumb = item.getPosterPath();
        String server = item.getVideos().get(0).getServer();
        String ids = item.getExternalId();
        String desc = item.getDescription();
        String cat = item.getCategory();
        String placeholder = genreName;
        int contentType = item.getPremium();
        int srcId = item.getVideos().get(0).getSourceId();

        PlaybackRequest request = PlaybackRequest.create(
                id, null, server, "0", ids,
                streamUrl, name, null, null,
                null, null, null, null, null,
                null, null, contentType, srcId,
                desc, thumb, item.getBackdropPath(), cat, placeholder,
                null, item.getExtra(), item.getVideos().get(0).getExtraFlag(), item.getVideos().get(0).getExtraKey(), item.getVideos().get(0).getExtraValue());

        ((EasyPlexMainPlayer) context).startPlayback(request);
    }

    public static final androidx.recyclerview.widget.DiffUtil.ItemCallback DIFF_CALLBACK = new androidx.recyclerview.widget.DiffUtil.ItemCallback() {
        @Override
        public boolean areItemsTheSame(Object oldItem, Object newItem) {
            Media oldMedia = (Media) oldItem;
            Media newMedia = (Media) newItem;
            return oldMedia.getId().equals(newMedia.getId());
        }

        @SuppressLint("DiffUtilEquals")
        @Override
        public boolean areContentsTheSame(Object oldItem, @NotNull Object newItem) {
            return ((Media) oldItem).equals((Media) newItem);
        }
    };

}
