package paging;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;

/**
 * A list that pages itself in while observed: built with {@link LivePagedListBuilder} from the
 * data-source factory the adapters carry. Pages are fetched on the fetch dispatcher; each new
 * {@link PagedList} reaches observers on the main thread (the notify dispatcher is that thread).
 */
public class LivePageList<T> extends MediatorLiveData<PagedList<T>> {

    public LivePageList(PagedList.Config config, PagingSourceAdapter sourceFactory,
                        CoroutineDispatcher notifyDispatcher, CoroutineDispatcher fetchDispatcher) {
        this(config, sourceFactory, notifyDispatcher, fetchDispatcher, null);
    }

    /** The same, told (on the main thread) when the first page comes back empty, and at the ends. */
    public LivePageList(PagedList.Config config, PagingSourceAdapter sourceFactory,
                        CoroutineDispatcher notifyDispatcher, CoroutineDispatcher fetchDispatcher,
                        PagedList.BoundaryCallback<T> boundaryCallback) {
        @SuppressWarnings("unchecked")
        LiveData<PagedList<T>> pages = new LivePagedListBuilder<Object, T>(
                sourceFactory.sourceFactory.dataSourceFactory, config)
                .setFetchExecutor(ExecutorsKt.asExecutor(fetchDispatcher))
                .setBoundaryCallback(boundaryCallback)
                .build();
        addSource(pages, this::setValue);
    }
}
