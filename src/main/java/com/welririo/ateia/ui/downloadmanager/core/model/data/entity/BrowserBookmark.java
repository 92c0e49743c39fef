package com.welririo.ateia.ui.downloadmanager.core.model.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A page bookmarked in the download browser, kept in the "browser_bookmarks" table. The URL is the key,
 * so saving a bookmark for a URL replaces the older one. It travels in Intents and Bundles under
 * "bookmark".
 */
@Entity(tableName = "browser_bookmarks")
public class BrowserBookmark implements Parcelable {

    @PrimaryKey
    @NonNull
    public String url = "";

    public String name;

    /** When the bookmark was added, in milliseconds since the epoch. */
    public long dateAdded;

    public BrowserBookmark() {
    }

    protected BrowserBookmark(Parcel in) {
        url = in.readString();
        name = in.readString();
        dateAdded = in.readLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeString(name);
        dest.writeLong(dateAdded);
    }

    public static final Creator<BrowserBookmark> CREATOR = new Creator<BrowserBookmark>() {
        @Override
        public BrowserBookmark createFromParcel(Parcel in) {
            return new BrowserBookmark(in);
        }

        @Override
        public BrowserBookmark[] newArray(int size) {
            return new BrowserBookmark[size];
        }
    };
}
