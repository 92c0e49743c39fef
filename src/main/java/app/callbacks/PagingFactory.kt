/*
 * Builds a LiveData of paged results for a search query from one of two owners, chosen by kind.
 * Both branches run the same pipeline. A data source factory for the query is wrapped to load on a
 * dispatcher made from the IO executor and then adapted into a paging source. That source is
 * passed to LivePageList with the owner's config and a main-thread dispatcher. Each call builds a
 * new pipeline.
 */
package app.callbacks

import anime.AnimeDataSourceFactory
import app.ui.browse.NetworkAdapter
import com.welririo.ateia.ui.viewmodels.AnimeViewModel
import com.applovin.impl.h40

import kotlin.jvm.functions.Function1

import kotlinx.coroutines.CoroutineDispatcher

import kotlinx.coroutines.asCoroutineDispatcher
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.paging.DataSource
import androidx.lifecycle.LiveData
import androidx.paging.PagedList

class PagingFactory(@JvmField val owner: Any, @JvmField val kind: Int) : Function1<String, LiveData<PagedList<Any>>> {
    override fun invoke(query: String): LiveData<PagedList<Any>> {
        // Kind 0 needs an AnimeViewModel owner and any other kind needs a NetworkAdapter. A
        // mismatched pair fails with ClassCastException at the cast.
        when (kind) {
            0 -> {
                val owner = owner as AnimeViewModel
                // The factory is built from the query and the repository's session, and the config
                // comes from playerOptions.
                val dataSourceFactory = AnimeDataSourceFactory(query, owner.repository.session)

                val config = owner.playerOptions
                val ioExecutor = ArchTaskExecutor.getIOThreadExecutor()
                val fetchDispatcher: CoroutineDispatcher =
                    h40.e(ioExecutor, "getIOThreadExecutor()", ioExecutor, "fetchDispatcher")
                return paging.LivePageList(
                    config,
                    paging.PagingSourceAdapter(
                        fetchDispatcher,
                        paging.DispatchingSourceFactory(
                            fetchDispatcher,
                            dataSourceFactory as DataSource.Factory<*, *>
                        )
                    ),
                    ArchTaskExecutor.getMainThreadExecutor().asCoroutineDispatcher(),
                    fetchDispatcher
                )
            }
            else -> {
                val owner = owner as NetworkAdapter

                // Here the factory comes from the adapter's view model with both flags false, and
                // the config comes from pagedConfig.
                val dataSourceFactory = owner.viewModel.dataSourceFactory(query, false, false)

                val config = owner.pagedConfig
                val ioExecutor = ArchTaskExecutor.getIOThreadExecutor()
                val fetchDispatcher: CoroutineDispatcher =
                    h40.e(ioExecutor, "getIOThreadExecutor()", ioExecutor, "fetchDispatcher")
                return paging.LivePageList(
                    config,
                    paging.PagingSourceAdapter(
                        fetchDispatcher,
                        paging.DispatchingSourceFactory(
                            fetchDispatcher,
                            dataSourceFactory as DataSource.Factory<*, *>
                        )
                    ),
                    ArchTaskExecutor.getMainThreadExecutor().asCoroutineDispatcher(),
                    fetchDispatcher
                )
            }
        }
    }
}
