package com.amazon.aps.ads;

import android.app.Activity;
import android.util.Log;

import com.google.android.material.snackbar.Snackbar;
import com.welririo.ateia.R;

import java.util.List;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Error callback of the bookmarks screen's delete: logs the failure and says the bookmarks could
 * not be deleted.
 */
public final class a_2 implements Consumer<Throwable> {
    public final Activity activity;
    public final List<?> bookmarks;

    public a_2(Activity activity, List<?> bookmarks) {
        this.activity = activity;
        this.bookmarks = bookmarks;
    }

    @Override
    public void accept(Throwable error) {
        Log.e("BrowserBookmarks", Log.getStackTraceString(error));
        int count = bookmarks.size();
        Snackbar.make(activity.findViewById(R.id.coordinator_layout),
                activity.getResources().getQuantityString(R.plurals.browser_bookmark_delete_failed, count, count),
                Snackbar.LENGTH_SHORT).show();
    }
}
