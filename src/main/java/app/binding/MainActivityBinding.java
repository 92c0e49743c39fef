/*
 * Declares the main screen's views: an ad container and two banner views; fragment, content,
 * navigation-host and overlay containers; a tools layout; a coordinator constraint layout; a
 * bottom navigation bar; and the root relative layout. It also declares a detail view-model
 * variable. The constructor stores each view exactly as passed and tells ViewDataBinding to track
 * one observed local field. Setting the view model is left to the abstract setViewModel.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.appodeal.ads.BannerView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.wortise.ads.banner.BannerAd;

import app.viewmodel.DetailViewModel;

public abstract class MainActivityBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout adContainer;
    
    @NonNull
    public final FrameLayout fragmentContainer;
    
    @NonNull
    public final BannerView bannerView;
    
    /**
     * The constructor does not assign this, so it is null until set.
     */
    public DetailViewModel viewModel;
    
    @NonNull
    public final LinearLayout toolsLayout;
    
    @NonNull
    public final FrameLayout contentContainer;
    
    @NonNull
    public final ConstraintLayout coordinator;
    
    @NonNull
    public final FrameLayout navHostContainer;
    
    @NonNull
    public final FrameLayout overlayContainer;
    
    @NonNull
    public final BottomNavigationView bottomNavigation;
    
    @NonNull
    public final RelativeLayout mainLayout;
    @NonNull
    public final BannerAd bannerAd;

    public MainActivityBinding(Object component, View view, FrameLayout adContainer, FrameLayout fragmentContainer, 
                                  BannerView bannerView, LinearLayout toolsLayout,
                                  FrameLayout contentContainer, ConstraintLayout coordinator, FrameLayout navHostContainer, 
                                  FrameLayout overlayContainer, BottomNavigationView bottomNavigation, 
                                  RelativeLayout mainLayout, BannerAd bannerAd) {
        // Only the component and root go to the base, with 1 as the count of observed local
        // fields. Each remaining argument is stored one to one in its matching final field.
        super(component, view, 1);
        this.adContainer = adContainer;
        this.fragmentContainer = fragmentContainer;
        this.bannerView = bannerView;
        this.toolsLayout = toolsLayout;
        this.contentContainer = contentContainer;
        this.coordinator = coordinator;
        this.navHostContainer = navHostContainer;
        this.overlayContainer = overlayContainer;
        this.bottomNavigation = bottomNavigation;
        this.mainLayout = mainLayout;
        this.bannerAd = bannerAd;
    }

    /**
     * Abstract, so the concrete subclass decides how the view model is stored and what rebinding
     * follows.
     */
    public abstract void setViewModel(@Nullable DetailViewModel viewModel);
}
