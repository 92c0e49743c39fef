/*
 * Looks up the home screen's views once by id when the binding is built. The app bar and toolbar
 * are grouped into nested holders that search only their own sub-roots. Several fields are aliases
 * assigned from an earlier field rather than looked up again, so every alias of a view is the very
 * same object. The toolbar holder also keeps the notifications button's visibility in step with
 * the view model's notificationsEnabled flag. It registers its property callback only while the
 * button is attached to a window and removes it on detach.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import app.binding.StaticViewBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.navigation.NavigationView;
import com.welririo.ateia.R;

import app.viewmodel.DetailViewModel;
import me.relex.circleindicator.CircleIndicator2;

/**
 * Binding of the home screen (fragment_home): the drawer, the toolbar, the featured slider and its
 * indicator, the sections (each a title, a "more" link and a horizontal list) and the rows built at
 * run time. The screen's code reaches some views under more than one name; those fields hold the
 * same view.
 */
public class FragmentHomeBinding extends StaticViewBinding {

    /** The app bar above the content, with the account avatar. */
    public static final class AppBar {
        /**
         * The app bar's own view. The two avatar views below are searched for only inside it, not
         * in the whole screen.
         */
        @NonNull public final View root;
        @NonNull public final ImageView userAvatar;
        @NonNull public final View userAvatarLayout;

        /**
         * root must be non-null, because the lookups below call findViewById on it.
         */
        AppBar(View root) {
            this.root = root;
            userAvatar = root.findViewById(R.id.user_avatar);
            userAvatarLayout = root.findViewById(R.id.user_avatar_layout);
        }
    }

    /** The home toolbar: logo, search, cast, notifications and profile buttons. */
    public static final class ToolbarLayout {
        /**
         * Found inside the toolbar_layout subtree passed to the constructor. Unlike AppBar, this
         * holder keeps only the six views and not the sub-root itself.
         */
        @NonNull public final Toolbar toolbar;
        @NonNull public final ImageView logo;
        @NonNull public final MediaRouteButton mediaRouteButton;
        @NonNull public final TextView searchButton;
        @NonNull public final TextView notificationsButton;
        @NonNull public final TextView profileButton;

        ToolbarLayout(View root) {
            toolbar = root.findViewById(R.id.toolbar);
            logo = root.findViewById(R.id.toolbar_logo);
            mediaRouteButton = root.findViewById(R.id.media_route_button);
            searchButton = root.findViewById(R.id.search_button);
            notificationsButton = root.findViewById(R.id.notifications_button);
            profileButton = root.findViewById(R.id.toolbar_profile_button);
        }

        /**
         * The notifications button shows only when the settings enable notifications; like a data
         * binding, it follows the field, which the home sets after this call. It follows it while
         * the button is on screen: the view model outlives the home, and a gone home's views are
         * not kept by it.
         */
        public void setMenuHandler(@Nullable DetailViewModel menuHandler) {
            // One callback serves three uses: the first sync just below, the resync each time the
            // button is attached, and each change of notificationsEnabled while it is attached.
            // Its arguments are ignored.
            Observable.OnPropertyChangedCallback follow = new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable field, int fieldId) {
                    // The button is visible only when there is a handler and its flag holds
                    // Boolean.TRUE. A null handler, an unset (null) value or FALSE all give GONE.
                    // For example, a flag not yet set by the home hides the button.
                    boolean notifications = menuHandler != null && Boolean.TRUE.equals(menuHandler.notificationsEnabled.get());
                    notificationsButton.setVisibility(notifications ? View.VISIBLE : View.GONE);
                }
            };
            // Applies the current state at once, so the button is right even before it is attached
            // and even when the handler is null.
            follow.onPropertyChanged(null, 0);
            // With no handler there is nothing to follow, so the button stays hidden and no
            // listener is added.
            if (menuHandler != null) {
                // Ties the subscription to the button's attachment. The flag's callback list holds
                // this callback, and through it the button, so removing the callback on detach
                // lets the view model outlive the home's views without keeping them.
                View.OnAttachStateChangeListener onScreen = new View.OnAttachStateChangeListener() {
                    @Override
                    public void onViewAttachedToWindow(View view) {
                        // Resyncs before subscribing, because the flag may have changed while the
                        // button was detached and no callback was registered.
                        follow.onPropertyChanged(null, 0);
                        menuHandler.notificationsEnabled.addOnPropertyChangedCallback(follow);
                    }

                    @Override
                    public void onViewDetachedFromWindow(View view) {
                        // Stops following the flag. A later attach subscribes again through the
                        // method above, so each attach and detach pair adds and removes the
                        // callback once.
                        menuHandler.notificationsEnabled.removeOnPropertyChangedCallback(follow);
                    }
                };
                // The listener goes on the button itself, so it follows that button's own window
                // attachment rather than the toolbar's.
                notificationsButton.addOnAttachStateChangeListener(onScreen);
                // The attach event fires only on a later attach. A button already on screen is
                // therefore subscribed here by hand; without this it would not follow changes
                // until it was detached and attached again.
                if (notificationsButton.isAttachedToWindow()) {
                    onScreen.onViewAttachedToWindow(notificationsButton);
                }
            }
        }
    }

    @NonNull public final DrawerLayout drawerLayout;
    @NonNull public final NavigationView navigationView;
    /**
     * Both holders are built from sub-roots found by id in the constructor; see AppBar and
     * ToolbarLayout for what each one finds.
     */
    @NonNull public final AppBar appBar;
    @NonNull public final ToolbarLayout toolbarLayout;
    @NonNull public final SwipeRefreshLayout swipeRefresh;
    /**
     * Alias of swipeRefresh: both name the one swipe_refresh view.
     */
    @NonNull public final SwipeRefreshLayout swipeContainer;
    @NonNull public final NestedScrollView nestedScrollView;
    /**
     * Alias of nestedScrollView: both name the one nested_scroll_view view.
     */
    @NonNull public final NestedScrollView contentContainer;
    @NonNull public final View progressLayout;
    /**
     * loadingView and loader both point at the progress_layout view, the same object as
     * progressLayout.
     */
    @NonNull public final View loadingView;
    @NonNull public final View loader;
    @NonNull public final ImageView logoImage;
    @NonNull public final FrameLayout nativeAdContainer;
    @NonNull public final View noticeLayout;
    @NonNull public final TextView noticeText;
    @NonNull public final View noticeClose;

    /**
     * The featured slider list is reached as sliderRecyclerView, featuredRecycler and
     * featuredRecyclerView, all the view with id featured_recycler. Its indicator likewise goes by
     * three names.
     */
    @NonNull public final RecyclerView sliderRecyclerView;
    @NonNull public final RecyclerView featuredRecycler;
    @NonNull public final RecyclerView featuredRecyclerView;
    @NonNull public final CircleIndicator2 sliderIndicator;
    @NonNull public final CircleIndicator2 featuredIndicator;
    @NonNull public final CircleIndicator2 indicator;
    @NonNull public final TextView featuredMore;
    /**
     * A separate list found by id row_recycler, not another name for the slider.
     */
    @NonNull public final RecyclerView rowRecyclerView;

    /**
     * The continue-watching section: its container, title, "more" link and list, each found by its
     * own id.
     */
    @NonNull public final View continueWatchingLayout;
    @NonNull public final TextView continueWatchingTitle;
    @NonNull public final TextView continueWatchingMore;
    @NonNull public final RecyclerView rvContinueWatching;

    /**
     * Most sections below have a title, a "more" link and a list. The pinned and upcoming lists
     * each carry two names for one view, set in the constructor.
     */
    @NonNull public final TextView pinnedTitle;
    @NonNull public final TextView pinnedMore;
    @NonNull public final RecyclerView pinnedList;
    @NonNull public final RecyclerView pinnedRecycler;
    @NonNull public final TextView upcomingTitle;
    @NonNull public final TextView upcomingMore;
    @NonNull public final RecyclerView upcomingList;
    @NonNull public final RecyclerView upcomingRecycler;
    @NonNull public final TextView collectionsTitle;
    @NonNull public final TextView collectionsMore;
    @NonNull public final RecyclerView collectionsRecycler;
    @NonNull public final TextView networksTitle;
    @NonNull public final TextView networksMore;
    @NonNull public final RecyclerView networksRecycler;
    @NonNull public final TextView languagesTitle;
    @NonNull public final RecyclerView languagesRecycler;
    @NonNull public final TextView castTitle;
    /**
     * Some field names differ from their ids: popularCastersMore is cast_more, latestAnimesMore is
     * anime_more, newThisWeekMore is this_week_more and choicesMore is choosed_more.
     */
    @NonNull public final TextView popularCastersMore;
    @NonNull public final RecyclerView castRecycler;
    @NonNull public final TextView latestEpisodesTitle;
    @NonNull public final TextView latestEpisodesMore;
    @NonNull public final RecyclerView latestEpisodesRecycler;
    @NonNull public final TextView episodesTitle;
    @NonNull public final RecyclerView episodesRecycler;
    @NonNull public final TextView streamingTitle;
    @NonNull public final TextView streamingMore;
    @NonNull public final RecyclerView streamingRecycler;
    @NonNull public final TextView animeTitle;
    @NonNull public final TextView latestAnimesMore;
    @NonNull public final RecyclerView animeRecycler;
    @NonNull public final TextView thisWeekTitle;
    @NonNull public final TextView newThisWeekMore;
    @NonNull public final RecyclerView thisWeekRecycler;
    /**
     * Some sections bind only part of their views here: top10Recycler is a list with no title or
     * link field, and topRatedMore, kidsMore and the two genre links have no list field.
     */
    @NonNull public final RecyclerView top10Recycler;
    @NonNull public final TextView choicesMore;
    @NonNull public final RecyclerView choosedRecycler;
    @NonNull public final TextView recommendedMore;
    @NonNull public final RecyclerView recommendedRecycler;
    @NonNull public final TextView trendingMore;
    @NonNull public final RecyclerView trendingRecycler;
    @NonNull public final RecyclerView latestRecycler;
    @NonNull public final TextView latestSeriesMore;
    @NonNull public final RecyclerView popularSeriesRecycler;
    @NonNull public final RecyclerView recentsRecycler;
    @NonNull public final TextView popularMore;
    @NonNull public final RecyclerView popularRecycler;
    @NonNull public final TextView latestMoviesMore;
    @NonNull public final RecyclerView latestMoviesRecycler;
    @NonNull public final TextView topRatedMore;
    @NonNull public final TextView kidsMore;
    @NonNull public final TextView moviesGenresMore;
    @NonNull public final TextView seriesGenresMore;
    /**
     * The three containers receive the rows the home builds at run time for content, networks and
     * languages.
     */
    @NonNull public final LinearLayout contentRowsContainer;
    @NonNull public final LinearLayout networkRowsContainer;
    @NonNull public final LinearLayout languageRowsContainer;

    /**
     * The component goes to the base binding. Only lookups and aliasing happen here, with no
     * listeners or data.
     */
    public FragmentHomeBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root);
        drawerLayout = root.findViewById(R.id.drawer_layout);
        navigationView = root.findViewById(R.id.navigation_view);
        // The sub-root is found first and passed in. AppBar calls findViewById on it, so a layout
        // without app_bar fails here with a null pointer.
        appBar = new AppBar(root.findViewById(R.id.app_bar));
        toolbarLayout = new ToolbarLayout(root.findViewById(R.id.toolbar_layout));
        swipeRefresh = root.findViewById(R.id.swipe_refresh);
        // An alias copies the reference; it is not a second lookup. Because the fields are final,
        // the aliases stay the same view for the binding's whole life.
        swipeContainer = swipeRefresh;
        nestedScrollView = root.findViewById(R.id.nested_scroll_view);
        contentContainer = nestedScrollView;
        progressLayout = root.findViewById(R.id.progress_layout);
        loadingView = progressLayout;
        loader = progressLayout;
        logoImage = root.findViewById(R.id.logo_image);
        nativeAdContainer = root.findViewById(R.id.native_ad_container);
        noticeLayout = root.findViewById(R.id.notice_layout);
        noticeText = root.findViewById(R.id.notice_text);
        noticeClose = root.findViewById(R.id.notice_close);

        // The slider is found under featured_recycler, and the next two lines alias it; the
        // indicator and its two aliases follow the same pattern.
        sliderRecyclerView = root.findViewById(R.id.featured_recycler);
        featuredRecycler = sliderRecyclerView;
        featuredRecyclerView = sliderRecyclerView;
        sliderIndicator = root.findViewById(R.id.featured_indicator);
        featuredIndicator = sliderIndicator;
        indicator = sliderIndicator;
        featuredMore = root.findViewById(R.id.featured_more);
        rowRecyclerView = root.findViewById(R.id.row_recycler);

        continueWatchingLayout = root.findViewById(R.id.continue_watching_layout);
        continueWatchingTitle = root.findViewById(R.id.continue_watching_title);
        continueWatchingMore = root.findViewById(R.id.continue_watching_more);
        rvContinueWatching = root.findViewById(R.id.continue_watching_recycler);

        pinnedTitle = root.findViewById(R.id.pinned_title);
        pinnedMore = root.findViewById(R.id.pinned_more);
        // pinnedList and pinnedRecycler both name pinned_recycler. The upcoming list is paired the
        // same way a few lines down.
        pinnedList = root.findViewById(R.id.pinned_recycler);
        pinnedRecycler = pinnedList;
        upcomingTitle = root.findViewById(R.id.upcoming_title);
        upcomingMore = root.findViewById(R.id.upcoming_more);
        upcomingList = root.findViewById(R.id.upcoming_recycler);
        upcomingRecycler = upcomingList;
        collectionsTitle = root.findViewById(R.id.collections_title);
        collectionsMore = root.findViewById(R.id.collections_more);
        collectionsRecycler = root.findViewById(R.id.collections_recycler);
        networksTitle = root.findViewById(R.id.networks_title);
        networksMore = root.findViewById(R.id.networks_more);
        networksRecycler = root.findViewById(R.id.networks_recycler);
        languagesTitle = root.findViewById(R.id.languages_title);
        languagesRecycler = root.findViewById(R.id.languages_recycler);
        castTitle = root.findViewById(R.id.cast_title);
        // The cast section's link is stored as popularCastersMore, although its id is cast_more.
        popularCastersMore = root.findViewById(R.id.cast_more);
        castRecycler = root.findViewById(R.id.cast_recycler);
        latestEpisodesTitle = root.findViewById(R.id.latest_episodes_title);
        latestEpisodesMore = root.findViewById(R.id.latest_episodes_more);
        latestEpisodesRecycler = root.findViewById(R.id.latest_episodes_recycler);
        episodesTitle = root.findViewById(R.id.episodes_title);
        episodesRecycler = root.findViewById(R.id.episodes_recycler);
        streamingTitle = root.findViewById(R.id.streaming_title);
        streamingMore = root.findViewById(R.id.streaming_more);
        streamingRecycler = root.findViewById(R.id.streaming_recycler);
        animeTitle = root.findViewById(R.id.anime_title);
        latestAnimesMore = root.findViewById(R.id.anime_more);
        animeRecycler = root.findViewById(R.id.anime_recycler);
        thisWeekTitle = root.findViewById(R.id.this_week_title);
        newThisWeekMore = root.findViewById(R.id.this_week_more);
        thisWeekRecycler = root.findViewById(R.id.this_week_recycler);
        // top10_recycler is the only view of its section found here.
        top10Recycler = root.findViewById(R.id.top10_recycler);
        choicesMore = root.findViewById(R.id.choosed_more);
        choosedRecycler = root.findViewById(R.id.choosed_recycler);
        recommendedMore = root.findViewById(R.id.recommended_more);
        recommendedRecycler = root.findViewById(R.id.recommended_recycler);
        trendingMore = root.findViewById(R.id.trending_more);
        trendingRecycler = root.findViewById(R.id.trending_recycler);
        latestRecycler = root.findViewById(R.id.latest_recycler);
        latestSeriesMore = root.findViewById(R.id.latest_series_more);
        popularSeriesRecycler = root.findViewById(R.id.popular_series_recycler);
        recentsRecycler = root.findViewById(R.id.recents_recycler);
        popularMore = root.findViewById(R.id.popular_more);
        popularRecycler = root.findViewById(R.id.popular_recycler);
        latestMoviesMore = root.findViewById(R.id.latest_movies_more);
        latestMoviesRecycler = root.findViewById(R.id.latest_movies_recycler);
        topRatedMore = root.findViewById(R.id.top_rated_more);
        kidsMore = root.findViewById(R.id.kids_more);
        moviesGenresMore = root.findViewById(R.id.movies_genres_more);
        seriesGenresMore = root.findViewById(R.id.series_genres_more);
        // These containers start with whatever the layout holds. Run-time rows are added to them
        // later by the home's code.
        contentRowsContainer = root.findViewById(R.id.content_rows_container);
        networkRowsContainer = root.findViewById(R.id.network_rows_container);
        languageRowsContainer = root.findViewById(R.id.language_rows_container);
    }
}
