/*
 * Abstract data-binding holder for a browser screen. It keeps final references to the app bar,
 * coordinator, nested navigation-bar binding, toolbar content holder, toolbar and web view, and
 * leaves the view-model setter to a concrete subclass.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.welririo.ateia.ui.downloadmanager.ui.browser.BrowserViewModel;
import com.welririo.ateia.ui.downloadmanager.ui.customview.NestedWebView;
import com.google.android.material.appbar.AppBarLayout;

public abstract class BrowserBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final CoordinatorLayout coordinator;
    @NonNull
    public final NavigationBarBinding navigationBar;
    @NonNull
    public final ContentHolder toolbarContent;
    @NonNull
    public final Toolbar toolbar;

    public BrowserViewModel viewModel;
    @NonNull
    public final NestedWebView webView;

    public BrowserBinding(Object obj, View view, NavigationBarBinding navigationBarBinding, AppBarLayout appBarLayout, CoordinatorLayout coordinatorLayout, ContentHolder contentHolder, Toolbar toolbar, NestedWebView nestedWebView) {
        // The 2 is the count of local observable slots handed to ViewDataBinding, so a subclass
        // can register observed fields in slots 0 and 1.
        super(obj, view, 2);
        this.navigationBar = navigationBarBinding;
        this.appBar = appBarLayout;
        this.coordinator = coordinatorLayout;
        this.toolbarContent = contentHolder;
        this.toolbar = toolbar;
        this.webView = nestedWebView;
    }

    /**
     * Null is permitted by the annotation, so implementations must cope with an absent model.
     */
    public abstract void setViewModel(@Nullable BrowserViewModel browserViewModel);
}
