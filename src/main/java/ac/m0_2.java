package ac;

import app.home.HomeFragment2;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Pull-to-refresh of the home screen: stops the spinner and loads the page's requests again.
 */
public final class m0_2 implements SwipeRefreshLayout.OnRefreshListener {

    public final HomeFragment2 fragment;

    public m0_2(HomeFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.binding.swipeRefresh.setRefreshing(false);
        fragment.initNavigation();
    }
}
