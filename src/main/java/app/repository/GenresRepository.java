package app.repository;

import com.welririo.ateia.data.local.EasyPlexDatabase;

/**
 * Local data of the genre lists: the app database, from which the media repository
 * (repository.ApiClient) takes its DAOs. The DI graph builds one per database.
 */
public class GenresRepository {
    public final EasyPlexDatabase database;

    public GenresRepository(EasyPlexDatabase database) {
        this.database = database;
    }
}
