package app.network;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * Hands out the download manager's system helpers for a context.
 */
public final class ServiceLocator {
    private ServiceLocator() {
    }

    public static StorageHelper getStorageHelper(Context context) {
        return new StorageHelper(context.getApplicationContext());
    }

    public static ConnectivityHelper getConnectivityHelper(Context context) {
        return new ConnectivityHelper(context.getApplicationContext());
    }

    /** Where downloads go. */
    public static final class StorageHelper {
        public final Context context;

        public StorageHelper(Context context) {
            this.context = context;
        }

        /**
         * The app's own downloads folder on the external storage (no permission needed), or one in
         * its internal files when there is no external storage.
         */
        public String getDefaultDownloadPath() {
            File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
            if (dir == null) {
                dir = new File(context.getFilesDir(), Environment.DIRECTORY_DOWNLOADS);
            }
            return dir.getAbsolutePath();
        }
    }
}
