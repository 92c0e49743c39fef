package app.repository;

import com.welririo.ateia.data.local.EasyPlexDatabase;

/**
 * Local data of the anime screens (favourite animes): the app database, from which the media repository
 * (repository.ApiClient) takes its DAOs. The DI graph builds one per database.
 */
public class ShowsRepository {
    public final EasyPlexDatabase database;

    public ShowsRepository(EasyPlexDatabase database) {
        this.database = database;
    }
}
