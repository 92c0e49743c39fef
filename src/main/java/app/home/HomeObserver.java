/*
 * Fills the home screen's sections from one catalog emission, writing each list into an adapter
 * held by HomeFragment2 and showing or hiding that section's title and list. onNext runs the
 * sections in a fixed order, and the dynamic row groups, the featured carousel and the later rows
 * come after the simple lists. Settings values switch many sections on, and several also hide when
 * their list or adapter count is empty. The featured carousel gets a new snap helper, indicator
 * and optional auto scroll on each emission, and then the content container replaces the loading
 * view.
 */
package app.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import app.binding.RowHolder;

import app.listeners.AppUtils;
import app.listeners.GridSpacingDecoration;
import app.listeners.MenuClickListener;

import app.listeners2.MediaAdapter;
import app.listeners2.MediaRowAdapter;
import app.listeners2.MovieListAdapter;

import app.ui.listeners2.ReviewClickListener;

import com.welririo.ateia.R;
import com.welririo.ateia.data.local.entity.Media;
import com.welririo.ateia.data.model.collections.MediaCollection;
import com.welririo.ateia.data.model.credits.Cast;
import com.welririo.ateia.data.model.episode.LatestEpisodes;
import com.welririo.ateia.data.model.featureds.Featured;
import com.welririo.ateia.data.model.languages.Languages;
import com.welririo.ateia.data.model.networks.Network;
import com.welririo.ateia.data.model.upcoming.Upcoming;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import api.models.MediaCatalog;

import me.relex.circleindicator.CircleIndicator2;

import org.jetbrains.annotations.NotNull;

import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

public final class HomeObserver
        implements Observer {

    /**
     * Every adapter, view and setting used in onNext comes through this fragment, so onNext must
     * run while it is attached, since requireActivity and requireContext throw
     * IllegalStateException otherwise.
     */
    public final HomeFragment2 fragment;

    public HomeObserver(HomeFragment2 fragment) {
        this.fragment = fragment;
    }


    /**
     * The Disposable is not stored, so this observer cannot cancel its own subscription.
     */
    @Override
    public void onSubscribe(@NotNull Disposable disposable) {

    }

    @Override
    public void onNext(@NotNull final Object obj) {
        // An emission that is not a MediaCatalog throws ClassCastException here, before any view
        // is touched.
        MediaCatalog response = (MediaCatalog) obj;
        // The loading flag goes to true at the start of each emission; in this class only onError
        // sets it back to false.
        fragment.flagsModel.loading.setValue(true);

        // Collections
        AppUtils.setupRecycler(fragment.binding.collectionsRecycler, fragment.requireActivity(), fragment.bannerHelper);
        // setupRecycler runs even when the section stays hidden. The section shows only when the
        // flag is exactly 1 and the list is not empty; a flag of 1 with zero collections hides
        // both the title and the list.
        if (fragment.session.getSettings().showCollections() == 1 && !response.getCollections().isEmpty()) {
            List<MediaCollection> collections = response.getCollections();
            fragment.bannerHelper.items = collections;
            fragment.bannerHelper.activity = fragment.requireActivity();
            fragment.bannerHelper.notifyDataSetChanged();
            fragment.binding.collectionsTitle.setVisibility(View.VISIBLE);
            fragment.binding.collectionsRecycler.setVisibility(View.VISIBLE);
        } else {
            fragment.binding.collectionsTitle.setVisibility(View.GONE);
            fragment.binding.collectionsRecycler.setVisibility(View.GONE);
        }

        // Networks
        AppUtils.setupRecycler(fragment.binding.networksRecycler, fragment.requireActivity(), fragment.recommendationsHelper);
        // Networks use the same rule: the flag must be 1 and the list must not be empty.
        if (fragment.session.getSettings().showNetworks() == 1 && !response.getNetworks().isEmpty()) {
            List<Network> networks = response.getNetworks();
            fragment.recommendationsHelper.items = networks;
            fragment.recommendationsHelper.activity = fragment.requireActivity();
            fragment.recommendationsHelper.notifyDataSetChanged();
            fragment.binding.networksTitle.setVisibility(View.VISIBLE);
            fragment.binding.networksRecycler.setVisibility(View.VISIBLE);
        } else {
            fragment.binding.networksTitle.setVisibility(View.GONE);
            fragment.binding.networksRecycler.setVisibility(View.GONE);
        }

        //Languages
        AppUtils.setupRecycler(fragment.binding.languagesRecycler, fragment.requireActivity(), fragment.analyticsTracker);
        if (fragment.session.getSettings().showLanguages() == 1 && !response.getLanguages().isEmpty()) {
            List<Languages> langs = response.getLanguages();
            fragment.analyticsTracker.items = langs;
            fragment.analyticsTracker.activity = fragment.requireActivity();
            fragment.analyticsTracker.notifyDataSetChanged();
            fragment.binding.languagesTitle.setVisibility(View.VISIBLE);
            fragment.binding.languagesRecycler.setVisibility(View.VISIBLE);
        } else {
            fragment.binding.languagesTitle.setVisibility(View.GONE);
            fragment.binding.languagesRecycler.setVisibility(View.GONE);
        }

        //Popular Casts
        AppUtils.setupRecycler(fragment.binding.castRecycler, fragment.requireActivity(), fragment.trendingAdapter);
        // The cast row needs a source that is set and differs from "IMDB" by an exact,
        // case-sensitive match, so a source of "imdb" still shows it. Visibility then follows the
        // adapter's count, read after the new list is assigned.
        if (fragment.session.getSettings().getCastSource() != null && !fragment.session.getSettings().getCastSource().equals("IMDB")) {
            List<Cast> cast = response.getPopularCasters();
            fragment.trendingAdapter.items = cast;
            fragment.trendingAdapter.activity = fragment.requireActivity();
            fragment.trendingAdapter.notifyDataSetChanged();
        if (fragment.trendingAdapter.getItemCount() == 0) {
          fragment.binding.castTitle.setVisibility(View.GONE);
          fragment.binding.castRecycler.setVisibility(View.GONE);
        } else {
          fragment.binding.castTitle.setVisibility(View.VISIBLE);
          fragment.binding.castRecycler.setVisibility(View.VISIBLE);
        }
        } else {
            fragment.binding.castTitle.setVisibility(View.GONE);
            fragment.binding.castRecycler.setVisibility(View.GONE);
        }

       //Episodes Anime
        AppUtils.setupRecycler(fragment.binding.latestEpisodesRecycler, fragment.requireActivity(), fragment.genresAdapter);
        // Latest anime episodes need episodesMode exactly 1, while the anime row further down
        // hides only for 0; a mode of 2 shows the anime row but hides this one.
        if (fragment.session.getSettings().getEpisodesMode() == 1) {
            List<LatestEpisodes> episodesAnimes = response.getLatestEpisodesAnimes();
            fragment.genresAdapter.items = episodesAnimes;
            fragment.genresAdapter.activity = fragment.requireActivity();
            fragment.genresAdapter.session = fragment.session;
            fragment.genresAdapter.userRepository = fragment.userRepository;
            fragment.genresAdapter.networkStatus = fragment.networkStatus;
            fragment.genresAdapter.adManager = fragment.adManager;
            fragment.genresAdapter.authRepository = fragment.authRepository;
            fragment.genresAdapter.notifyDataSetChanged();
        if (fragment.genresAdapter.getItemCount() == 0) {
          fragment.binding.latestEpisodesTitle.setVisibility(View.GONE);
          fragment.binding.latestEpisodesRecycler.setVisibility(View.GONE);
        } else {
          fragment.binding.latestEpisodesTitle.setVisibility(View.VISIBLE);
          fragment.binding.latestEpisodesRecycler.setVisibility(View.VISIBLE);
        }
        } else {
            fragment.binding.latestEpisodesTitle.setVisibility(View.GONE);
            fragment.binding.latestEpisodesRecycler.setVisibility(View.GONE);
        }

        //Upcoming
        AppUtils.setupRecycler(fragment.binding.upcomingRecycler, fragment.requireActivity(), fragment.upcomingAdapter);
        // Upcoming and pinned follow the collections rule: flag 1 and a non-empty list, otherwise
        // both views are hidden.
        if (fragment.session.getSettings().showUpcoming() == 1 && !response.getUpcoming().isEmpty()) {
            List<Upcoming> upcoming = response.getUpcoming();
            fragment.upcomingAdapter.items = upcoming;
            fragment.upcomingAdapter.session = fragment.session;
            fragment.upcomingAdapter.notifyDataSetChanged();
            fragment.binding.upcomingRecycler.setVisibility(View.VISIBLE);
            fragment.binding.upcomingTitle.setVisibility(View.VISIBLE);
        } else {
            fragment.binding.upcomingRecycler.setVisibility(View.GONE);
            fragment.binding.upcomingTitle.setVisibility(View.GONE);
        }

        //Pinned
        AppUtils.setupRecycler(fragment.binding.pinnedRecycler, fragment.requireActivity(), fragment.rowAdapter10);
        if (fragment.session.getSettings().showPinned() == 1 && !response.getPinned().isEmpty()) {
            fragment.rowAdapter10.pinnedItems = response.getPinned();
            fragment.rowAdapter10.notifyDataSetChanged();
            fragment.binding.pinnedRecycler.setVisibility(View.VISIBLE);
            fragment.binding.pinnedTitle.setVisibility(View.VISIBLE);
        } else {
            fragment.binding.pinnedRecycler.setVisibility(View.GONE);
            fragment.binding.pinnedTitle.setVisibility(View.GONE);
        }

        //Dynamics Rows
        if(fragment.session.getSettings().getContentMode() == 1) {
            // Dynamic rows are built only in content mode 1. A null map hides only its own
            // container, and any other mode hides all three containers at the end.
            if (response.getRvContent() != null) {
                final LayoutInflater inflater = LayoutInflater.from(fragment.requireContext());

                // The name-to-adapter cache and the holder cache are emptied and the last
                // emission's views are removed, so the rows are rebuilt from scratch and do not
                // pile up across emissions.
                fragment.pendingMovieRequests.clear();
                fragment.pendingCastRequests.clear();
                fragment.binding.contentRowsContainer.removeAllViews();
                fragment.binding.contentRowsContainer.setVisibility(View.VISIBLE);

                // One header and one horizontal list are added per entry, in the map's iteration
                // order. An empty map leaves the container visible with no rows in it.
                for (Map.Entry<String, List<Media>> entry : response.getRvContent().entrySet()) {
                    String name = entry.getKey();
                    List<Media> items = entry.getValue();

                    View header = inflater.inflate(R.layout.row_homecontent_title, fragment.binding.contentRowsContainer, false);

                    TextView rowTitle = (TextView) header.findViewById(R.id.row_title);
                    TextView rowAll = (TextView) header.findViewById(R.id.contentall);

                    // The header's listener gets action code 0 and this row's key.
                    rowAll.setOnClickListener(new RowClickAction(0, fragment, name));

                    rowTitle.setText(name);
                    fragment.binding.contentRowsContainer.addView(header);


                    // A new RecyclerView is made for each entry and the fragment field is
                    // overwritten, so after the loop it refers only to the last row's list.
                    fragment.contentRowRecycler = new RecyclerView(fragment.requireContext());
                    fragment.contentRowRecycler.setLayoutParams(new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                    ));
                     fragment.contentRowRecycler.setLayoutManager(
                            new LinearLayoutManager(fragment.requireActivity(), RecyclerView.HORIZONTAL, false)
                    );
                    final int itemMargin = AppUtils.dpToPx(fragment.requireActivity(), 0);
                    fragment.contentRowRecycler.addItemDecoration(new GridSpacingDecoration(1, itemMargin));
                    fragment.binding.contentRowsContainer.addView(fragment.contentRowRecycler);

                    // The cache was cleared before the loop, so a new adapter is made unless this
                    // same loop already stored one under the name. Only a newly made adapter is
                    // attached to the new list.
                    MediaRowAdapter adapter = fragment.pendingMovieRequests.get(name);
                    if (adapter == null) {
                        adapter = new MediaRowAdapter(fragment.imageLoader, fragment.session);
                        fragment.pendingMovieRequests.put(name, adapter);
                        fragment.contentRowRecycler.setAdapter(adapter);
                    }

                    // The items and activity are set on every pass, and then notifyDataSetChanged
                    // redraws the row.
                    adapter.items = items;
                    adapter.activity = fragment.requireActivity();
                    adapter.notifyDataSetChanged();
                }
            } else {
                fragment.binding.contentRowsContainer.setVisibility(View.GONE);
            }

            // Network rows repeat the rebuild with MovieListAdapter and their own cache, keyed by
            // the entry name.
            if (response.getRvContentNetwork() != null) {
                final LayoutInflater inflater = LayoutInflater.from(fragment.requireContext());


                // pendingCastRequests is cleared again here, as it is in each of the three row
                // blocks.
                fragment.pendingSeriesRequests.clear();
                fragment.pendingCastRequests.clear();
                fragment.binding.networkRowsContainer.removeAllViews();
                fragment.binding.networkRowsContainer.setVisibility(View.VISIBLE);

                for (Map.Entry<String, List<Media>> entry : response.getRvContentNetwork().entrySet()) {
                    String streamingName = entry.getKey();
                    List<Media> items = entry.getValue();

                    View header = inflater.inflate(R.layout.row_homecontent_title, fragment.binding.networkRowsContainer, false);

                    TextView rowTitle = (TextView) header.findViewById(R.id.row_title);
                    TextView rowAll = (TextView) header.findViewById(R.id.contentall);

                    // The header's listener gets action code 3 and the entry's key.
                    rowAll.setOnClickListener(new MenuClickListener(3, fragment, streamingName));

                    rowTitle.setText(streamingName);
                    fragment.binding.networkRowsContainer.addView(header);


                    fragment.networkRowRecycler = new RecyclerView(fragment.requireContext());
                    fragment.networkRowRecycler.setLayoutParams(new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                    ));
                    fragment.networkRowRecycler.setLayoutManager(
                            new LinearLayoutManager(fragment.requireActivity(), RecyclerView.HORIZONTAL, false)
                    );
                    final int itemMargin = AppUtils.dpToPx(fragment.requireActivity(), 0);
                    fragment.networkRowRecycler.addItemDecoration(new GridSpacingDecoration(1, itemMargin));
                    fragment.binding.networkRowsContainer.addView(fragment.networkRowRecycler);

                    MovieListAdapter moviesAdapter = fragment.pendingSeriesRequests.get(streamingName);
                    if (moviesAdapter == null) {
                        moviesAdapter = new MovieListAdapter(fragment.imageLoader, fragment.session);
                        fragment.pendingSeriesRequests.put(streamingName, moviesAdapter);
                        fragment.networkRowRecycler.setAdapter(moviesAdapter);
                        RowHolder holder = fragment.pendingCastRequests.get(streamingName);

                    }

                    moviesAdapter.items = items;
                    moviesAdapter.context = fragment.requireActivity();
                    moviesAdapter.notifyDataSetChanged();
                }
            } else {
                fragment.binding.networkRowsContainer.setVisibility(View.GONE);
            }

            // Language rows repeat the pattern with MediaAdapter, whose list field is medias and
            // not items.
            if (response.getRvContentLangs() != null) {
                final LayoutInflater inflater = LayoutInflater.from(fragment.requireContext());

                fragment.pendingGenreRequests.clear();
                fragment.pendingCastRequests.clear();
                fragment.binding.languageRowsContainer.removeAllViews();
                fragment.binding.languageRowsContainer.setVisibility(View.VISIBLE);

                for (Map.Entry<String, List<Media>> entry : response.getRvContentLangs().entrySet()) {
                    String streamingName = entry.getKey();
                    List<Media> items = entry.getValue();

                    View header = inflater.inflate(R.layout.row_homecontent_title, fragment.binding.languageRowsContainer, false);

                    TextView rowTitle = (TextView) header.findViewById(R.id.row_title);
                    TextView rowAll = (TextView) header.findViewById(R.id.contentall);

                    // ReviewClickListener gets code 1 and the entry's key.
                    rowAll.setOnClickListener(new ReviewClickListener(1, fragment, streamingName));

                    rowTitle.setText(streamingName);
                    fragment.binding.languageRowsContainer.addView(header);


                    fragment.languageRowRecycler = new RecyclerView(fragment.requireContext());
                    fragment.languageRowRecycler.setLayoutParams(new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                    ));
                    fragment.languageRowRecycler.setLayoutManager(
                            new LinearLayoutManager(fragment.requireActivity(), RecyclerView.HORIZONTAL, false)
                    );
                    final int itemMargin = AppUtils.dpToPx(fragment.requireActivity(), 0);
                    fragment.languageRowRecycler.addItemDecoration(new GridSpacingDecoration(1, itemMargin));
                    fragment.binding.languageRowsContainer.addView(fragment.languageRowRecycler);

                    MediaAdapter moviesAdapter = fragment.pendingGenreRequests.get(streamingName);
                    if (moviesAdapter == null) {
                        moviesAdapter = new MediaAdapter(fragment.imageLoader, fragment.session);
                        fragment.pendingGenreRequests.put(streamingName, moviesAdapter);
                        fragment.languageRowRecycler.setAdapter(moviesAdapter);
                        RowHolder holder = fragment.pendingCastRequests.get(streamingName);

                    }

                    moviesAdapter.medias = items;
                    moviesAdapter.context = fragment.requireActivity();
                    moviesAdapter.notifyDataSetChanged();
                }
            } else {
                fragment.binding.languageRowsContainer.setVisibility(View.GONE);
            }

        }else{
            // In other modes the containers are only hidden. Their old child views stay, because
            // removeAllViews runs only in mode 1.
            fragment.binding.contentRowsContainer.setVisibility(View.GONE);
            fragment.binding.networkRowsContainer.setVisibility(View.GONE);
            fragment.binding.languageRowsContainer.setVisibility(View.GONE);
        }

        //Top10
        AppUtils.setupRecycler(fragment.binding.top10Recycler, fragment.requireActivity(), fragment.rowAdapter8);
        // Top 10 has no visibility check here, and the list is assigned as received, even when it
        // is empty.
        fragment.rowAdapter8.top10Items = response.getTop10();
        fragment.rowAdapter8.notifyDataSetChanged();

        //Latest Episodes
        AppUtils.setupRecycler(fragment.binding.episodesRecycler, fragment.requireActivity(), fragment.featuredAdapter);
        // Latest episodes are always loaded and shown only when the adapter reports at least one
        // item.
        List<LatestEpisodes> latestEpisodes = response.getLatestEpisodes();
        fragment.featuredAdapter.items = latestEpisodes;
        fragment.featuredAdapter.activity = fragment.requireActivity();
        fragment.featuredAdapter.session = fragment.session;
        fragment.featuredAdapter.userRepository = fragment.userRepository;
        fragment.featuredAdapter.networkStatus = fragment.networkStatus;
        fragment.featuredAdapter.adManager = fragment.adManager;
        fragment.featuredAdapter.notifyDataSetChanged();
        if (fragment.featuredAdapter.getItemCount() == 0) {
            fragment.binding.episodesTitle.setVisibility(View.GONE);
            fragment.binding.episodesRecycler.setVisibility(View.GONE);
        } else {
            fragment.binding.episodesTitle.setVisibility(View.VISIBLE);
            fragment.binding.episodesRecycler.setVisibility(View.VISIBLE);
        }

        //Choosed
        AppUtils.setupRecycler(fragment.binding.choosedRecycler, fragment.requireActivity(), fragment.rowAdapter11);
        // The chosen row also takes its list with no visibility change.
        fragment.rowAdapter11.choosedItems = response.getChoosed();
        fragment.rowAdapter11.notifyDataSetChanged();

        //Featured
        final SnapHelper postersSnapHelper =
                new androidx.recyclerview.widget.PagerSnapHelper();

        // SnapHelper.attachToRecyclerView throws IllegalStateException when the list already has a
        // fling listener, so the previous helper's listener is removed first.
        fragment.binding.featuredRecycler.setOnFlingListener(null);
        // Each emission comes through a new HomeObserver, so the earlier helper's, indicator's and
        // auto scroll's listeners are dropped here; all are added again below.
        fragment.binding.featuredRecycler.clearOnScrollListeners();
        // A new PagerSnapHelper is attached on each emission, so the carousel settles on one page
        // at a time.
        postersSnapHelper.attachToRecyclerView(fragment.binding.featuredRecycler);

        final CircleIndicator2 indicator = fragment.binding.featuredIndicator;
        // The indicator is bound to this emission's snap helper, after the old scroll listeners
        // were cleared above.
        indicator.attachToRecyclerView(fragment.binding.featuredRecycler, postersSnapHelper);
        // setAdapter runs before the list is filtered; notifyDataSetChanged below redraws with the
        // filtered list.
        fragment.binding.featuredRecycler.setAdapter(fragment.contentAdapter);
        List<Featured> featured = response.getFeatured();
        // Drop streaming entries when the settings exclude them from the featured list
        Iterator<Featured> iterator = featured.iterator();
        // Items are removed through the iterator, which avoids ConcurrentModificationException.
        // Every item needs a non-null type, because equals is called on it. When
        // hideFeaturedStreaming is not 1, nothing is removed.
        while (iterator.hasNext()) {
            // The type match is exact and case-sensitive, so only "Streaming" entries are dropped.
            if (iterator.next().getType().equals("Streaming") && fragment.session.getSettings().hideFeaturedStreaming() == 1) {
                iterator.remove();
            }
        }
        // Every dependency the featured adapter reads is set before it redraws.
        fragment.contentAdapter.items = featured;
        fragment.contentAdapter.activity = fragment.requireActivity();
        fragment.contentAdapter.preferences = fragment.preferences;
        fragment.contentAdapter.userRepository = fragment.userRepository;
        fragment.contentAdapter.networkStatus = fragment.networkStatus;
        fragment.contentAdapter.session = fragment.session;
        fragment.contentAdapter.adManager = fragment.adManager;
        fragment.contentAdapter.authRepository = fragment.authRepository;
        fragment.contentAdapter.tokenStore = fragment.tokenStore;
        fragment.contentAdapter.homeFragment = fragment.self;
        fragment.contentAdapter.profileCache = fragment.profileCache;
        fragment.contentAdapter.notifyDataSetChanged();
        // This count is taken after the new featured list is assigned above.
        fragment.binding.featuredIndicator.createIndicators(fragment.contentAdapter.getItemCount(), 0);

        // initialLoadDone is set here, before the streaming and later rows are filled.
        fragment.initialLoadDone = true;
        fragment.binding.contentContainer.setVisibility(View.VISIBLE);
        fragment.binding.loadingView.setVisibility(View.GONE);

        // Auto scroll needs the setting at 1 and at least two featured items. With one item or
        // none, nothing restarts and no scroll listener is added, since the earlier ones were
        // cleared above.
        if (fragment.session.getSettings().isFeaturedAutoScroll() == 1 &&
                fragment.contentAdapter.getItemCount() > 1) {
            // The scroll starts here, without waiting for a scroll event; the listener added below
            // only pauses and resumes it.
            fragment.restartAutoScroll();

            final AlphaItemAnimator animator = new AlphaItemAnimator();
            fragment.binding.featuredRecycler.setItemAnimator(animator);

            fragment.binding.featuredRecycler.addOnScrollListener(new HomeScrollListener(fragment));
        }

        //Streaming
        if (fragment.session.getSettings().isStreamingHidden() == 1) {
            // When streaming is hidden, setupRecycler is skipped and the adapter keeps its
            // previous list.
            fragment.binding.streamingTitle.setVisibility(View.GONE);
            fragment.binding.streamingRecycler.setVisibility(View.GONE);
        } else {
            AppUtils.setupRecycler(fragment.binding.streamingRecycler, fragment.requireActivity(), fragment.latestAdapter);
            // Streaming shows only when it is not hidden, showLatestStreaming is 1 and the adapter
            // count is above zero.
            if (fragment.session.getSettings().showLatestStreaming() == 1) {
                fragment.latestAdapter.items = response.getLivetv();
                fragment.latestAdapter.context = fragment.requireActivity();
                fragment.latestAdapter.notifyDataSetChanged();
                if (fragment.latestAdapter.getItemCount() == 0) {
                    fragment.binding.streamingTitle.setVisibility(View.GONE);
                    fragment.binding.streamingRecycler.setVisibility(View.GONE);
                } else {
                    fragment.binding.streamingTitle.setVisibility(View.VISIBLE);
                    fragment.binding.streamingRecycler.setVisibility(View.VISIBLE);
                }
            } else {
                fragment.binding.streamingTitle.setVisibility(View.GONE);
                fragment.binding.streamingRecycler.setVisibility(View.GONE);
            }
        }

        //Recommended
        AppUtils.setupRecycler(fragment.binding.recommendedRecycler, fragment.requireActivity(), fragment.rowAdapter1);
        // Recommended, trending, latest, popular series and recents take their lists with no
        // visibility change in this method.
        fragment.rowAdapter1.recommendedItems = response.getRecommended();
        fragment.rowAdapter1.notifyDataSetChanged();

        //Trending
        AppUtils.setupRecycler(fragment.binding.trendingRecycler, fragment.requireActivity(), fragment.rowAdapter2);
        fragment.rowAdapter2.trendingItems = response.getTrending();
        fragment.rowAdapter2.notifyDataSetChanged();

        //Latest
        AppUtils.setupRecycler(fragment.binding.latestRecycler, fragment.requireActivity(), fragment.rowAdapter3);
        fragment.rowAdapter3.latestItems = response.getLatest();
        fragment.rowAdapter3.notifyDataSetChanged();

        //Popular Series
        AppUtils.setupRecycler(fragment.binding.popularSeriesRecycler, fragment.requireActivity(), fragment.rowAdapter4);
        fragment.rowAdapter4.popularSeriesItems = response.getPopularSeries();
        fragment.rowAdapter4.notifyDataSetChanged();

        //Recents
        AppUtils.setupRecycler(fragment.binding.recentsRecycler, fragment.requireActivity(), fragment.rowAdapter5);
        fragment.rowAdapter5.recentsItems = response.getRecents();
        fragment.rowAdapter5.notifyDataSetChanged();

        //Anime
        AppUtils.setupRecycler(fragment.binding.animeRecycler, fragment.requireActivity(), fragment.rowAdapter6);
        // Only mode 0 hides anime. Any other mode, 2 for example, fills and shows the row even
        // when its list is empty.
        if (fragment.session.getSettings().getEpisodesMode() == 0) {
            fragment.binding.animeRecycler.setVisibility(View.GONE);
            fragment.binding.animeTitle.setVisibility(View.GONE);
        } else {
            fragment.rowAdapter6.animeItems = response.getAnime();
            fragment.rowAdapter6.notifyDataSetChanged();
            fragment.binding.animeRecycler.setVisibility(View.VISIBLE);
            fragment.binding.animeTitle.setVisibility(View.VISIBLE);
        }

        //This Week
        AppUtils.setupRecycler(fragment.binding.thisWeekRecycler, fragment.requireActivity(), fragment.rowAdapter7);
        fragment.rowAdapter7.thisWeekItems = response.getThisweek();
        fragment.rowAdapter7.notifyDataSetChanged();
        // This week hides when the adapter count is zero after the new list is set.
        if (fragment.rowAdapter7.getItemCount() == 0) {
            fragment.binding.thisWeekRecycler.setVisibility(View.GONE);
            fragment.binding.thisWeekTitle.setVisibility(View.GONE);
        } else {
            fragment.binding.thisWeekRecycler.setVisibility(View.VISIBLE);
            fragment.binding.thisWeekTitle.setVisibility(View.VISIBLE);
        }

        //Popular
        AppUtils.setupRecycler(fragment.binding.popularRecycler, fragment.requireActivity(), fragment.rowAdapter12);
        fragment.rowAdapter12.popularItems = response.getPopular();
        fragment.rowAdapter12.notifyDataSetChanged();

        //Latest Movies
        AppUtils.setupRecycler(fragment.binding.latestMoviesRecycler, fragment.requireActivity(), fragment.rowAdapter9);
        // Latest movies is the last row filled, and its visibility is not changed here.
        fragment.rowAdapter9.latestMoviesItems = response.getLatestMovies();
        fragment.rowAdapter9.notifyDataSetChanged();


    }


    /**
     * On error only the loading flag is reset. Views and adapters keep whatever an earlier
     * emission put there.
     */
    @Override
    public void onError(@NotNull Throwable throwable) {
        fragment.flagsModel.loading.setValue(false);
    }

    /**
     * Completion changes nothing, so the screen stays as the last onNext left it.
     */
    @Override
    public void onComplete() {

    }
}
