package app.core;

import android.content.Context;

import com.welririo.ateia.ui.downloadmanager.core.storage.AppDatabase;

import app.repository.DataRepository;

/**
 * Hands out the download manager's shared objects, made on first use.
 */
public final class RepositoryHelper {
    private static volatile DataRepository dataRepository;

    private RepositoryHelper() {
    }

    /** The one DataRepository of the process, over AppDatabase. */
    public static DataRepository getDataRepository(Context context) {
        if (dataRepository == null) {
            synchronized (RepositoryHelper.class) {
                if (dataRepository == null) {
                    dataRepository = new DataRepository(AppDatabase.getInstance(context));
                }
            }
        }
        return dataRepository;
    }
}
