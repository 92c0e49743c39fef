package app.player;

import androidx.lifecycle.LiveData;
import androidx.paging.PagedList;

import com.welririo.ateia.ui.player.activities.EasyPlexMainPlayer;

import app.listeners.AppUtils;
import coroutines.ExecutorDispatchers;
import executors.TaskExecutors;
import genres.GenreDataSourceFactory;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineDispatcher;
import paging.DispatchingSourceFactory;
import paging.LivePageList;
import paging.PagingSourceAdapter;

/**
 * The player's genre list: for each genre id chosen in its spinner, a new live paged list of that
 * genre's movies, fetched on the IO executor and delivered on the main thread.
 */
public final class GenreMediaFunction implements Function1<String, LiveData<PagedList<Object>>> {
    public final EasyPlexMainPlayer player;

    public GenreMediaFunction(EasyPlexMainPlayer player) {
        this.player = player;
    }

    @Override
    public LiveData<PagedList<Object>> invoke(String genreId) {
        CoroutineDispatcher fetchDispatcher = ExecutorDispatchers.from(TaskExecutors.ioExecutor);
        DispatchingSourceFactory sourceFactory = new DispatchingSourceFactory(fetchDispatcher,
                new GenreDataSourceFactory(genreId, player.settingsManager));
        return new LivePageList<>(AppUtils.pagingConfig, new PagingSourceAdapter(fetchDispatcher, sourceFactory),
                ExecutorDispatchers.from(TaskExecutors.mainExecutor), fetchDispatcher);
    }
}
