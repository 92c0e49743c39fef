package app.callbacks

import casters.CastersDataSourceFactory
import com.welririo.ateia.ui.viewmodels.CastersViewModel
import com.applovin.impl.h40

import kotlin.jvm.functions.Function1

import kotlinx.coroutines.CoroutineDispatcher

import wu.y0_2

/**
 * Paging factory for casters that builds a new pipeline for each query.
 */
class CastersPagingFactory(@JvmField val viewModel: CastersViewModel) :
    Function1<String, Any> {
    override fun invoke(query: String): Any {
        // Each query gets a fresh factory bound to castersSession.
        val dataSourceFactory = CastersDataSourceFactory(query, viewModel.repository.castersSession)
        val config = viewModel.options
        val ioExecutor = p.c_2.d
        // One dispatcher is shared by the paging source, the wrapper built from it, and the final
        // fetch.
        val fetchDispatcher: CoroutineDispatcher =
            h40.e(ioExecutor, "getIOThreadExecutor()", ioExecutor, "fetchDispatcher")

        val pagingSourceFactory = a6.f_2(
            fetchDispatcher,
            dataSourceFactory as a6.e_2.b_2
        )
        return a6.r_2(
            config,
            a6.r0_2(
                fetchDispatcher,
                pagingSourceFactory
            ),
            y0_2.b(p.c_2.c),
            fetchDispatcher
        )
    }
}
