package app.callbacks

import casters.CastersDataSourceFactory
import com.welririo.ateia.ui.viewmodels.CastersViewModel
import com.applovin.impl.h40

import kotlin.jvm.functions.Function1

import kotlinx.coroutines.CoroutineDispatcher

import kotlinx.coroutines.asCoroutineDispatcher
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.paging.DataSource

/**
 * Paging factory for casters that builds a new pipeline for each query.
 */
class CastersPagingFactory(@JvmField val viewModel: CastersViewModel) :
    Function1<String, Any> {
    override fun invoke(query: String): Any {
        // Each query gets a fresh factory bound to castersSession.
        val dataSourceFactory = CastersDataSourceFactory(query, viewModel.repository.castersSession)
        val config = viewModel.options
        val ioExecutor = ArchTaskExecutor.getIOThreadExecutor()
        // One dispatcher is shared by the paging source, the wrapper built from it, and the final
        // fetch.
        val fetchDispatcher: CoroutineDispatcher =
            h40.e(ioExecutor, "getIOThreadExecutor()", ioExecutor, "fetchDispatcher")

        val pagingSourceFactory = a6.f_2(
            fetchDispatcher,
            dataSourceFactory as DataSource.Factory<*, *>
        )
        return a6.r_2(
            config,
            a6.r0_2(
                fetchDispatcher,
                pagingSourceFactory
            ),
            ArchTaskExecutor.getMainThreadExecutor().asCoroutineDispatcher(),
            fetchDispatcher
        )
    }
}
