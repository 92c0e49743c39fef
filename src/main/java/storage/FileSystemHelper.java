package storage;

import android.content.Context;

/**
 * Hands out the file system of the downloads.
 */
public final class FileSystemHelper {
    private static final FileSystem fileSystem = new FileSystem();

    private FileSystemHelper() {
    }

    public static FileSystem getFileSystem(Context context) {
        return fileSystem;
    }
}
