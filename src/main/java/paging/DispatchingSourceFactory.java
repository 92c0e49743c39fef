package paging;

import androidx.paging.DataSource;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The first stage of a live paged list: the screen's data-source factory, paired with the dispatcher
 * its pages are fetched on.
 */
public class DispatchingSourceFactory {
    public final CoroutineDispatcher fetchDispatcher;
    public final DataSource.Factory dataSourceFactory;

    public DispatchingSourceFactory(CoroutineDispatcher fetchDispatcher, DataSource.Factory dataSourceFactory) {
        this.fetchDispatcher = fetchDispatcher;
        this.dataSourceFactory = dataSourceFactory;
    }
}
