package app.home;

import androidx.lifecycle.LiveData;
import androidx.paging.PagedList;

import app.listeners.AppUtils;
import coroutines.ExecutorDispatchers;
import executors.TaskExecutors;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineDispatcher;
import paging.DispatchingSourceFactory;
import paging.LivePageList;
import paging.PagingSourceAdapter;

/**
 * The "all" list of a network row on the home screen: for the network's name, a new live paged list
 * of its titles (GET networks/media/names/{name}), fetched on the IO executor and delivered on the main
 * thread. MenuClickListener shows it in the fragment's genre dialog.
 */
public final class LiveDataObserver implements Function1<String, LiveData<PagedList<Object>>> {
    public final HomeFragment2 fragment;

    public LiveDataObserver(HomeFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public LiveData<PagedList<Object>> invoke(String networkName) {
        CoroutineDispatcher fetchDispatcher = ExecutorDispatchers.from(TaskExecutors.ioExecutor);
        DispatchingSourceFactory sourceFactory = new DispatchingSourceFactory(fetchDispatcher,
                fragment.userRepository.searchSourceFactory(networkName, false, false));
        return new LivePageList<>(AppUtils.pagingConfig, new PagingSourceAdapter(fetchDispatcher, sourceFactory),
                ExecutorDispatchers.from(TaskExecutors.mainExecutor), fetchDispatcher);
    }
}
