/*
 * One click listener shared by three unrelated screens. actionType decides how the three untyped
 * fields are cast and used. Type 0 opens a bookmark from the bookmarks list. Type 1 plays an
 * episode and hides a loading dialog. Any other type starts an upcoming title's trailer, or
 * reports that none is available.
 */
package app.browser;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.listeners.AppUtils;
import app.listeners.ToastUtils;

import com.welririo.ateia.data.model.episode.LatestEpisodes;
import com.welririo.ateia.data.model.upcoming.Upcoming;
import com.welririo.ateia.ui.downloadmanager.ui.browser.bookmarks.BrowserBookmarkItem;

import app.listeners2.LatestEpisodesFragment;
import app.listeners2.StreamLinkObserver;

import session.AppSession;

import app.upcoming.UpcomingAdapter;

public final class BookmarkClickListener implements View.OnClickListener {

    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Type 0: first is the view holder, second the listener, third the bookmark item. Type 1: a
     * StreamLinkObserver, the episode, then the dialog. Otherwise: the upcoming holder, an
     * Upcoming, then a Context.
     */
    public final int actionType;

    public BookmarkClickListener(Object first, Object second, Object third, int actionType) {
        this.actionType = actionType;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public void onClick(View view) {
        switch (actionType) {
            case 0:
                // Clicks on selected rows do nothing. Otherwise the bookmark is returned as the
                // activity result under action "action_open_bookmark" with RESULT_OK, and the
                // activity finishes.
                if (!((BookmarkAdapter.BookmarkViewHolder) first).selected) {
                    BookmarkAdapter.OnBookmarkActionListener listener = (BookmarkAdapter.OnBookmarkActionListener) second;
                    if (listener != null) {
                        Activity activity = (BrowserBookmarksActivity) listener;
                        Intent result = new Intent("action_open_bookmark");
                        result.putExtra("bookmark", (BrowserBookmarkItem) third);
                        activity.setResult(Activity.RESULT_OK, result);
                        activity.finish();
                    }
                }
                break;
            case 1:
                StreamLinkObserver resolver = ((StreamLinkObserver) first);
                LatestEpisodesFragment.LatestEpisodesAdapter adapter3 = resolver.owner;
                Context con = adapter3.outer.context;
                LatestEpisodes item6 = (LatestEpisodes) second;
                String url6 = item6.getLink();
                AppSession appSession3 = adapter3.outer.appSession;
                AppUtils.playEpisode(con, url6, item6);
                Dialog loadingDialog3 = (Dialog) third;
                // hide keeps the dialog instance rather than dismissing it.
                loadingDialog3.hide();
                break;
            default:
                UpcomingAdapter.UpcomingViewHolder holder2 = (UpcomingAdapter.UpcomingViewHolder) first;
                Upcoming upcoming2 = (Upcoming) second;
                // A null or empty trailer id shows the unavailable toast. Otherwise the id is
                // passed both as the trailer source and as the last argument, along with the
                // title, backdrop and the adapter's settings manager.
                if (upcoming2.getTrailerId() != null && !(upcoming2.getTrailerId()).isEmpty()) {
                    AppUtils.startTrailer(((Context) third), upcoming2.getTrailerId(), upcoming2.getTitle(),
                            upcoming2.getBackdropPath(), holder2.outer.settingsManager, upcoming2.getTrailerId());
                } else {
                    ToastUtils.showTrailerUnavailable(((Context) third));
                }
                break;
        }
    }

}
