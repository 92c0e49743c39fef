package com.welririo.ateia.ui.streaming;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.welririo.ateia.R;
import com.welririo.ateia.data.local.entity.Media;
import com.welririo.ateia.data.local.entity.Stream;
import com.welririo.ateia.ui.viewmodels.StreamingDetailViewModel;

import javax.inject.Inject;

import api.models.FavoriteResult;
import api.models.MediaCatalog;
import app.listeners.AppUtils;
import dagger.android.AndroidInjection;
import dagger.android.HasAndroidInjector;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import managers.NetworkStatus;
import hb.SettingsKeys;
import repository.ApiClient;
import repository.AuthRepository;
import session.AppSession;
import streams.StreamLink;

/**
 * A live channel (the extra "movie"): its logo, name and overview, the play button, the favourite
 * toggle, the report dialog and the related channels. Playing goes through the premium, unlock and
 * wait rules of PlayClickListener; a channel whose link is an embed page opens in EmbedActivity, any
 * other in the app's player.
 */
public class StreamingetailsActivity extends AppCompatActivity {
    /** The stream picked first when a channel has several. */
    public static final int DEFAULT_INDEX = 0;
    public static final int REQUEST_CODE = 1001;
    public static final int initialFlag = 0;
    /** The cast button's first-run overlay while it shows; null once dismissed. */
    public com.google.android.gms.cast.framework.IntroductoryOverlay introductoryOverlay;

    @Inject
    public AppSession settingsManager;
    @Inject
    public NetworkStatus authManager;
    @Inject
    public NetworkStatus subscriptionManager;
    @Inject
    public AuthRepository authRepository;
    @Inject
    public ApiClient mediaRepository;
    @Inject
    public SharedPreferences sharedPreferences;
    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    public StreamingDetailViewModel viewModel;
    public StreamingDetailViewModel streamingDetailViewModel;
    public Binding binding;
    /** The channel of the screen; currentMedia is the one being played. */
    public Media media;
    public Media currentMedia;
    /** The channel as a local favourite. */
    public Stream stream;
    public boolean isFavorite;
    public boolean isInFavorites;
    public RelatedstreamingAdapter relatedAdapter;
    public final MutableLiveData<MediaCatalog> related = new MutableLiveData<>();
    public RewardedAd rewardedAd;
    public MaxRewardedAd maxRewardedAd;
    public CountDownTimer countDownTimer;
    /** The licence state the related list checks (the stored value and its default). */
    public String preferenceKey;
    public String preferenceDefault;

    /** The views of the screen. */
    public static final class Binding {
        public final ImageView logo;
        public final TextView name;
        public final TextView overview;
        public final View play;
        public final View back;
        public final View report;
        public final ImageView favoriteIcon;
        public final RecyclerView relatedList;
        public final View emptyRelatedView;

        Binding(AppCompatActivity activity) {
            logo = activity.findViewById(R.id.image_movie_poster);
            name = activity.findViewById(R.id.movietitle);
            overview = activity.findViewById(R.id.streaming_overview);
            play = activity.findViewById(R.id.streaming_play);
            back = activity.findViewById(R.id.streaming_back);
            report = activity.findViewById(R.id.streaming_report);
            favoriteIcon = activity.findViewById(R.id.favorite_icon);
            relatedList = activity.findViewById(R.id.related_list);
            emptyRelatedView = activity.findViewById(R.id.empty_related_view);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // A host without the app's graph (a test) sets the fields itself.
        if (getApplication() instanceof HasAndroidInjector) {
            AndroidInjection.inject(this);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_streaming_details);
        binding = new Binding(this);
        media = getIntent().getParcelableExtra("movie");
        currentMedia = media;
        preferenceKey = SettingsKeys.key();
        preferenceDefault = SettingsKeys.defaultValue();
        viewModel = new ViewModelProvider(this, viewModelFactory).get(StreamingDetailViewModel.class);
        streamingDetailViewModel = viewModel;
        if (media == null) {
            finish();
            return;
        }
        stream = new Stream(media.getId(), media.getTmdbId(), media.getName(), media.getPosterPath());
        binding.name.setText(media.getName());
        binding.overview.setText(media.getOverview());
        AppUtils.loadImage(this, media.getPosterPath(), binding.logo);
        binding.back.setOnClickListener(new BackOrNavigateClickListener(this, 0));
        binding.play.setOnClickListener(new PlayClickListener(this, media));
        binding.favoriteIcon.setOnClickListener(new FavoriteClickListener(this, media));
        binding.report.setOnClickListener(v -> new StreamingClickHandler(this, media, 0).onClick(v));
        showFavoriteState();
        related.observe(this, new StreamingSectionObserver(this, 0));
        mediaRepository.api.getStreamingRelated(Integer.parseInt(media.getId()), mediaRepository.code())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(related::setValue, error -> related.setValue(new MediaCatalog()));
    }

    /** The favourite icon: from the account's favourites when they are kept online, else from the local ones. */
    void showFavoriteState() {
        if (settingsManager.getSettings().getFavoriteOnline() == 1 && authManager.getUserInfo().getAccessToken() != null) {
            MutableLiveData<FavoriteResult> state = new MutableLiveData<>();
            state.observe(this, new StreamingDataObserver(this, 0));
            authRepository.apiService.isStreamingFavorite(media.getId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(result -> {
                        isFavorite = result.getState() == 1;
                        state.setValue(result);
                    }, error -> { });
        } else {
            Schedulers.io().scheduleDirect(() -> {
                boolean saved = mediaRepository.favoritesDao.hasStreamFavorite(Integer.parseInt(media.getId()));
                runOnUiThread(() -> binding.favoriteIcon.setImageResource(saved ? R.drawable.ic_in_favorite : R.drawable.add_from_queue));
            });
        }
    }

    /** Plays the channel now. */
    public void playStream(Media media) {
        startStreaming(media);
    }

    public void startStream(Media media) {
        startStreaming(media);
    }

    /** A stream of the channel was picked in a choice dialog (its index and label); the channel plays. */
    public void startStream(int position, Media media, String label) {
        startStreaming(media);
    }

    /** Opens the channel: an embed page in EmbedActivity, any other link in the app's player. */
    public void startStreaming(Media media) {
        currentMedia = media;
        AppUtils.startStreaming(this, media, settingsManager, "streaming");
    }

    /** One of the channel's streams was picked in the streams dialog. */
    public void onStreamSelected(Media media, String title, StreamLink link) {
        startStreaming(media);
    }

    /** Free channels locked behind an ad: watching the ad (the settings' rewarded network) unlocks it. */
    public void showUnlockDialog(Media media) {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.watch_to_unlock);
        dialog.setCancelable(true);
        dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new RewardedAdClickListener(dialog, media, this));
        dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /** A cast device showed up; casting a channel is offered from the player. */
    public void onCastDevicesAvailable() {
    }

    /** The account's favourites added the channel. */
    public static final class FavoriteAddedObserver implements Observer<FavoriteResult> {
        public final StreamingetailsActivity activity;
        public final Media media;

        public FavoriteAddedObserver(StreamingetailsActivity activity, Media media) {
            this.activity = activity;
            this.media = media;
        }

        @Override
        public void onSubscribe(Disposable d) {
        }

        @Override
        public void onNext(FavoriteResult result) {
            activity.isFavorite = true;
        }

        @Override
        public void onError(Throwable e) {
            // The server refused: the icon goes back.
            activity.isFavorite = false;
            activity.binding.favoriteIcon.setImageResource(R.drawable.add_from_queue);
        }

        @Override
        public void onComplete() {
        }
    }

    /** The account's favourites dropped the channel. */
    public static final class FavoriteRemovedObserver implements Observer<FavoriteResult> {
        public final StreamingetailsActivity activity;

        public FavoriteRemovedObserver(StreamingetailsActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onSubscribe(Disposable d) {
        }

        @Override
        public void onNext(FavoriteResult result) {
            activity.isFavorite = false;
        }

        @Override
        public void onError(Throwable e) {
            activity.isFavorite = true;
            activity.binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
        }

        @Override
        public void onComplete() {
        }
    }

    /** The wait dialog before a channel plays (settings' wait_dialog): five seconds, then the channel. */
    public static final class PlayDelayTimer extends CountDownTimer {
        public final Dialog dialog;
        public final Media media;
        public final StreamingetailsActivity activity;

        public PlayDelayTimer(Dialog dialog, Media media, StreamingetailsActivity activity) {
            super(5000, 1000);
            this.dialog = dialog;
            this.media = media;
            this.activity = activity;
        }

        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            dialog.dismiss();
            activity.startStreaming(media);
        }
    }
}
