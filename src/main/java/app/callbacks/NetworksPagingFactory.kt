package app.callbacks

import com.welririo.ateia.ui.viewmodels.NetworksViewModel
import com.applovin.impl.h40

import kotlin.jvm.functions.Function1

import kotlinx.coroutines.CoroutineDispatcher

import kotlinx.coroutines.asCoroutineDispatcher
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.paging.DataSource

class NetworksPagingFactory(@JvmField val viewModel: NetworksViewModel) :
    Function1<String, Any> {
    /**
     * Builds a new paging pipeline for each query. The same fetchDispatcher is passed to every
     * stage.
     */
    override fun invoke(query: String): Any {
        val dataSourceFactory = viewModel.repository.dataSourceFactory(query, false, false)

        val config = viewModel.options
        val ioExecutor = ArchTaskExecutor.getIOThreadExecutor()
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
