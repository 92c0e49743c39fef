package app.home;

import android.view.View;

import app.callbacks.DetailCallback;

import com.applovin.impl.v20;

/**
 * A long press starts the background work and subscribes on the main-thread side.
 */
public final class LongPressListener implements View.OnLongClickListener {

    public final HomeFragment2 fragment;

    public LongPressListener(HomeFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onLongClick(View view) {
        HomeFragment2.Companion companion = HomeFragment2.companion;
        HomeFragment2 homeFragment = this.fragment;

        wq.c_2 subscribed = new wq.a_2(new DetailCallback(homeFragment)).d(hr.a_2.b);
        pq.b_2 observeOn = new wq.b_2(subscribed, oq.b_2.a());

        v20 observer = new v20(homeFragment);
        final vq.c_2 callbackObserver = new vq.c_2(new a6.m_2(), observer);

        observeOn.b(callbackObserver);
        // The observer joins the fragment's disposables like the other subscriptions.
        homeFragment.disposables.c(callbackObserver);

        // Returning false leaves the long press unconsumed, so the view can still deliver its
        // regular click.
        return false;
    }
}
