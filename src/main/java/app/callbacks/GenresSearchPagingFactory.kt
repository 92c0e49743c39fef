/*
 * This is the same paging chain as GenresPagingFactory, but the source factory also gets q, fixed
 * at construction. One instance therefore serves many query strings against the same q. Settings
 * and paging config come from the view model on each call, and each call returns a new LiveData.
 */
package app.callbacks

import com.welririo.ateia.ui.viewmodels.GenresViewModel
import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import com.applovin.impl.h40
import coroutines.ExecutorDispatchers
import executors.TaskExecutors
import paging.DispatchingSourceFactory
import paging.LivePageList
import paging.PagingSourceAdapter
import sources.GenreSearchSourceFactory

class GenresSearchPagingFactory(val value: GenresViewModel, val q:String): (String) -> LiveData<PagedList<Any>> {
    override fun invoke(p1: String): LiveData<PagedList<Any>> {
        val query = p1 as String
        val session = value.repository.settingsManager
        // The invoked string goes first and the stored q second; swapping them would change which
        // value varies per call.
        val adapterFactory = GenreSearchSourceFactory(query, q ,session)
        val config = value.pagingConfig

        // One dispatcher built over the io executor feeds all three paging stages below.
        val fetchDispatcher =  h40.e(
            TaskExecutors.ioExecutor,
            "getIOThreadExecutor()",
            TaskExecutors.ioExecutor,
            "fetchDispatcher"
        )

        val PlaylistTab = DispatchingSourceFactory(fetchDispatcher, adapterFactory)
        val futureValues = PagingSourceAdapter(fetchDispatcher, PlaylistTab)
        // Results are delivered on the main executor.
        return LivePageList(config, futureValues, ExecutorDispatchers.from(TaskExecutors.mainExecutor), fetchDispatcher)
    }
}
