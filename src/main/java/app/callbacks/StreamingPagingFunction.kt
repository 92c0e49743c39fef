/*
 * What this function does depends on the id fixed at construction. Id 0 builds streaming-genre
 * paged LiveData the same way StreamingGenresPagingFactory does. Id 1 passes an ad error to
 * AdController.a and returns its result. Any other id hands a StoreEvent to LocalStore.handle.
 * value and p1 are cast per branch, so the id decides which argument types are valid.
 */
package app.callbacks

import com.welririo.ateia.ui.viewmodels.StreamingGenresViewModel
import com.applovin.impl.h40
import com.mobilefuse.sdk.AdController
import com.mobilefuse.sdk.exception.BaseError
import coroutines.ExecutorDispatchers
import dao.LocalStore
import events.StoreEvent
import executors.TaskExecutors
import paging.DispatchingSourceFactory
import paging.LivePageList
import paging.PagingSourceAdapter
import streaming.StreamingGenreSourceFactory as StreamingSourceFactory

class StreamingPagingFunction(val value: Any, val id:Int): (Any) -> Any? {
    override fun invoke(p1: Any): Any? {
        when(id){
            0 -> {
                // For id 0, p1 must be the query String and value a StreamingGenresViewModel.
                val query = p1 as String
                val viewmodel = value as StreamingGenresViewModel
                val session = viewmodel.repository.settingsManager
                val adapterFactory = StreamingSourceFactory(query,session)
                val config = viewmodel.pagingConfig

                val fetchDispatcher =  h40.e(
                    TaskExecutors.ioExecutor,
                    "getIOThreadExecutor()",
                    TaskExecutors.ioExecutor,
                    "fetchDispatcher"
                )

                val PlaylistTab = DispatchingSourceFactory(fetchDispatcher, adapterFactory)
                val futureValues = PagingSourceAdapter(fetchDispatcher, PlaylistTab)
                return LivePageList<Any>(config, futureValues, ExecutorDispatchers.from(TaskExecutors.mainExecutor), fetchDispatcher)
            }
            1 -> {
                val y = value as AdController
                val baseError = p1 as BaseError
                // The result of AdController.a is returned to the caller as is.
                return AdController.a(y, baseError)
            }
            else -> {
                val event = p1 as StoreEvent
                val myObject = value as LocalStore
                myObject.handle(event)
                // Returning Unit gives callers a non-null result from this branch too.
                return Unit
            }
        }
    }
}
