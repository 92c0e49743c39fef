package app.repository;

import com.welririo.ateia.data.local.EasyPlexDatabase;

/**
 * Local data of the series screens (favourite series): the app database, from which the media repository
 * (repository.ApiClient) takes its DAOs. The DI graph builds one per database.
 */
public class TvRepository {
    public final EasyPlexDatabase database;

    public TvRepository(EasyPlexDatabase database) {
        this.database = database;
    }
}
