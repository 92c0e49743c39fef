/*
 * Each query string becomes a LiveData of paged genre results. A GenreDataSourceFactory built from
 * the query and the repository's settings manager is wrapped so loading uses one fetch dispatcher
 * on the io executor. LivePageList then combines it with the view model's paging config and
 * delivers pages through the main executor. Every call builds a fresh chain, so each query gets
 * its own LiveData.
 */
package app.callbacks

import com.welririo.ateia.ui.viewmodels.GenresViewModel
import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import com.applovin.impl.h40
import coroutines.ExecutorDispatchers
import executors.TaskExecutors
import genres.GenreDataSourceFactory
import paging.DispatchingSourceFactory
import paging.LivePageList
import paging.PagingSourceAdapter

class GenresPagingFactory(val value: GenresViewModel): (String) -> LiveData<PagedList<Any>> {
    override fun invoke(p1: String): LiveData<PagedList<Any>> {
        val query = p1 as String
        val session = value.repository.settingsManager
        val adapterFactory = GenreDataSourceFactory(query,session)
        val config = value.pagingConfig

        // The dispatcher returned here is passed to the source wrapper, the adapter and
        // LivePageList alike.
        val fetchDispatcher =  h40.e(
            TaskExecutors.ioExecutor,
            "getIOThreadExecutor()",
            TaskExecutors.ioExecutor,
            "fetchDispatcher"
        )

        val PlaylistTab = DispatchingSourceFactory(fetchDispatcher, adapterFactory)
        val futureValues = PagingSourceAdapter(fetchDispatcher, PlaylistTab)
        // Pages are published through the main executor, while fetching stays on fetchDispatcher.
        return LivePageList(config, futureValues, ExecutorDispatchers.from(TaskExecutors.mainExecutor), fetchDispatcher)
    }
}
