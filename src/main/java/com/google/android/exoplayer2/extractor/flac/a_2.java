/*
 * Maps each emitted list of stored bookmarks to a list of bookmark rows, one row per bookmark in
 * the same order. The result comes back as a single-value source so it can be used in a flatMap
 * step.
 */
package com.google.android.exoplayer2.extractor.flac;

import com.welririo.ateia.ui.downloadmanager.core.model.data.entity.BrowserBookmark;
import com.welririo.ateia.ui.downloadmanager.ui.browser.bookmarks.BrowserBookmarkItem;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Function;

/**
 * Turns each list of stored bookmarks into the rows of the bookmarks screen.
 */
public final class a_2 implements Function<List<BrowserBookmark>, SingleSource<List<BrowserBookmarkItem>>> {

    @Override
    public SingleSource<List<BrowserBookmarkItem>> apply(List<BrowserBookmark> bookmarks) {
        // A new list is built on each call, so an empty bookmark list yields an empty row list.
        List<BrowserBookmarkItem> rows = new ArrayList<>();
        for (BrowserBookmark bookmark : bookmarks) {
            rows.add(new BrowserBookmarkItem(bookmark));
        }
        // Single.just emits right away on the subscribing thread; this step does not switch
        // schedulers.
        return Single.just(rows);
    }
}
