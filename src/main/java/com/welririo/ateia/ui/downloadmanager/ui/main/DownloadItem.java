/*
 * Wraps a DownloadInfo so a downloads-list row can cross process or bundle boundaries:
 * writeToParcel flattens the info's fields in a fixed order, and the Parcel constructor, reached
 * through CREATOR, reads them back in that same order into a new DownloadInfo.
 */
package com.welririo.ateia.ui.downloadmanager.ui.main;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.welririo.ateia.ui.downloadmanager.core.model.data.entity.DownloadInfo;

import java.util.UUID;

/**
 * Row of the downloads list: the download it shows. It travels as a Parcelable (the rows' click
 * and menu listeners hold it so), carrying the download's fields.
 */
public class DownloadItem implements Parcelable {

    public final DownloadInfo info;

    public DownloadItem(DownloadInfo info) {
        this.info = info;
    }

    /**
     * Reads must mirror writeToParcel field for field, because a parcel carries no names; swapping
     * any two reads would misread that field and every one after it.
     */
    protected DownloadItem(Parcel in) {
        info = new DownloadInfo();
        // The id travels as its string form and is parsed back into a UUID here.
        info.id = UUID.fromString(in.readString());
        info.dirPath = in.readParcelable(Uri.class.getClassLoader());
        info.fileName = in.readString();
        info.subtitle = in.readString();
        info.mediaType = in.readString();
        info.downloadName = in.readString();
        info.checksum = in.readString();
        info.statusCode = in.readInt();
        info.statusMsg = in.readString();
        info.url = in.readString();
        info.userAgent = in.readString();
        info.referer = in.readString();
        info.totalBytes = in.readLong();
        info.downloadedBytes = in.readLong();
        // The boolean travels as an int, 1 for true and 0 for false, so any nonzero value reads
        // back as true.
        info.unmeteredConnectionsOnly = in.readInt() != 0;
        info.dateAdded = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(info.id.toString());
        dest.writeParcelable(info.dirPath, flags);
        dest.writeString(info.fileName);
        dest.writeString(info.subtitle);
        dest.writeString(info.mediaType);
        dest.writeString(info.downloadName);
        dest.writeString(info.checksum);
        dest.writeInt(info.statusCode);
        dest.writeString(info.statusMsg);
        dest.writeString(info.url);
        dest.writeString(info.userAgent);
        dest.writeString(info.referer);
        dest.writeLong(info.totalBytes);
        dest.writeLong(info.downloadedBytes);
        dest.writeInt(info.unmeteredConnectionsOnly ? 1 : 0);
        dest.writeLong(info.dateAdded);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    /**
     * The Parcelable machinery looks up this field by name to rebuild single items and arrays of
     * them.
     */
    public static final Creator<DownloadItem> CREATOR = new Creator<DownloadItem>() {
        @Override
        public DownloadItem createFromParcel(Parcel in) {
            return new DownloadItem(in);
        }

        @Override
        public DownloadItem[] newArray(int size) {
            return new DownloadItem[size];
        }
    };
}
