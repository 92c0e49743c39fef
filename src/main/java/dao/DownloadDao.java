package dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;
import androidx.room.TypeConverters;
import androidx.room.Update;

import com.welririo.ateia.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.welririo.ateia.ui.downloadmanager.core.model.data.entity.InfoAndPieces;
import com.welririo.ateia.ui.downloadmanager.core.storage.Converters;

import java.util.List;
import java.util.UUID;

import io.reactivex.Flowable;

/**
 * The download manager's downloads (table "download_info"). The reactive getters read the table when
 * subscribed, on the subscriber's scheduler.
 */
@Dao
@TypeConverters(Converters.class)
public abstract class DownloadDao {

    @Query("SELECT * FROM download_info WHERE id = :id")
    abstract DownloadInfo loadById(UUID id);

    @Transaction
    @Query("SELECT * FROM download_info")
    abstract List<InfoAndPieces> loadAll();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void addInfo(DownloadInfo info);

    @Update
    public abstract void updateInfo(DownloadInfo info);

    @Delete
    public abstract void deleteInfo(DownloadInfo info);

    /** The download with this id, or null; read on the caller's thread. */
    public DownloadInfo getInfoById(UUID id) {
        return loadById(id);
    }

    /** Every download; read on the caller's thread. */
    public List<InfoAndPieces> getAllInfo() {
        return loadAll();
    }

    /** The download with this id; completes empty when there is none (RxJava 3, for the engine). */
    public io.reactivex.rxjava3.core.Maybe<DownloadInfo> observeById(UUID id) {
        return io.reactivex.rxjava3.core.Maybe.fromCallable(() -> loadById(id));
    }

    /** Every download, read once per subscription. */
    public Flowable<List<InfoAndPieces>> observeAll() {
        return Flowable.fromCallable(this::loadAll);
    }
}
