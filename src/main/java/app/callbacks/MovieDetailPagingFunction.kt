/*
 * A query string maps to paged LiveData through one of two source factories, chosen by id. With id
 * 0, a MovieDetailViewModel's api and settings build a MovieDetailSourceFactory. With any other
 * id, an ApiClient supplies a search source factory. Both branches wrap their factory with a fetch
 * dispatcher on the io executor. Both return a LivePageList that delivers on the main executor.
 */
package app.callbacks

import repository.ApiClient
import com.welririo.ateia.ui.viewmodels.MovieDetailViewModel
import com.applovin.impl.h40
import coroutines.ExecutorDispatchers
import details.MovieDetailSourceFactory
import executors.TaskExecutors
import paging.DispatchingSourceFactory
import paging.LivePageList
import paging.PagingSourceAdapter
import app.listeners.AppUtils

class MovieDetailPagingFunction(val value: Any, val id:Int): (Any) -> Any? {
    override fun invoke(p1: Any): Any? {
        // p1 must be a String for every id, or the cast throws ClassCastException.
        val query = p1 as String
        when(id){
            0 -> {
                val viewmodel = value as MovieDetailViewModel
                val mediaService = viewmodel.api
                val session = viewmodel.repository.settingsManager
                val adapterFactory = MovieDetailSourceFactory(query,session,mediaService)
                // Paging configuration here comes from requestState, not from a pagingConfig field
                // as in the genre factories.
                val config = viewmodel.requestState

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
            else -> {
                // For ids other than 0, value must be an ApiClient rather than a view model.
                val myObject = value as ApiClient
                // Both flags are passed as false, and paging settings come from the shared
                // AppUtils.pagingConfig rather than from the client.
                val client = myObject.searchSourceFactory(query,false,false)
                val config = AppUtils.pagingConfig
                val fetchDispatcher =  h40.e(
                    TaskExecutors.ioExecutor,
                    "getIOThreadExecutor()",
                    TaskExecutors.ioExecutor,
                    "fetchDispatcher"
                )

                val PlaylistTab = DispatchingSourceFactory(fetchDispatcher, client)
                val futureValues = PagingSourceAdapter(fetchDispatcher, PlaylistTab)
                // Apart from the source and config, this mirrors the id 0 branch.
                return LivePageList<Any>(config, futureValues, ExecutorDispatchers.from(TaskExecutors.mainExecutor), fetchDispatcher)
            }
        }

    }
}
