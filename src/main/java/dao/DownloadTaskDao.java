package dao;

import androidx.room.Dao;

/**
 * The download manager's task DAO, handed out by AppDatabase. Nothing queries tasks yet.
 */
@Dao
public interface DownloadTaskDao {
}
