package app.repository;

import com.welririo.ateia.data.local.EasyPlexDatabase;

/**
 * Local data of the network lists: the app database, from which the media repository
 * (repository.ApiClient) takes its DAOs. The DI graph builds one per database.
 */
public class NetworksRepository {
    public final EasyPlexDatabase database;

    public NetworksRepository(EasyPlexDatabase database) {
        this.database = database;
    }
}
