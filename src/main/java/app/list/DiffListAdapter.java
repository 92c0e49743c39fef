package app.list;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.paging.PagedList;
import androidx.paging.PagedListAdapter;
import androidx.paging.PositionalDataSource;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * A list adapter for the paged lists the screens submit (submitList): it works out the changes
 * between the list it shows and a new one with the given item callback, on a background thread, and
 * shows the pages a list loads after it was submitted. A list that comes whole is shown as one page.
 */
public abstract class DiffListAdapter<T, VH extends RecyclerView.ViewHolder> extends PagedListAdapter<T, VH> {

    protected DiffListAdapter(@NonNull DiffUtil.ItemCallback<T> diffCallback) {
        super(diffCallback);
    }

    /** Shows a list that comes whole (not page by page), as a paged list of one page. */
    public void submitList(@Nullable List<T> list) {
        submitList(list == null ? null : new PagedList.Builder<>(new WholeList<>(list), Math.max(1, list.size()))
                .setFetchExecutor(Runnable::run).setNotifyExecutor(Runnable::run).build());
    }

    /** The source of a whole list: every range is read from it. */
    private static final class WholeList<T> extends PositionalDataSource<T> {
        private final List<T> items;

        WholeList(List<T> items) {
            this.items = items;
        }

        @Override
        public void loadInitial(@NonNull LoadInitialParams params, @NonNull LoadInitialCallback<T> callback) {
            callback.onResult(items, 0, items.size());
        }

        @Override
        public void loadRange(@NonNull LoadRangeParams params, @NonNull LoadRangeCallback<T> callback) {
            int end = Math.min(items.size(), params.startPosition + params.loadSize);
            callback.onResult(items.subList(Math.min(params.startPosition, end), end));
        }
    }
}
