package app.repository;

import com.welririo.ateia.ui.downloadmanager.core.model.data.entity.DownloadInfo;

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

    /**
     * Saves a download's changed state. The two flags (whether its file path changed, whether to
     * keep the downloaded file) matter only to the download service; the record is saved as given.
     */
    public void updateInfo(DownloadInfo info, boolean filePathChanged, boolean keepFile) {
        database.getDownloadDao().updateInfo(info);
    }
}
