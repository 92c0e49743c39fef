/*
 * Builds a live paged list for a string key from a ListSourceFactory and the client's app
 * settings. Loading is bound to one dispatcher over the IO executor, used by both source adapters
 * and by the list. The list also receives a dispatcher over the main executor.
 */
package app.listeners

import com.applovin.impl.h40
import repository.ApiClient
import coroutines.ExecutorDispatchers as DispatcherUtils
import executors.TaskExecutors
import kotlinx.coroutines.CoroutineDispatcher
import listsources.ListSourceFactory
import paging.PagingSourceAdapter as DispatchingSourceFactory
import paging.LivePageList as LivePagedResults
import app.media.paging.MediaPageSourceFactory as SourceFactory
import paging.DispatchingSourceFactory as SourceFactoryAdapter

class DataSourcePagedListFactory(private val receiver: ApiClient) : Function1<String?, Any?> {

    override fun invoke(s: String?): Any? {
        // A null s is passed on unchanged; the cast below throws ClassCastException unless
        // ListSourceFactory is a MediaPageSourceFactory.
        val sourceFactory = ListSourceFactory(s, receiver.appSettings)
        val config = AppUtils.pagingConfig
        val fetchExecutor = TaskExecutors.ioExecutor
        val fetchDispatcher: CoroutineDispatcher =
            h40.e(fetchExecutor, "getIOThreadExecutor()", fetchExecutor, "fetchDispatcher")
        val dataSource = SourceFactoryAdapter(fetchDispatcher, sourceFactory as SourceFactory)
        val dataSourceFromPaging = DispatchingSourceFactory(fetchDispatcher, dataSource)
        val mainExecutor = TaskExecutors.mainExecutor
        val mainDispatcher = DispatcherUtils.fromExecutor(mainExecutor)
        return LivePagedResults<Any>(config, dataSourceFromPaging, mainDispatcher, fetchDispatcher)
    }
}
