package app.repository;

import com.welririo.ateia.ui.downloadmanager.core.storage.AppDatabase;

/**
 * The download manager's data: its Room database (downloads and browser bookmarks). One instance
 * per process, from RepositoryHelper.
 */
public class DataRepository {
    public final AppDatabase database;
    /** The same database, under the name the bookmark screens use. */
    public final AppDatabase db;

    public DataRepository(AppDatabase database) {
        this.database = database;
        this.db = database;
    }
}
