package paging;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.paging.AsyncPagedListDiffer;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The paged list an adapter shows, worked out against the one before it off the main thread. The
 * list shown is currentList; while a new list is being compared, snapshot holds a frozen copy of the
 * old one (null otherwise).
 */
public class ListResults<T> extends AsyncPagedListDiffer<T> {
    @Nullable
    public PagedList<T> currentList;
    @Nullable
    public PagedList<T> snapshot;

    public ListResults(@NonNull RecyclerView.Adapter adapter, @NonNull DiffUtil.ItemCallback<T> diffCallback) {
        super(adapter, diffCallback);
        addPagedListListener((previous, current) -> {
            currentList = current;
            snapshot = null;
        });
    }

    @Override
    public void submitList(@Nullable PagedList<T> pagedList) {
        PagedList<T> shown = getCurrentList();
        snapshot = shown != null && pagedList != null && shown != pagedList
                ? (PagedList<T>) shown.snapshot() : null;
        super.submitList(pagedList);
    }
}
