/*
 * One small object serves three unrelated callbacks, and its two fields are read as whatever types
 * the running callback expects. As a ListenerSet event it passes an event time and Metadata to
 * each listener's onMetadata. As a popup menu listener it edits, deletes or shares a browser
 * bookmark. As an Rx Action it saves a series through a view holder's adapter repository. Each
 * instance suits one role only, because calling another role's method casts the fields to the
 * wrong types and throws ClassCastException.
 */
package com.google.android.exoplayer2.analytics;

import android.content.Intent;
import android.os.Parcelable;
import android.view.MenuItem;

import com.welririo.ateia.R;
import com.welririo.ateia.data.local.entity.Series;
import com.welririo.ateia.ui.downloadmanager.ui.browser.bookmarks.BrowserBookmarkItem;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.util.ListenerSet;

import app.browser.BookmarkAdapter;
import app.browser.BookmarkEditActivity;
import app.browser.BrowserBookmarksActivity;
import ui.favorites.FavoriteSeriesAdapter;
import utils.Utils;

import java.util.Collections;
import java.util.regex.Pattern;
import io.reactivex.functions.Action;

public final class a0_2 implements ListenerSet.Event, androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener, Action {
    public final Object b;
    public final Parcelable c;

    public a0_2(Object obj, Parcelable parcelable) {
        this.b = obj;
        this.c = parcelable;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        // A null listener skips every action, yet the click is still reported as handled by the
        // return below.
        BookmarkAdapter.OnBookmarkActionListener onBookmarkActionListener = (BookmarkAdapter.OnBookmarkActionListener) this.b;
        if (onBookmarkActionListener != null) {
            int itemId = menuItem.getItemId();
            BrowserBookmarksActivity browserBookmarksActivity = (BrowserBookmarksActivity) onBookmarkActionListener;
            BrowserBookmarkItem browserBookmarkItem = (BrowserBookmarkItem) this.c;
            if (itemId == R.id.edit_bookmark_menu) {
                Intent intent = new Intent(browserBookmarksActivity, BookmarkEditActivity.class);
                intent.putExtra("bookmark", browserBookmarkItem);
                // The bookmark travels as an extra named "bookmark", and the result comes back
                // through the activity's edit launcher.
                browserBookmarksActivity.getEditLauncher().launch(intent, null);
            } else if (itemId == R.id.delete_bookmark_menu) {
                // The single bookmark is wrapped in an immutable one-element list to match the
                // list parameter of updateBookmarks.
                browserBookmarksActivity.updateBookmarks(Collections.singletonList(browserBookmarkItem));
            } else if (itemId == R.id.share_bookmark_menu) {
                String str = browserBookmarkItem.url;
                Pattern pattern = Utils.PATTERN;
                Intent intent2 = new Intent("android.intent.action.SEND");
                intent2.setType("text/plain");
                intent2.putExtra("android.intent.extra.SUBJECT", "url");
                intent2.putExtra("android.intent.extra.TEXT", str);
                // The chooser offers the apps that accept plain text, and menu ids other than
                // these three fall through and do nothing.
                browserBookmarksActivity.startActivity(Intent.createChooser(intent2, browserBookmarksActivity.getString(R.string.share_via)));
            }
        }
        return true;
    }

    @Override
    public void run() {
        ((FavoriteSeriesAdapter.SeriesViewHolder) this.b).adapter.repository.updateSeries((Series) this.c);
    }

    @Override
    public void invoke(Object obj) {
        ((AnalyticsListener) obj).onMetadata((AnalyticsListener.EventTime) this.b, (Metadata) this.c);
    }
}
