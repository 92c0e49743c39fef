package app.repository;

import com.welririo.ateia.data.local.EasyPlexDatabase;

/**
 * Local data of the cast screens: the app database, from which the media repository
 * (repository.ApiClient) takes its DAOs. The DI graph builds one per database.
 */
public class CastRepository {
    public final EasyPlexDatabase database;

    public CastRepository(EasyPlexDatabase database) {
        this.database = database;
    }
}
