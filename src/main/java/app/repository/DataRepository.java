package app.repository;

import com.welririo.ateia.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.welririo.ateia.ui.downloadmanager.core.model.data.entity.InfoAndPieces;

import com.welririo.ateia.ui.downloadmanager.core.storage.AppDatabase;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import model.DownloadTask;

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

    /** The user agents added to the add-download dialog's list, kept for the process. */
    public final List<DownloadTask> userAgents = new CopyOnWriteArrayList<>();

    /** Adds a user agent to the add-download dialog's list. */
    public void addUserAgent(DownloadTask agent) {
        userAgents.add(agent);
    }

    /** Takes a user agent out of the add-download dialog's list. */
    public void deleteUserAgent(DownloadTask agent) {
        userAgents.remove(agent);
    }

    private final Downloads downloads = new Downloads();

    /** The downloads table, as the add-download step writes a new download into it. */
    public Downloads downloads() {
        return downloads;
    }

    /** Writes new downloads; the list handed along with one is not kept (its values are on the download). */
    public final class Downloads {
        public void add(DownloadInfo info, List<?> extras) {
            database.getDownloadDao().addInfo(info);
        }

        /** The same, after removing the downloads of the same link (the "replace duplicates" setting). */
        public void replace(DownloadInfo info, List<?> extras) {
            for (InfoAndPieces old : database.getDownloadDao().getAllInfo()) {
                if (old.info.url != null && old.info.url.equals(info.url)) {
                    database.getDownloadDao().deleteInfo(old.info);
                }
            }
            add(info, extras);
        }
    }
}
