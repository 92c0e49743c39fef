package app.upcoming;

import android.view.View;

import androidx.lifecycle.Observer;

import api.models.MediaCatalog;

/**
 * Puts the upcoming titles of a received catalogue into the screen's carousel and hides the
 * loader. A null catalogue (a failed request posts none) leaves the loader showing.
 */
public final class AdapterObserver implements Observer<MediaCatalog> {
    public final UpcomingFragment fragment;
    public final UpcomingAdapter adapter;

    public AdapterObserver(UpcomingFragment fragment, UpcomingAdapter adapter) {
        this.fragment = fragment;
        this.adapter = adapter;
    }

    @Override
    public void onChanged(MediaCatalog catalog) {
        if (catalog == null) {
            return;
        }
        adapter.items = catalog.getUpcoming();
        adapter.settingsManager = fragment.appSession;
        adapter.notifyDataSetChanged();
        if (fragment.binding != null) {
            fragment.binding.loader.setVisibility(View.GONE);
        }
    }
}
