/*
 * Turns a search query into a LiveData of paged networks. It takes the repository's data source
 * factory for the query and wraps it so loads run on a dispatcher built from the IO executor. The
 * wrapped factory is handed, with the view model's options, to LivePageList. A fresh pipeline is
 * made on each call.
 */
package app.callbacks

import com.welririo.ateia.ui.viewmodels.NetworksViewModel
import com.applovin.impl.h40

import kotlin.jvm.functions.Function1

import kotlinx.coroutines.CoroutineDispatcher

import kotlinx.coroutines.asCoroutineDispatcher
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.paging.DataSource
import androidx.lifecycle.LiveData
import androidx.paging.PagedList

class NetworksPagingFactory(@JvmField val viewModel: NetworksViewModel) :
    Function1<String, LiveData<PagedList<Any>>> {
    override fun invoke(query: String): LiveData<PagedList<Any>> {
        // Both flags are passed as false for every query.
        val dataSourceFactory = viewModel.repository.dataSourceFactory(query, false, false)

        val config = viewModel.options
        val ioExecutor = ArchTaskExecutor.getIOThreadExecutor()
        val fetchDispatcher: CoroutineDispatcher =
            h40.e(ioExecutor, "getIOThreadExecutor()", ioExecutor, "fetchDispatcher")

        val pagingSourceFactory = paging.DispatchingSourceFactory(
            fetchDispatcher,
            dataSourceFactory as DataSource.Factory<*, *>
        )
        // The same fetch dispatcher goes to the source wrapper, the adapter and the list. The
        // main-thread executor is passed separately as its own dispatcher.
        return paging.LivePageList(
            config,
            paging.PagingSourceAdapter(
                fetchDispatcher,
                pagingSourceFactory
            ),
            ArchTaskExecutor.getMainThreadExecutor().asCoroutineDispatcher(),
            fetchDispatcher
        )
    }
}
