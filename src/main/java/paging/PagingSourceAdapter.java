package paging;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The second stage of a live paged list: hands the wrapped data-source factory on to
 * {@link LivePageList}, which creates a new source from it whenever the list is invalidated.
 */
public class PagingSourceAdapter {
    public final CoroutineDispatcher fetchDispatcher;
    public final DispatchingSourceFactory sourceFactory;

    public PagingSourceAdapter(CoroutineDispatcher fetchDispatcher, DispatchingSourceFactory sourceFactory) {
        this.fetchDispatcher = fetchDispatcher;
        this.sourceFactory = sourceFactory;
    }
}
