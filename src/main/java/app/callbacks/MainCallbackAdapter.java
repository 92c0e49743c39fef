/*
 * Single-target adapter with no kind field, so each instance serves one of its interfaces
 * depending on what target is. onConfigureTab titles the browse tabs from settings flags, and
 * accept posts a SettingsResponse into LiveData. onRefresh rebuilds the home screen while
 * detaching and reattaching the page indicator's observer. updateApplyObservers updates a shared
 * value under a lock, and the other two methods forward to library helpers.
 */
package app.callbacks;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welririo.ateia.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.mobilefuse.sdk.ad.rendering.ExtendedController;
import com.mobilefuse.sdk.mraid.MraidAdRenderer;

import app.home.HomeFragment2;
import app.ui.browse.BrowseFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import settings.SettingsResponse;
import io.reactivex.functions.Consumer;
import timber.log.Timber;

public final class MainCallbackAdapter implements Consumer, com.criteo.publisher.s_2.a_2, ExtendedController.AdCloseListener, SwipeRefreshLayout.OnRefreshListener, TabLayoutMediator.TabConfigurationStrategy {
    /**
     * Cast by each method to the type that method needs; it is never reassigned.
     */
    public final Object target;

    // Tab titles depend on which optional sections are enabled in the settings.
    @Override // com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy
    public final void onConfigureTab(TabLayout.Tab tab, int i) {
        BrowseFragment browseFragment = (BrowseFragment) this.target;
        int tabsMode = browseFragment.settings.getSettings().getTabsMode();
        int networksEnabled = browseFragment.settings.getSettings().getNetworksEnabled();
        int languagesEnabled = browseFragment.settings.getSettings().getLanguagesEnabled();
        // With tabsMode 1 there are up to three tabs. Example with both sections enabled: tab 0 is
        // Browse, tab 1 is Networks and tab 2 is Languages.
        if (tabsMode == 1) {
            if (i == 0) {
                tab.setText(R.string.browse);
            } else if (i == 1) {
                if (networksEnabled == 1) {
                    tab.setText(R.string.networks);
                } else if (languagesEnabled == 1) {
                    tab.setText(R.string.languages);
                }
            } else if (i == 2 && languagesEnabled == 1) {
                tab.setText(R.string.languages);
            }
        } else if (i == 0) {
            tab.setText(R.string.movies);
        } else if (i == 1) {
            tab.setText(R.string.series);
        } else if (i == 2) {
            // getAnimeEnabled is boxed and unboxed with intValue, so a null value throws
            // NullPointerException.
            if (browseFragment.settings.getSettings().getAnimeEnabled().intValue() == 1) {
                tab.setText(R.string.animes);
            } else if (networksEnabled == 1) {
                tab.setText(R.string.networks);
            } else if (languagesEnabled == 1) {
                tab.setText(R.string.languages);
            }
        } else if (i == 3) {
            if (browseFragment.settings.getSettings().getAnimeEnabled().intValue() == 1) {
                if (networksEnabled == 1) {
                    tab.setText(R.string.networks);
                } else if (languagesEnabled == 1) {
                    tab.setText(R.string.languages);
                }
            } else if (networksEnabled != 1 || languagesEnabled == 1) {
                if (languagesEnabled == 1) {
                    tab.setText(R.string.languages);
                }
            } else {
                tab.setText(R.string.networks);
            }
        } else if (i == 4 && browseFragment.settings.getSettings().getAnimeEnabled().intValue() == 1 && networksEnabled == 1 && languagesEnabled == 1) {
            tab.setText(R.string.languages);
        }
    }

    @Override // com.criteo.publisher.s_2.a_2
    public final Object a_6() {
        return com.criteo.publisher.s_2.p1((com.criteo.publisher.s_2) this.target);
    }

    /**
     * postValue allows the settings response to arrive on a background thread.
     */
    @Override // sq.c_2
    public final void accept(Object obj) {
        ((androidx.lifecycle.MutableLiveData) this.target).postValue((SettingsResponse) obj);
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        HomeFragment2 homeFragment2 = (HomeFragment2) this.target;
        homeFragment2.binding.loader.setVisibility(View.VISIBLE);
        // Clears the existing fling listener while the views are rebuilt, because a SnapHelper
        // refuses to attach to a RecyclerView that already has one.
        homeFragment2.binding.featuredRecyclerView.setOnFlingListener(null);
        // observerRegistered records whether the indicator's observer is attached to
        // contentAdapter. It is cleared only after a successful unregister. Unregistering an
        // observer that is not registered, or registering one twice, throws IllegalStateException,
        // which is logged and ignored here.
        if (homeFragment2.observerRegistered) {
            try {
                homeFragment2.contentAdapter.unregisterAdapterDataObserver(homeFragment2.binding.indicator.getAdapterDataObserver());
                homeFragment2.observerRegistered = false;
            } catch (IllegalStateException e) {
                Timber.tag("TAG").d("Error unregistering observer: %s", e.getMessage());
            }
        }
        homeFragment2.setupViews();
        try {
            // contentAdapter is read again after setupViews, so if setupViews replaced the
            // adapter, the observer goes onto the new one.
            homeFragment2.contentAdapter.registerAdapterDataObserver(homeFragment2.binding.indicator.getAdapterDataObserver());
            homeFragment2.observerRegistered = true;
        } catch (IllegalStateException e2) {
            Timber.tag("TAG").d("Error re-registering observer: %s", e2.getMessage());
        }
        // Stops the pull-to-refresh spinner; the loader made visible above is not hidden here.
        homeFragment2.binding.swipeContainer.setRefreshing(false);
    }

    @Override // com.mobilefuse.sdk.ad.rendering.ExtendedController.AdCloseListener
    public final void onAdClosed() {
        // Forwards the target to MraidAdRenderer's static d.
        MraidAdRenderer.d((MraidAdRenderer) this.target);
    }

    /**
     * Replaces g1.l_2.h with the result of pr.e0_2.W applied to it and the target function. The
     * read and the write happen inside one block synchronized on g1.l_2.c, so other code locking
     * that object cannot interleave with them.
     */
    public final void updateApplyObservers() {
        Function2 function2 = (Function2) this.target;
        synchronized (g1.l_2.c) {
            g1.l_2.h = pr.e0_2.W(g1.l_2.h, function2);
            Unit unit = Unit.INSTANCE;
        }
    }

    public MainCallbackAdapter(Object obj) {
        this.target = obj;
    }
}
