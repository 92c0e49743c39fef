package app.repository;

import com.welririo.ateia.data.local.EasyPlexDatabase;

/**
 * Local data of the movie screens (favourite movies): the app database, from which the media repository
 * (repository.ApiClient) takes its DAOs. The DI graph builds one per database.
 */
public class MovieRepository {
    public final EasyPlexDatabase database;

    public MovieRepository(EasyPlexDatabase database) {
        this.database = database;
    }
}
