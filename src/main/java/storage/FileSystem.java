package storage;

import android.net.Uri;

import java.io.File;

/**
 * Finds the downloaded files: a download is its folder (a file:// Uri) and its file name.
 */
public class FileSystem {

    /** The file:// Uri of the file in that folder. */
    public Uri getFileUri(Uri dirPath, String fileName) {
        return Uri.fromFile(new File(dirPath.getPath(), fileName));
    }
}
