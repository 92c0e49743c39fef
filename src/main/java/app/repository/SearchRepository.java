package app.repository;

import com.welririo.ateia.data.local.EasyPlexDatabase;

/**
 * Local data of the search and watch history: the app database, from which the media repository
 * (repository.ApiClient) takes its DAOs. The DI graph builds one per database.
 */
public class SearchRepository {
    public final EasyPlexDatabase database;

    public SearchRepository(EasyPlexDatabase database) {
        this.database = database;
    }
}
