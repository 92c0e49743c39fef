/*
 * Builds a LiveData of paged casters for each search query. A CastersDataSourceFactory is made
 * from the query and the repository's session, then wrapped so it fetches on a dispatcher made
 * from the IO executor. That wrapper is adapted into a paging source and handed to LivePageList
 * along with the view model's options. Each call makes a new pipeline, so nothing is shared
 * between queries.
 */
package app.callbacks

import casters.CastersDataSourceFactory
import com.welririo.ateia.ui.viewmodels.CastersViewModel
import com.applovin.impl.h40

import kotlin.jvm.functions.Function1

import kotlinx.coroutines.CoroutineDispatcher

import kotlinx.coroutines.asCoroutineDispatcher
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.paging.DataSource
import androidx.lifecycle.LiveData
import androidx.paging.PagedList

class CastersPagingFactory(@JvmField val viewModel: CastersViewModel) :
    Function1<String, LiveData<PagedList<Any>>> {
    override fun invoke(query: String): LiveData<PagedList<Any>> {
        val dataSourceFactory = CastersDataSourceFactory(query, viewModel.repository.castersSession)
        val config = viewModel.options
        val ioExecutor = ArchTaskExecutor.getIOThreadExecutor()
        val fetchDispatcher: CoroutineDispatcher =
            h40.e(ioExecutor, "getIOThreadExecutor()", ioExecutor, "fetchDispatcher")

        val pagingSourceFactory = paging.DispatchingSourceFactory(
            fetchDispatcher,
            dataSourceFactory as DataSource.Factory<*, *>
        )
        // Argument order matters here: the main-thread dispatcher comes before the IO fetch
        // dispatcher.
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
