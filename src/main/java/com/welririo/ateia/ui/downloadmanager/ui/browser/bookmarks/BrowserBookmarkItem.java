package com.welririo.ateia.ui.downloadmanager.ui.browser.bookmarks;

import androidx.annotation.NonNull;

import com.welririo.ateia.ui.downloadmanager.core.model.data.entity.BrowserBookmark;

/**
 * A row of the bookmarks list: the bookmark itself, also the key of its selection (so it travels in
 * the saved state). Rows are ordered newest first; two rows are the same bookmark when their URLs
 * match.
 */
public class BrowserBookmarkItem extends BrowserBookmark implements Comparable<BrowserBookmarkItem> {

    public BrowserBookmarkItem(@NonNull BrowserBookmark bookmark) {
        url = bookmark.url;
        name = bookmark.name;
        dateAdded = bookmark.dateAdded;
    }

    /** The row of a bookmark with these fields (com.adjust.sdk.e_2 maps stored bookmarks so). */
    public BrowserBookmarkItem(@NonNull String url, String name, long dateAdded) {
        this.url = url;
        this.name = name;
        this.dateAdded = dateAdded;
    }

    @Override
    public int compareTo(BrowserBookmarkItem other) {
        return Long.compare(other.dateAdded, dateAdded);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BrowserBookmarkItem && url.equals(((BrowserBookmarkItem) o).url);
    }

    @Override
    public int hashCode() {
        return url.hashCode();
    }
}
