package app.repository;

import com.welririo.ateia.data.local.EasyPlexDatabase;

/**
 * Local data of the live channels (favourite channels): the app database, from which the media repository
 * (repository.ApiClient) takes its DAOs. The DI graph builds one per database.
 */
public class StreamingRepository {
    public final EasyPlexDatabase database;

    public StreamingRepository(EasyPlexDatabase database) {
        this.database = database;
    }
}
