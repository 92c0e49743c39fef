/*
 * Turns a search query into a LiveData of paged results, built from the holder's repository
 * settings and layout config. The media paging source factory is wrapped twice, both times around
 * the same fetch dispatcher derived from the IO executor. The main executor, converted to a
 * dispatcher, is passed along with that fetch dispatcher when the live list is created.
 */
package com.welririo.ateia.ui.search

import com.applovin.impl.h40
import data.paging.MediaPagingSourceFactory
import coroutines.ExecutorDispatchers as DispatcherUtils
import executors.TaskExecutors
import kotlinx.coroutines.CoroutineDispatcher
import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import paging.PagingSourceAdapter as DispatchedSourceFactory
import paging.DispatchingSourceFactory as LegacySourceFactory
import paging.LivePageList as PagedListLiveData

class SearchPagingFactory(@JvmField val holder: DiscoverStyleAdapter.MainViewHolder) : (String) -> LiveData<PagedList<Any>> {
    /**
     * Runs with the holder as receiver, so adapter and layoutConfig resolve against it. Each call
     * builds a new factory chain for the given query and shares no state with earlier calls.
     */
    override fun invoke(query: String): LiveData<PagedList<Any>> = holder.run {
        val dataSourceFactory = MediaPagingSourceFactory(query, adapter.repository.settings)
        val config = layoutConfig
        val ioExecutor = TaskExecutors.ioExecutor
        val fetchDispatcher: CoroutineDispatcher =
            h40.e(ioExecutor, "getIOThreadExecutor()", ioExecutor, "fetchDispatcher")
        val pagingSourceFactory =
            DispatchedSourceFactory(fetchDispatcher, LegacySourceFactory(fetchDispatcher, dataSourceFactory))
        PagedListLiveData<Any>(config, pagingSourceFactory, DispatcherUtils.from(TaskExecutors.mainExecutor), fetchDispatcher)
    }
}
