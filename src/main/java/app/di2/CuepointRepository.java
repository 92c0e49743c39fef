package app.di2;

import lb.CuepointDataSource;

/**
 * The cue-point repository CuepointRepositoryProvider builds around a data source, a new one on
 * every call. Nothing reads it yet.
 */
public final class CuepointRepository {
    public final CuepointDataSource dataSource;

    public CuepointRepository(CuepointDataSource dataSource) {
        this.dataSource = dataSource;
    }
}
