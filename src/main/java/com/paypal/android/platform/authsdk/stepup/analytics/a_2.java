/*
 * Reacts to LiveData emissions and picks a handler from the integer given with the owner at
 * construction. Ids 0 to 2 pass the emitted value to static helpers on three view or view-model
 * owners. Any other id treats the value as a Media and fills an AnimeDetailsActivity from it. That
 * work loads images, sets the text fields, and starts background requests for episodes, credits,
 * comments and favorites, each of whose results returns through another LiveData observer. It also
 * sets up ads and attaches the click and scroll listeners. Both the owner and the value must match
 * the id, or the casts throw ClassCastException.
 */
package com.paypal.android.platform.authsdk.stepup.analytics;

import app.callbacks.AnimeDetailsCallback;
import callbacks.ErrorConsumer;
import callbacks.ValueConsumer;
import callbacks.ValueConsumer;
import callbacks.ErrorConsumer;
import callbacks.ValueConsumer;

import android.widget.TextView;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.listeners.AppUtils;
import util.CertificationBinder;
import app.listeners.GlideRequestBuilder;
import app.listeners.GlideRequestManager;
import app.listeners.MenuClickListener;

import app.browser.MediaActionClickListener;

import app.ui.listeners2.ActionClickListener;
import app.ui.listeners2.ActivityClickListener;
import app.ui.listeners2.AdLoadFailureListener;
import app.ui.listeners2.AnimeHistoryObserver;
import app.ui.listeners2.AnimeNativeAdListener;
import app.ui.listeners2.CommentsClickListener;
import app.ui.listeners2.MultiActionClickListener;
import listeners.PosterClickListener;
import app.ui.listeners2.ReviewClickListener;
import app.ui.listeners2.ScrollChangeListener;

import api.models.MediaCatalog;

import com.welririo.ateia.R;
import com.welririo.ateia.data.local.entity.Animes;
import com.welririo.ateia.data.local.entity.Media;
import com.welririo.ateia.data.model.certifications.Certification;
import com.welririo.ateia.data.model.genres.Genre;
import com.welririo.ateia.ui.animes.AnimeDetailsActivity;
import com.welririo.ateia.ui.animes.AnimeDetailsActivity.CommentCountObserver;
import com.welririo.ateia.ui.animes.EpisodeSourceAdapter;
import com.welririo.ateia.ui.viewmodels.AnimeViewModel;
import com.welririo.ateia.ui.viewmodels.LoginViewModel;
import com.applovin.impl.d10;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.paypal.android.platform.authsdk.stepup.ui.StepUpEvent;
import com.paypal.pyplcheckout.data.model.pojo.ShippingMethods;
import com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.PayPalAddressBookInfoView;
import com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.o_2;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalEnterLoadingSpinner;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.List;

import io.reactivex.schedulers.Schedulers;
import timber.log.Timber;
import jp.wasabeef.glide.transformations.BlurTransformation;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import io.reactivex.Scheduler;
import io.reactivex.internal.observers.LambdaObserver;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import repository.ApiClient;
import repository.AnimeRepository;
import seasons.EpisodeSource;
import api.models.FavoriteResult;
import api.models.CreditsResponse;
import access.AccessChecker;
import io.reactivex.internal.functions.Functions;

public final class a_2 implements Observer {
    public final int id;
    public final Object target;

    public a_2(Object target, int id) {
        this.id = id;
        this.target = target;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        // The owner is read once; each branch casts it to the type its id expects.
        Object owner = this.target;
        switch (this.id) {
            case 0:
                StepUpAnalyticsViewModel.b((StepUpAnalyticsViewModel) owner, (StepUpEvent) value);
                return;
            case 1:
                PayPalAddressBookInfoView.d((PayPalAddressBookInfoView) owner, (ShippingMethods) value);
                return;
            case 2:
                PayPalEnterLoadingSpinner.b((PayPalEnterLoadingSpinner) owner, (PayPalEnterLoadingSpinner.LoadingTextPhases) value);
                return;
            default:
                // The default branch is the details-screen binding. It may run again whenever the
                // observed Media LiveData emits, and every run registers fresh listeners and
                // observers.
                Media media = (Media) value;
                int i = AnimeDetailsActivity.NONE;
                AnimeDetailsActivity animeDetailsActivity = (AnimeDetailsActivity) owner;
                // The Media id is passed as both of the first two constructor arguments of the
                // Animes record kept on the activity.
                animeDetailsActivity.anime = new Animes(media.getId(), media.getId(), media.getPosterPath(), media.getName());
                String posterPath = media.getPosterPath();
                ((GlideRequestBuilder) ((GlideRequestBuilder) ((GlideRequestManager) Glide.with(animeDetailsActivity.getApplicationContext())).asDrawable().load(posterPath)).centerCrop().placeholder(R.color.fragment_content_detail_overlay_end)).diskCacheStrategy(DiskCacheStrategy.ALL).transition(DrawableTransitionOptions.withCrossFade()).into(animeDetailsActivity.binding.backdropImage);
                // When blur is enabled, a Glide request with BlurTransformation(5, 2) also targets
                // the backdrop, and the poster view gets the plain centre-cropped image. With blur
                // off, posterImage is not loaded here.
                if (animeDetailsActivity.settings.getSettings().getEnableBlur() == 1) {
                    Glide.with(animeDetailsActivity).load(posterPath).apply(new RequestOptions().transform(new BlurTransformation(5, 2))).into(animeDetailsActivity.binding.backdropImage);
                    ((GlideRequestBuilder) ((GlideRequestManager) Glide.with(animeDetailsActivity.getApplicationContext())).asDrawable().load(posterPath)).centerCrop().placeholder(R.color.fragment_content_detail_overlay_end).diskCacheStrategy(DiskCacheStrategy.ALL).transition(DrawableTransitionOptions.withCrossFade()).into(animeDetailsActivity.binding.posterImage);
                }
                String name = media.getName();
                animeDetailsActivity.binding.titleText.setText(name);
                // The seasons block runs only for a non-null, non-empty list, so any get(0) inside
                // it cannot fail.
                if (media.getSeasons() != null && !media.getSeasons().isEmpty()) {
                    // The horizontal season picker is shown only when there is more than one
                    // season. For example, 3 seasons set the label to "Temporada:3" and fill the
                    // adapter. With a single season both views are hidden.
                    if (media.getSeasons().size() > 1) {
                        animeDetailsActivity.binding.seasonsLabel.setText("Temporada:" + media.getSeasons().size());
                        animeDetailsActivity.binding.seasonsLabel.setVisibility(View.VISIBLE);
                        animeDetailsActivity.binding.seasonsRecyclerView.setVisibility(View.VISIBLE);
                        // Orientation 0 is LinearLayoutManager.HORIZONTAL, with the item order not
                        // reversed.
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(animeDetailsActivity, 0, false);
                        animeDetailsActivity.binding.seasonsRecyclerView.setLayoutManager(linearLayoutManager);
                        animeDetailsActivity.binding.seasonsRecyclerView.setHasFixedSize(true);
                        // The field named commentAdapter is the EpisodeSourceAdapter. Its seasons
                        // list is replaced and notifyDataSetChanged redraws every row.
                        EpisodeSourceAdapter seasonsAdapter = animeDetailsActivity.commentAdapter;
                        seasonsAdapter.seasons = media.getSeasons();
                        seasonsAdapter.notifyDataSetChanged();
                    } else {
                        animeDetailsActivity.binding.seasonsLabel.setVisibility(View.GONE);
                        animeDetailsActivity.binding.seasonsRecyclerView.setVisibility(View.GONE);
                    }
                    // The outer guard already ensures a non-empty list. The first season is
                    // selected at once through the listener, so episodes show without any user
                    // tap.
                    if (!media.getSeasons().isEmpty()) {
                        EpisodeSource episodeSource = media.getSeasons().get(0);
                        animeDetailsActivity.commentAdapter.listener = new d10(animeDetailsActivity, media);
                        if (media.getSeasons().size() > 1) {
                            // The adapter is attached to the RecyclerView only in the multi-season
                            // case. Both branches then select the first season in the same way.
                            animeDetailsActivity.binding.seasonsRecyclerView.setAdapter(animeDetailsActivity.commentAdapter);
                            ((d10) animeDetailsActivity.commentAdapter.listener).c(episodeSource);
                        } else {
                            ((d10) animeDetailsActivity.commentAdapter.listener).c(episodeSource);
                        }
                    }
                }
                String releaseDate = media.getReleaseDate();
                TextView textView = animeDetailsActivity.binding.releaseYear;
                MutableLiveData<String> stringLiveData = AppUtils.stringLiveData;
                // A null or blank release date clears the year text instead of failing in the
                // parser.
                if (releaseDate == null || releaseDate.trim().isEmpty()) {
                    textView.setText("");
                } else {
                    // The date is parsed as yyyy-MM-dd and reformatted as yyyy, so "2019-04-12"
                    // displays "2019". Input that fails to parse leaves the previous text in place
                    // and only logs the stack trace.
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                    SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy");
                    try {
                        textView.setText(simpleDateFormat2.format(simpleDateFormat.parse(releaseDate)));
                    } catch (ParseException e) {
                        Object[] args = {Arrays.toString(e.getStackTrace())};
                        Timber.d("%s", args);
                    }
                }
                String overview = media.getOverview();
                animeDetailsActivity.binding.overviewText.setText(overview);
                float voteAverage = media.getVoteAverage();
                animeDetailsActivity.binding.ratingText.setText(String.valueOf(voteAverage));
                // The rating text shows the raw average, while the bar shows half of it; for
                // example, 8.4 shows "8.4" and sets the bar to 4.2.
                animeDetailsActivity.binding.ratingBar.setRating(voteAverage / 2.0f);
                // Each genre overwrites the text and animeKey, so only the last genre in the list
                // remains. An empty list leaves both unchanged.
                for (Genre genre : media.getGenres()) {
                    animeDetailsActivity.binding.genreText.setText(genre.getName());
                    animeDetailsActivity.animeKey = genre.getName();
                }
                final List<Certification> certifications = media.getCertifications();
                if (certifications == null || certifications.isEmpty()) {
                    animeDetailsActivity.binding.certificationsView.setVisibility(View.GONE);
                } else {
                    CertificationBinder.bind(animeDetailsActivity, animeDetailsActivity.binding.certificationsView, certifications);
                    animeDetailsActivity.binding.certificationsView.setVisibility(View.VISIBLE);
                }
                animeDetailsActivity.binding.backButton.setOnClickListener(new ActivityClickListener(animeDetailsActivity, 0));
                // The view count is a string that must hold a valid int; any other content throws
                // NumberFormatException and stops the rest of this binding.
                animeDetailsActivity.binding.viewsText.setText(animeDetailsActivity.getString(R.string.views) + AppUtils.formatCount(Integer.valueOf(Integer.parseInt(media.getViews()))));
                // The Media id is parsed as an int here and for comments, favorites and history
                // below; the same numeric-id rule applies to each.
                int animeId = Integer.parseInt(media.getId());
                AnimeViewModel animeViewModel = animeDetailsActivity.animeViewModel;
                String apiToken = animeViewModel.session.getSettings().apiToken;
                // The season request runs on the IO scheduler, and its result is delivered on the
                // Android main thread. That lets the ValueConsumer write to the episodes LiveData
                // and the ErrorConsumer report on the view model.
                Observable<MediaCatalog> episodesRequest = animeViewModel.mediaRepository.api.getAnimeSeason(String.valueOf(animeId), apiToken);
                Scheduler ioScheduler = Schedulers.io();
                Observable episodesSingle = episodesRequest.subscribeOn(ioScheduler).observeOn(AndroidSchedulers.mainThread());
                MutableLiveData<MediaCatalog> episodes = animeViewModel.episodes;
                LambdaObserver consumerObserver = new LambdaObserver(new ValueConsumer(episodes, 0), new ErrorConsumer(animeViewModel), Functions.EMPTY_ACTION, Functions.emptyConsumer());
                episodesSingle.subscribe(consumerObserver);
                // The subscription is stored in the view model's disposables, which ties its
                // cleanup to that container rather than to this activity.
                animeViewModel.disposables.add(consumerObserver);
                // Episodes are observed with the activity as lifecycle owner, so delivery stops
                // once the activity is destroyed.
                animeDetailsActivity.animeViewModel.episodes.observe(animeDetailsActivity, new com.paypal.pyplcheckout.ui.feature.home.customviews.b_2(animeDetailsActivity, 1));
                // The "IMDB" cast source loads credits by external id, and only when that id
                // exists. Any other source fills the cast list straight from the Media.
                if (animeDetailsActivity.settings.getSettings().getCastSource().equals("IMDB")) {
                    if (media.getExternalId() != null) {
                        AnimeViewModel animeViewModel2 = animeDetailsActivity.animeViewModel;
                        int externalId = Integer.parseInt(media.getExternalId());
                        AnimeRepository mediaRepository2 = animeViewModel2.repository;
                        Observable creditsSingle = mediaRepository2.api.getTvCredits(externalId, mediaRepository2.session.getSettings().getCreditsApiKey()).subscribeOn(ioScheduler).observeOn(AndroidSchedulers.mainThread());
                        MutableLiveData<CreditsResponse> resume = animeViewModel2.resume;
                        // Credits follow the same IO-to-main pattern, landing in the resume
                        // LiveData, with the subscription kept in that view model's disposables.
                        LambdaObserver consumerObserver2 = new LambdaObserver(new ValueConsumer(resume, 0), new ErrorConsumer(animeViewModel2), Functions.EMPTY_ACTION, Functions.emptyConsumer());
                        creditsSingle.subscribe(consumerObserver2);
                        animeViewModel2.disposables.add(consumerObserver2);
                        animeDetailsActivity.animeViewModel.resume.observe(animeDetailsActivity, new o_2(animeDetailsActivity, 2));
                    }
                } else {
                    animeDetailsActivity.relatedAdapter.setItems(media.getCasts());
                }
                float rating = media.getVoteAverage();
                animeDetailsActivity.binding.voteAverageText.setText(String.valueOf(rating));
                int premium = media.getPremium();
                // The values 0 and 8 are View.VISIBLE and View.GONE, so the badge shows only when
                // premium equals 1.
                animeDetailsActivity.binding.premiumBadge.setVisibility(premium == 1 ? 0 : 8);
                animeDetailsActivity.binding.reportButton.setOnClickListener(new ActionClickListener(0, animeDetailsActivity, media));
                animeDetailsActivity.binding.trailerButton.setOnClickListener(new MultiActionClickListener(animeDetailsActivity, media, 0));
                // With comments enabled, the comment request runs on a new thread, and
                // CommentCountObserver receives the result on the main thread. With comments
                // disabled, the whole section is hidden.
                if (animeDetailsActivity.settings.getSettings().getEnableComments() == 1) {
                    ApiClient apiClient = animeDetailsActivity.repository;
                    int commentsId = Integer.parseInt(media.getId());
                    String token = animeDetailsActivity.settings.getSettings().apiToken;
                    apiClient.api.getAnimeComments(commentsId, token).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CommentCountObserver(animeDetailsActivity));
                } else {
                    animeDetailsActivity.binding.commentsLayout.setVisibility(View.GONE);
                }
                animeDetailsActivity.binding.commentsIcon.setOnClickListener(new CommentsClickListener(animeDetailsActivity, media));
                // When the activity is not ready, finishAffinity closes it along with the
                // activities below it in the task. The remaining setup still runs in this same
                // call.
                if (!animeDetailsActivity.ready) {
                    animeDetailsActivity.finishAffinity();
                }
                // Any AccessChecker result other than 1 loads the interstitial, banner and native
                // ads. A result of 1 hides all four ad containers.
                if (AccessChecker.check(animeDetailsActivity.commentRepository) != 1) {
                    AppUtils.loadInterstitialAd(animeDetailsActivity.settings, animeDetailsActivity, animeDetailsActivity.interstitialAd);
                    AppUtils.loadBannerAd(animeDetailsActivity.settings, animeDetailsActivity, null, null, animeDetailsActivity.binding, null, null);
                    // The native loader is created only when it is enabled and its unit id is
                    // non-null, so it is never built with a missing id.
                    if (animeDetailsActivity.settings.getSettings().getEnableMaxNative() == 1 && animeDetailsActivity.settings.getSettings().getMaxNativeUnitId() != null) {
                        animeDetailsActivity.nativeAdLoader = new MaxNativeAdLoader(animeDetailsActivity.settings.getSettings().getMaxNativeUnitId(), animeDetailsActivity);
                        animeDetailsActivity.nativeAdLoader.setNativeAdListener(new AnimeNativeAdListener(animeDetailsActivity));
                        animeDetailsActivity.nativeAdLoader.loadAd();
                    }
                    if (animeDetailsActivity.settings.getSettings().getEnableAdmobNative() == 1) {
                        // AdMob native ads need no id check here; the callback with id 4 receives
                        // the loaded ad, and AdLoadFailureListener receives failures.
                        AdLoader.Builder builder = new AdLoader.Builder(animeDetailsActivity, animeDetailsActivity.settings.getSettings().getAdmobNativeUnitId());
                        builder.forNativeAd(new AnimeDetailsCallback(animeDetailsActivity, 4));
                        builder.withNativeAdOptions(new NativeAdOptions.Builder().setVideoOptions(new VideoOptions.Builder().build()).build());
                        builder.withAdListener(new AdLoadFailureListener()).build().loadAd(new AdRequest.Builder().build());
                    }
                } else {
                    animeDetailsActivity.binding.adsLayout.setVisibility(View.GONE);
                    animeDetailsActivity.binding.bannerAd.setVisibility(View.GONE);
                    animeDetailsActivity.binding.nativeAdFrame.setVisibility(View.GONE);
                    animeDetailsActivity.binding.maxAdFrame.setVisibility(View.GONE);
                }
                animeDetailsActivity.binding.review.setOnClickListener(new ReviewClickListener(0, animeDetailsActivity, media));
                // Online favorites need the feature flag and a logged-in user with a token.
                // Otherwise the local DAO decides the icon, and that lookup runs synchronously
                // inside this callback.
                if (animeDetailsActivity.settings.getSettings().getEnableOnlineFavorites() == 1 && animeDetailsActivity.favoriteRepository.getUser().getToken() != null) {
                    LoginViewModel loginViewModel = animeDetailsActivity.loginViewModel;
                    String id = media.getId();
                    Observable favoriteSingle = loginViewModel.repository.api.isAnimeFavorite(id).subscribeOn(ioScheduler).observeOn(AndroidSchedulers.mainThread());
                    MutableLiveData<FavoriteResult> favoriteStatus = loginViewModel.favoriteStatus;
                    LambdaObserver consumerObserver3 = new LambdaObserver(new ValueConsumer(favoriteStatus, 0), new ErrorConsumer(loginViewModel), Functions.EMPTY_ACTION, Functions.emptyConsumer());
                    favoriteSingle.subscribe(consumerObserver3);
                    loginViewModel.disposables.add(consumerObserver3);
                    // The favorite result arrives through favoriteStatus, and the activity-scoped
                    // observer registered here handles it.
                    animeDetailsActivity.loginViewModel.favoriteStatus.observe(animeDetailsActivity, new com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.m_2(animeDetailsActivity, 1));
                } else {
                    ApiClient apiClient2 = animeDetailsActivity.repository;
                    int favoriteId = Integer.parseInt(media.getId());
                    if (apiClient2.animeDao.isFavorite(favoriteId)) {
                        animeDetailsActivity.binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
                    } else {
                        animeDetailsActivity.binding.favoriteIcon.setImageResource(R.drawable.add_from_queue);
                    }
                }
                ApiClient apiClient3 = animeDetailsActivity.repository;
                int historyId = Integer.parseInt(media.getId());
                // Watch history for this id and the "anime" type is observed for the activity's
                // lifetime, so later database changes also reach AnimeHistoryObserver.
                apiClient3.historyDao.getHistory(historyId, "anime").observe(animeDetailsActivity, new AnimeHistoryObserver(animeDetailsActivity, media));
                // The scroll listener goes on the ViewTreeObserver and receives the Media, so
                // scroll handling can use the loaded item.
                animeDetailsActivity.binding.scrollView.getViewTreeObserver().addOnScrollChangedListener(new ScrollChangeListener(animeDetailsActivity, media));
                AppUtils.setupToolbar(animeDetailsActivity, animeDetailsActivity.binding.toolbar, animeDetailsActivity.binding.appBarLayout);
                // The share, download and favorite buttons each get a listener bound to this
                // Media. That way their actions refer to the item shown, not to any earlier one.
                animeDetailsActivity.binding.shareButton.setOnClickListener(new PosterClickListener(0, animeDetailsActivity, media));
                animeDetailsActivity.binding.downloadButton.setOnClickListener(new MediaActionClickListener(animeDetailsActivity, media, 1));
                animeDetailsActivity.binding.favoriteButton.setOnClickListener(new MenuClickListener(1, animeDetailsActivity, media));
                return;
        }
    }
}
