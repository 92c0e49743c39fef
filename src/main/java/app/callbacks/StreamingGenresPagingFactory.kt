/*
 * A streaming-genre query becomes paged LiveData. A StreamingGenreSourceFactory, built from the
 * query and the view model's settings manager, is wrapped with a fetch dispatcher on the io
 * executor. LivePageList receives it with the view model's paging config and posts pages through
 * the main executor. Each call yields a new LiveData.
 */
package app.callbacks

import com.welririo.ateia.ui.viewmodels.StreamingGenresViewModel
import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import com.applovin.impl.h40
import coroutines.ExecutorDispatchers
import executors.TaskExecutors
import paging.DispatchingSourceFactory
import paging.LivePageList
import paging.PagingSourceAdapter
import streaming.StreamingGenreSourceFactory

class StreamingGenresPagingFactory(val value: StreamingGenresViewModel): (String) -> LiveData<PagedList<Any>> {
    override fun invoke(p1: String): LiveData<PagedList<Any>> {
        val query = p1 as String
        val session = value.repository.settingsManager
        val adapterFactory = StreamingGenreSourceFactory(query,session)
        val config = value.pagingConfig

        // The same dispatcher instance goes to the source wrapper, the adapter and LivePageList.
        val fetchDispatcher =  h40.e(
            TaskExecutors.ioExecutor,
            "getIOThreadExecutor()",
            TaskExecutors.ioExecutor,
            "fetchDispatcher"
        )

        // The source factory is wrapped before the adapter, so each stage uses the dispatcher
        // created above.
        val PlaylistTab = DispatchingSourceFactory(fetchDispatcher, adapterFactory)
        val futureValues = PagingSourceAdapter(fetchDispatcher, PlaylistTab)
        // Pages are delivered on the main executor while loading stays on fetchDispatcher.
        return LivePageList(config, futureValues, ExecutorDispatchers.from(TaskExecutors.mainExecutor), fetchDispatcher)
    }
}
