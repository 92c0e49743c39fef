package i8;

import androidx.room.Dao;

/**
 * The database's episode DAO, handed out by the dependency graph. Nothing queries episodes locally yet.
 */
@Dao
public interface EpisodeDao {
}
