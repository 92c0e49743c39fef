package com.welririo.ateia.ui.downloadmanager.core.model.data.entity;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.welririo.ateia.ui.downloadmanager.core.storage.Converters;

import java.util.UUID;

/**
 * One file of the download manager, kept in the "download_info" table: where it is saved, what it is
 * (for downloads of the app's titles, the media type), and how the download ended. Status codes follow
 * HTTP: 200 finished, 4xx/5xx failed (490 = checksum mismatch), 194/195 waiting for the network.
 */
@Entity(tableName = "download_info")
@TypeConverters(Converters.class)
public class DownloadInfo {

    @PrimaryKey
    @NonNull
    public UUID id = UUID.randomUUID();

    /** The folder the file is saved in. */
    public Uri dirPath;

    public String fileName;

    /** The title shown under the file name (the movie or episode the file belongs to). */
    public String subtitle;

    /** "0" movie, "1" serie episode, "anime" anime episode, null for other files. */
    public String mediaType;

    /** The id of the app's download record (the title's id) the file belongs to, or null. */
    public String downloadName;

    /** The SHA-256 (or MD5) the file must match once downloaded, or null. */
    public String checksum;

    public int statusCode;

    public String statusMsg;

    /** Where the file is downloaded from, and the headers it is asked with. */
    public String url;

    public String userAgent;

    public String referer;

    /** The file's size as the server told it (-1 while unknown), and how much of it is saved. */
    public long totalBytes = -1;

    public long downloadedBytes;

    /** Wait for a Wi-Fi (unmetered) connection before downloading. */
    public boolean unmeteredConnectionsOnly;

    /** When the download was added, in milliseconds since the epoch. */
    public long dateAdded;
}
