package com.welririo.ateia.ui.search

import com.applovin.impl.h40
import data.paging.MediaPagingSourceFactory
import dispatchers.DispatcherUtils
import executor.TaskExecutors
import kotlinx.coroutines.CoroutineDispatcher
import paging.DispatchedSourceFactory
import paging.LegacySourceFactory
import paging.PagedListLiveData

/**
 * Builds a live paged list of search results for the query. It uses the holder's paging config and
 * the repository settings.
 */
class SearchPagingFactory(@JvmField val holder: DiscoverStyleAdapter.MainViewHolder) : (String) -> Any {
    override fun invoke(query: String): Any = holder.run {
        val dataSourceFactory = MediaPagingSourceFactory(query, adapter.mediaRepository.settings)
        val config = pagedListConfig
        val ioExecutor = TaskExecutors.ioExecutor
        val fetchDispatcher: CoroutineDispatcher =
            h40.e(ioExecutor, "getIOThreadExecutor()", ioExecutor, "fetchDispatcher")
        // Both the fetch and the legacy source run on fetchDispatcher, which is backed by the IO
        // executor. Pages are delivered on the main executor.
        val pagingSourceFactory =
            DispatchedSourceFactory(fetchDispatcher, LegacySourceFactory(fetchDispatcher, dataSourceFactory))
        PagedListLiveData(config, pagingSourceFactory, DispatcherUtils.from(TaskExecutors.mainExecutor), fetchDispatcher)
    }
}
