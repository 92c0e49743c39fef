/*
 * Lists movies inside the player screen and switches playback to the one tapped. Binding loads
 * each poster and, while adShown is false, prepares the interstitial network named in the
 * settings, then sets the flag. Detaching the list or any row clears the flag and destroys
 * Appodeal's banner, interstitial and rewarded units. Clicks go to MediaClickListener.
 * MovieViewHolder.playMedia is where playback changes: it hides the movies panel, saves the
 * current history and position, and fetches the movie's details for PlayMediaCallback.
 */
package app.ads;

import app.list.DiffListAdapter;
import app.binding.RowMoviesBinding;
import app.listeners.AppUtils;
import app.resolver.VideoResolver;
import app.ui.listeners2.MediaClickListener;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import managers.AdManager;
import session.AppSession;
import managers.NetworkStatus;
import app.playback.PlaybackRequest;
import repository.ApiClient;
import app.repository.PlayerRepository;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.welririo.ateia.R;
import com.welririo.ateia.data.local.entity.Media;
import com.welririo.ateia.ui.player.activities.EasyPlexMainPlayer;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.appodeal.ads.Appodeal;
import com.ironsource.mediationsdk.IronSource;
import com.vungle.warren.Vungle;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public final class MovieListAdapter extends DiffListAdapter {

    /**
     * Identity is the Media id and content equality is Media.equals, so an edited movie keeps its
     * row and is only rebound.
     */
    public static final DiffUtil.ItemCallback DIFF_CALLBACK = new DiffUtil.ItemCallback() {
        @SuppressLint("DiffUtilEquals")
        @Override
        public final boolean areContentsTheSame(Object oldItem, @NotNull Object newItem) {
            return ((Media) oldItem).equals((Media) newItem);
        }

        @Override
        public final boolean areItemsTheSame(Object oldItem, Object newItem) {
            return ((Media) oldItem).getId().equals(((Media) newItem).getId());
        }
    };

    public final AppSession appConfig;
    public final AdManager userPrefs;
    public PlaybackRequest adSource;
    public final Context context;
    public final NetworkStatus preferencesA;
    public final PlayerHost2 activity;
    /**
     * Supplies the API service and the settings holding the token used by the detail request in
     * playMedia.
     */
    public final ApiClient mediaRepository;
    public final PlayerRepository localRepository;
    /**
     * Set only when the settings name AppLovin; otherwise it stays null.
     */
    public MaxInterstitialAd interstitialAd;
    /**
     * True once an interstitial network has been prepared for this list; it does not record that
     * an ad actually played.
     */
    public boolean adShown = false;
    public String adNetworkName ;
    public VideoResolver subscription;



    public MovieListAdapter(Context context, PlayerHost2 activity, NetworkStatus preferencesA, AppSession appConfig, AdManager userPrefs, ApiClient mediaRepository, PlayerRepository localRepository) {
        super(DIFF_CALLBACK);
        this.context = context;
        this.activity = activity;
        this.preferencesA = preferencesA;
        this.appConfig = appConfig;
        this.userPrefs = userPrefs;
        this.mediaRepository = mediaRepository;
        this.localRepository = localRepository;
    }

    @Override
    public final void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        MovieViewHolder movieViewHolder = (MovieViewHolder) holder;
        Media media = (Media) getItem(position);
        // A null item throws here, before any view of the row is touched.
        Objects.requireNonNull(media);


        // Only the poster path is used; unlike the live TV list, there is no backdrop fallback.
        AppUtils.loadImage(movieViewHolder.outer().context , media.getPosterPath() , movieViewHolder.binding.poster);

        // The configured interstitial network is prepared once until the list is detached
        if (!adShown) {
            // Names are matched against string resources. An unmatched name prepares nothing but
            // still sets the flag, and IronSource or Appodeal without an app key is skipped the
            // same way.
            String network = appConfig.getSettings().getAdNetwork();

            if (movieViewHolder.outer().context.getString(R.string.vungle).equals(network)) {
                Vungle.loadAd(appConfig.getSettings().getVunglePlacementId(), new VungleLoadListener());
            } else if (movieViewHolder.outer().context.getString(R.string.applovin).equals(network)) {
                // The context must be an EasyPlexMainPlayer here and in the Appodeal branch below;
                // any other activity fails the cast.
                interstitialAd = new MaxInterstitialAd(appConfig.getSettings().getApplovinInterstitialUnitId(), (EasyPlexMainPlayer) context);
                interstitialAd.loadAd();
            } else if (movieViewHolder.outer().context.getString(R.string.ironsource).equals(network)) {
                if (appConfig.getSettings().getIronsourceAppKey() != null) {
                    IronSource.init(movieViewHolder.outer().context, appConfig.getSettings().getIronsourceAppKey(), IronSource.AD_UNIT.INTERSTITIAL);
                    IronSource.loadInterstitial();
                }
            } else if (movieViewHolder.outer().context.getString(R.string.appodeal).equals(network)) {
                if (appConfig.getSettings().getAppodealAppKey() != null) {
                    Appodeal.initialize((EasyPlexMainPlayer) movieViewHolder.outer().context, appConfig.getSettings().getAppodealAppKey(), Appodeal.INTERSTITIAL, new AppodealInitListener());
                }
            }
            adShown = true;
        }

        // A new listener per bind ties the click to this row's current movie, so a recycled row
        // never keeps an earlier movie.
        MediaClickListener listener = new MediaClickListener(2, movieViewHolder, media);
        movieViewHolder.binding.card.setOnClickListener(listener);

    }


    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        int bindingFlags = RowMoviesBinding.BINDING_FLAGS;
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        // Inflated with attachToRoot false, because RecyclerView adds the row view to the list
        // itself.
        RowMoviesBinding binding = (RowMoviesBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.row_player_movies_list, parent, false, null);
        return new MovieViewHolder(binding);
    }


    @Override
    public final void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Cleared so that a reattached list prepares its interstitial network again on the next
        // bind.
        adShown = false;
        Appodeal.destroy(Appodeal.BANNER);
        Appodeal.destroy(Appodeal.INTERSTITIAL);
        Appodeal.destroy(Appodeal.REWARDED_VIDEO);
    }

    @Override
    public final void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow((MovieViewHolder) holder);
        // Runs for each row that leaves the window, so ordinary scrolling also clears the flag and
        // destroys the Appodeal units.
        adShown = false;
        Appodeal.destroy(Appodeal.BANNER);
        Appodeal.destroy(Appodeal.INTERSTITIAL);
        Appodeal.destroy(Appodeal.REWARDED_VIDEO);
    }


    public final class MovieViewHolder extends RecyclerView.ViewHolder {

        public static final int VIEW_TYPE = 0;
        public final RowMoviesBinding binding;
        /** The enclosing adapter, as the listeners outside this class read it. */
        public final MovieListAdapter adapter = MovieListAdapter.this;

        public MovieViewHolder(@NonNull RowMoviesBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Returns the enclosing adapter, the same object as the adapter field; the static
         * playMedia uses it to reach adapter state.
         */
        MovieListAdapter outer() { return MovieListAdapter.this; }


        /**
         * Clears adShown so a later bind prepares an ad again, hides the movies panel, and has the
         * player save the current title's history and resume position before anything new loads.
         * The detail lookup uses the movie's remote id, not its local id. It runs on the IO
         * scheduler, and its result is delivered on the main thread to PlayMediaCallback with the
         * holder and the tapped movie.
         */
        public static void playMedia(MovieViewHolder movieViewHolder, Media media){
            MovieListAdapter outer = movieViewHolder.outer();
            outer.adShown  = false;
            ((EasyPlexMainPlayer ) outer.activity ).binding.moviesPanel.setVisibility(View.GONE);
            EasyPlexMainPlayer mainPlayer = ((EasyPlexMainPlayer ) outer.context );
            mainPlayer.saveWatchHistory();
            mainPlayer.saveResumePosition();
            outer.mediaRepository.apiService.getMediaDetail(media.getRemoteId(), outer.mediaRepository.settingsManager.getSettings().getApiToken() ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new PlayMediaCallback(movieViewHolder, media));
        }


    }



}
