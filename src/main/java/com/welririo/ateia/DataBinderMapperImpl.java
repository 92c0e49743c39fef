/*
 * Turns a layout id and the root view inflated from it into the generated binding object for that
 * layout. The single-view getDataBinder tests the id against one layout constant after another and
 * builds a new binding on each call. Nothing is cached here, so repeated calls give distinct
 * objects. Most bindings find their own views from the root, but a few constructors are handed
 * child views that are looked up here by id. The other three lookups give fixed empty answers
 * (null or 0), whatever they are asked.
 */
package com.welririo.ateia;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.ItemRelatedsBinding;
import app.binding.UpdateDialogBinding;
import databinding.FragmentHomeBinding;
import databinding.IncludeDrawerHeaderBinding;

/**
 * Maps each data-binding layout of the app to its binding class, which DataBindingUtil.inflate,
 * setContentView and bind create. Layouts not listed here have no binding (null).
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Called with the root of a freshly inflated or bound layout; component is handed unchanged to
     * whichever binding gets built.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Layout ids are distinct resource ids, so at most one branch matches, and the order of
        // branches only decides how many comparisons run: item_movie, for example, is reached only
        // after every other test has failed.
        if (layoutId == R.layout.activity_splash) {
            return new app.binding.MediaItemBindingImpl(component, view);
        }
        if (layoutId == R.layout.activity_main) {
            return new app.binding.MainActivityBindingImpl(component, view);
        }
        if (layoutId == R.layout.activity_firstlaunch) {
            return new app.binding.ActivityFirstLaunchBinding(component, view);
        }
        if (layoutId == R.layout.dialog_update_alert) {
            return new UpdateDialogBinding(component, view);
        }
        if (layoutId == R.layout.fragment_home) {
            return new FragmentHomeBinding(component, view);
        }
        if (layoutId == R.layout.include_drawer_header) {
            return new IncludeDrawerHeaderBinding(component, view);
        }
        if (layoutId == R.layout.item_relateds) {
            return new ItemRelatedsBinding(component, view);
        }
        // Binding classes come from three packages, and their names need not follow the layout's,
        // as here, where activity_signup builds bindings.SeriesHost; check this table before
        // renaming or moving a binding class.
        if (layoutId == R.layout.activity_signup) {
            return new bindings.SeriesHost(component, view);
        }
        if (layoutId == R.layout.activity_password_forget) {
            return new app.binding.GenreContainer(component, view);
        }
        if (layoutId == R.layout.activity_phone_auth) {
            return new app.binding.PhoneAuthBinding(component, view);
        }
        if (layoutId == R.layout.activity_devices_management) {
            return new app.binding.DevicesBinding(component, view);
        }
        if (layoutId == R.layout.payment_activity) {
            return new databinding.PaymentActivityBinding(component, view);
        }
        if (layoutId == R.layout.payment_stripe) {
            return new databinding.PaymentStripeBinding(component, view);
        }
        if (layoutId == R.layout.activity_edit_profile) {
            return new app.binding.EditProfileBinding(component, view);
        }
        if (layoutId == R.layout.activity_login) {
            return new app.binding.LoginBinding(component, view);
        }
        if (layoutId == R.layout.activity_profiles_selection) {
            return new app.binding.ProfileSplashBinding(component, view);
        }
        if (layoutId == R.layout.item_profiles) {
            return new app.binding.ProfileBindingImpl(component, view);
        }
        if (layoutId == R.layout.activity_setting) {
            return new app.binding.SettingsBinding(component, view);
        }
        if (layoutId == R.layout.payment_paypal) {
            // Besides the root, this constructor takes three children found by id; findViewById
            // returns null when the inflated layout has no view with that id, so the binding then
            // receives null for that argument.
            return new app.binding.PaypalPaymentBinding(component, view, view.findViewById(R.id.loader),
                    view.findViewById(R.id.paypal_method_button), view.findViewById(R.id.paypal_method));
        }
        if (layoutId == R.layout.main_toolbar_others) {
            return new app.binding.MainToolbarOthersBinding(component, view);
        }
        if (layoutId == R.layout.registration_sucess) {
            return new bindings.RegistrationSucessBinding(component, view);
        }
        if (layoutId == R.layout.browse_fragment) {
            return new app.binding.BrowseFragmentBinding(component, view);
        }
        if (layoutId == R.layout.layout_genres) {
            return new app.binding.LayoutGenresBinding(component, view);
        }
        if (layoutId == R.layout.fragment_streaming) {
            return new app.binding.FragmentStreamingBinding(component, view);
        }
        if (layoutId == R.layout.item_streaming) {
            return new app.binding.ItemStreamingBinding(component, view);
        }
        if (layoutId == R.layout.layout_languages) {
            return new app.binding.AnimeAdapter(component, view);
        }
        if (layoutId == R.layout.fragment_search) {
            return new app.binding.BrowserSearchBindingImpl(component, view);
        }
        if (layoutId == R.layout.item_discover_card) {
            // Same pattern as payment_paypal: three child views are looked up and passed by
            // position, so the argument order must follow the constructor's parameter order.
            return new app.binding.DiscoverCardBinding(component, view, view.findViewById(R.id.discoverCardView),
                    view.findViewById(R.id.genreName), view.findViewById(R.id.imageBackground));
        }
        if (layoutId == R.layout.item_streaming_twolines) {
            return new app.binding.CircleItemBindingImpl(component, view);
        }
        if (layoutId == R.layout.item_search_result) {
            // Eleven child views are looked up and passed positionally, so any of these ids
            // missing from the inflated item_search_result reaches the constructor as null.
            return new app.binding.MovieInfoBinding(component, view, view.findViewById(R.id.epoverview),
                    view.findViewById(R.id.eptitle), view.findViewById(R.id.imageBackground),
                    view.findViewById(R.id.itemMovieImage), view.findViewById(R.id.linearrating),
                    view.findViewById(R.id.mgenres), view.findViewById(R.id.rating_bar), view.findViewById(R.id.rating_card),
                    view.findViewById(R.id.substitle), view.findViewById(R.id.view_movie_rating),
                    view.findViewById(R.id.viewMovieViews));
        }
        if (layoutId == R.layout.fragment_upcoming) {
            return new databinding.FragmentUpcomingBinding(component, view);
        }
        if (layoutId == R.layout.upcoming_titles_overview) {
            return new app.binding.UpcomingTitlesBinding(component, view);
        }
        if (layoutId == R.layout.layout_networks) {
            return new app.binding.LayoutNetworksBinding(component, view);
        }
        if (layoutId == R.layout.row_item_category) {
            return new app.binding.RippleImageBindingImpl(component, view);
        }
        if (layoutId == R.layout.activity_browser_bookmarks) {
            return new app.binding.ActivityBrowserBookmarksBinding(component, view);
        }
        if (layoutId == R.layout.dialog_edit_bookmark) {
            return new app.binding.CredentialsBindingImpl(component, view);
        }
        if (layoutId == R.layout.item_browser_bookmarks_list) {
            return new app.binding.AbstractSearchItemBinding(component, view);
        }
        if (layoutId == R.layout.browser_context_menu_dialog) {
            return new app.binding.BrowserContextMenuDialogBinding(component, view);
        }
        if (layoutId == R.layout.row_substitle) {
            return new app.binding.RowSubtitleBinding(component, view);
        }
        if (layoutId == R.layout.serie_details) {
            return new app.binding.MovieDetailBinding3(component, view);
        }
        if (layoutId == R.layout.item_anime_detail) {
            return new app.binding.MovieDetailBinding(component, view);
        }
        if (layoutId == R.layout.movie_details) {
            return new app.binding.MovieDetailFullBinding(component, view);
        }
        if (layoutId == R.layout.item_cast_detail) {
            // Unlike the other calls, the root view is also passed as a ConstraintLayout, so
            // item_cast_detail must keep a ConstraintLayout as its root, or this cast throws
            // ClassCastException when the binding is created.
            return new app.binding.MovieDetailBinding2(component, view, view.findViewById(R.id.actor_type),
                    view.findViewById(R.id.appodealBannerView), view.findViewById(R.id.banner_container),
                    view.findViewById(R.id.birthday), view.findViewById(R.id.bottom_sheet),
                    (androidx.constraintlayout.widget.ConstraintLayout) view, view.findViewById(R.id.facebook),
                    view.findViewById(R.id.filmographieTotal), view.findViewById(R.id.image_movie_poster),
                    view.findViewById(R.id.instagram), view.findViewById(R.id.item_detail_container),
                    view.findViewById(R.id.progress_bar), view.findViewById(R.id.recyclerViewCastMovieDetail),
                    view.findViewById(R.id.text_overview_label), view.findViewById(R.id.text_movie_title),
                    view.findViewById(R.id.twitter), view.findViewById(R.id.view_movie_views));
        }
        if (layoutId == R.layout.row_player_movies_list) {
            return new app.binding.RowMoviesBinding(component, view);
        }
        if (layoutId == R.layout.row_player_livetv) {
            return new app.binding.RowLiveTvBinding(component, view);
        }
        if (layoutId == R.layout.row_player_episodes) {
            return new app.binding.RowPlayerEpisodesBinding(component, view);
        }
        if (layoutId == R.layout.list_layout) {
            return new app.binding.ListLayoutBinding(component, view);
        }
        if (layoutId == R.layout.item_fav) {
            return new app.binding.GridItemBindingImpl(component, view);
        }
        if (layoutId == R.layout.item_lastest_episodes) {
            return new app.binding.ItemLatestEpisodesBinding(component, view);
        }
        if (layoutId == R.layout.item_episodes_genres) {
            return new app.binding.ItemEpisodesGenresBinding(component, view);
        }
        if (layoutId == R.layout.item_movie) {
            return new app.binding.ItemMovieBinding(component, view);
        }
        // Reached for any id not tested above, including 0 and any layout not listed, so data
        // binding gets no binding for that view.
        return null;
    }

    /**
     * Every id gives null here, so this mapper never creates a binding from several root views at
     * once.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // No layout of the app has merge roots.
        return null;
    }

    /**
     * The tag-to-layout lookup answers 0 for every tag, including null; 0 is no valid layout
     * resource id, so this mapper never matches a view to its layout from its tag.
     */
    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    /**
     * No BR field has a name here; every id, valid or not, maps to null.
     */
    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
