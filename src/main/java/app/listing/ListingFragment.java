package app.listing;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welririo.ateia.R;
import com.welririo.ateia.data.local.entity.Media;
import com.welririo.ateia.di.Injectable;

import javax.inject.Inject;

import app.listeners.AppUtils;
import app.listeners.GridSpacingDecoration;
import app.listeners2.MediaGridAdapter;
import app.media.paging2.MediaDataSourceFactory;
import coroutines.ExecutorDispatchers;
import executors.TaskExecutors;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import kotlinx.coroutines.CoroutineDispatcher;
import mediacollections.MediaCollectionAdapter;
import paging.DispatchingSourceFactory;
import paging.LivePageList;
import paging.PagingSourceAdapter;
import repository.ApiClient;
import session.AppSession;

/**
 * The "see all" screen of a home row: every title of one list (its key, e.g. trending or
 * latestanimes, the {type} of GET media/{type}/{code}) in a poster grid that pages in as it scrolls,
 * under the row's title ("No results" when the list is empty). A tap opens the title's details
 * screen. The "collections" key lists the collections instead.
 */
public class ListingFragment extends Fragment implements Injectable {
    public static final String ARG_KEY = "key";
    public static final String ARG_TITLE = "title";

    @Inject
    public AppSession settingsManager;
    @Inject
    public ApiClient apiClient;

    public MediaGridAdapter adapter;
    public LivePageList<Media> pages;
    public final CompositeDisposable disposables = new CompositeDisposable();

    /** The screen of the list under key, titled title. */
    public static ListingFragment newInstance(String key, String title) {
        ListingFragment fragment = new ListingFragment();
        Bundle args = new Bundle();
        args.putString(ARG_KEY, key);
        args.putString(ARG_TITLE, title);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_listing, container, false);
        Bundle args = requireArguments();
        ((TextView) root.findViewById(R.id.listing_title)).setText(args.getString(ARG_TITLE));
        View empty = root.findViewById(R.id.listing_empty);
        RecyclerView grid = root.findViewById(R.id.listing_grid);
        grid.setLayoutManager(new GridLayoutManager(requireActivity(), 3));
        grid.addItemDecoration(new GridSpacingDecoration(3, AppUtils.dpToPx(requireActivity(), 0)));
        if ("collections".equals(args.getString(ARG_KEY))) {
            showCollections(grid, empty);
            return root;
        }
        adapter = new MediaGridAdapter(requireActivity());
        grid.setAdapter(adapter);

        // Pages of 12, fetched on the IO executor and delivered on the main thread, like the browse lists.
        PagedList.Config config = new PagedList.Config.Builder()
                .setEnablePlaceholders(false).setPageSize(12).setPrefetchDistance(12).setInitialLoadSizeHint(12)
                .build();
        CoroutineDispatcher fetch = ExecutorDispatchers.from(TaskExecutors.ioExecutor);
        pages = new LivePageList<>(config, new PagingSourceAdapter(fetch,
                new DispatchingSourceFactory(fetch, new MediaDataSourceFactory(args.getString(ARG_KEY), settingsManager))),
                ExecutorDispatchers.from(TaskExecutors.mainExecutor), fetch, new PagedList.BoundaryCallback<Media>() {
                    @Override
                    public void onZeroItemsLoaded() {
                        // The first page came back empty; while it loads the list is empty too.
                        empty.setVisibility(View.VISIBLE);
                    }
                });
        pages.observe(getViewLifecycleOwner(), adapter::submitList);
        return root;
    }

    /**
     * The collections are no titles: their cards (GET collections/data), in the grid; a tapped card
     * shows the collection's titles (MediaCollectionAdapter).
     */
    private void showCollections(RecyclerView grid, View empty) {
        MediaCollectionAdapter collections = new MediaCollectionAdapter(requireActivity(), apiClient);
        collections.activity = requireActivity();
        grid.setAdapter(collections);
        disposables.add(apiClient.service.getCollections(apiClient.code())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    collections.items = list;
                    collections.notifyDataSetChanged();
                    empty.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                }, error -> empty.setVisibility(View.VISIBLE)));
    }

    @Override
    public void onDestroyView() {
        disposables.clear();
        super.onDestroyView();
    }
}
