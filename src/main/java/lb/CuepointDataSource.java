package lb;

/**
 * The data source app.di2.CuepointRepositoryProvider builds a CuepointRepository around. Nothing
 * reads it yet.
 */
public final class CuepointDataSource {
}
