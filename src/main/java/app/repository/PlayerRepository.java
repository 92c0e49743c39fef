package app.repository;

import com.welririo.ateia.data.local.EasyPlexDatabase;

/**
 * Local data of the player (resume points): the app database, from which the media repository
 * (repository.ApiClient) takes its DAOs. The DI graph builds one per database.
 */
public class PlayerRepository {
    public final EasyPlexDatabase database;

    public PlayerRepository(EasyPlexDatabase database) {
        this.database = database;
    }
}
