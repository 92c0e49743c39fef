package app.core;

import android.content.Context;

import com.welririo.ateia.ui.downloadmanager.core.storage.AppDatabase;

import app.repository.DataRepository;
import app.settings.AppSettings;

/**
 * Hands out the download manager's shared objects, made on first use.
 */
public final class RepositoryHelper {
    private static volatile DataRepository dataRepository;
    private static volatile AppSettings settings;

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

    /** The one AppSettings of the process (the download settings, in the default preferences). */
    public static AppSettings getSettings(Context context) {
        if (settings == null) {
            synchronized (RepositoryHelper.class) {
                if (settings == null) {
                    settings = new AppSettings(context.getApplicationContext());
                }
            }
        }
        return settings;
    }

    /** Same as getSettings. */
    public static AppSettings getSettingsRepository(Context context) {
        return getSettings(context);
    }
}
