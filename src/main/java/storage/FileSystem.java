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

    /** Checks that the folder can hold downloads: it must be a directory that can be written. */
    public void openDirectory(Uri dirPath) throws java.io.IOException {
        File dir = new File(dirPath.getPath());
        if (!dir.isDirectory() || !dir.canWrite()) {
            throw new java.io.IOException("Cannot open " + dirPath);
        }
    }

    /** The name with each character a file name may not hold (/ \\ : * ? " < > | and controls) replaced by "_". */
    public String buildValidName(String name) {
        return name.replaceAll("[/\\\\:*?\"<>|\\p{Cntrl}]", "_");
    }
}
