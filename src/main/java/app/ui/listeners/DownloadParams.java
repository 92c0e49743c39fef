package app.ui.listeners;

import android.net.Uri;

import androidx.databinding.BaseObservable;

/**
 * What the add-download dialog edits: the link and its request headers, the file's name, folder and
 * size, and what the file belongs to. Listeners announce their changes with notifyPropertyChanged.
 */
public class DownloadParams extends BaseObservable {
    public String url;
    public String fileName;
    /** The title the download is listed under (the media's name when it belongs to one). */
    public String title;
    public String userAgent;
    public String referer;
    public String checksum;
    /** The folder the file is saved in, its name as shown, and its path. */
    public Uri dirPath;
    public String displayName;
    public String path;
    /** The file's size as the server told it (-1 while unknown) and the free space of the folder. */
    public long totalBytes = -1;
    public long freeSpace = -1;
    public int numPieces = 1;
    public boolean retry = true;
    public boolean replaceFile;
    public boolean unmeteredConnectionsOnly;
    /** What the file belongs to: media type ("0" a movie), id and poster. */
    public String mediaType;
    public String mediaId;
    public String posterPath;
}
