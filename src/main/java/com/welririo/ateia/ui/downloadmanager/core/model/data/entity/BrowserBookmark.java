package com.welririo.ateia.ui.downloadmanager.core.model.data.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.welririo.ateia.data.model.JsonParcelable;

/**
 * A page bookmarked in the download browser, kept in the "browser_bookmarks" table. The URL is the key,
 * so saving a bookmark for a URL replaces the older one. It travels in Intents and Bundles under
 * "bookmark".
 */
@Entity(tableName = "browser_bookmarks")
public class BrowserBookmark extends JsonParcelable {

    @PrimaryKey
    @NonNull
    public String url = "";

    public String name;

    /** When the bookmark was added, in milliseconds since the epoch. */
    public long dateAdded;

    public BrowserBookmark() {
    }
}
