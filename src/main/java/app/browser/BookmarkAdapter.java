/*
 * Shows browser bookmarks in a RecyclerView and sorts each list submitted to it. It also supplies
 * the key and position lookups that a selection tracker needs. Because the adapter implements
 * ItemIndexer, BookmarkKeyProvider maps between positions and items through the adapter's current
 * list, and BookmarkItemLookup maps a touch point to the bound holder's item and position. Binding
 * reads the selectionTracker field, when it is set, to pick each row's background, and wires row
 * and menu clicks to the OnBookmarkActionListener.
 */
package app.browser;

import app.binding.AbstractSearchItemBinding;

import app.clipboard.ItemIndexer;

import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.welririo.ateia.R;
import com.welririo.ateia.ui.downloadmanager.core.model.data.entity.BrowserBookmark;
import com.welririo.ateia.ui.downloadmanager.ui.browser.bookmarks.BrowserBookmarkItem;

import java.util.Collections;
import java.util.List;

import k6.n0_2;
import k6.t_2;
import k6.u_2;

public final class BookmarkAdapter extends ListAdapter<BrowserBookmarkItem, BookmarkAdapter.BookmarkViewHolder> implements ItemIndexer {

    @NonNull
    public final OnBookmarkActionListener listener;
    /**
     * Assigned from outside after construction. While it is null, binding leaves holder.selected
     * untouched.
     */
    public n0_2<BrowserBookmarkItem> selectionTracker;

    public BookmarkAdapter(@NonNull OnBookmarkActionListener listener) {
        super(DIFF_CALLBACK);
        this.listener = listener;
    }

    /**
     * Identity comes from the items' equals. Contents come from dateAdded, url and name. So an
     * equal item whose url or name changed is rebound in place rather than removed and
     * re-inserted.
     */
    public static final DiffUtil.ItemCallback<BrowserBookmarkItem> DIFF_CALLBACK = new DiffUtil.ItemCallback<BrowserBookmarkItem>() {
        @Override
        public boolean areContentsTheSame(@NonNull BrowserBookmarkItem oldItem, @NonNull BrowserBookmarkItem newItem) {
            // url and name are dereferenced on the old item, so both must be non-null there.
            BrowserBookmark oldBookmark = oldItem;
            BrowserBookmark newBookmark = newItem;
            // Same instance, or same class with equal field values
            return oldBookmark == newBookmark
                    || newBookmark != null && oldBookmark.getClass() == newBookmark.getClass()
                    && oldBookmark.dateAdded == newBookmark.dateAdded
                    && oldBookmark.url.equals(newBookmark.url)
                    && oldBookmark.name.equals(newBookmark.name);
        }

        @Override
        public boolean areItemsTheSame(@NonNull BrowserBookmarkItem oldItem, @NonNull BrowserBookmarkItem newItem) {
            return oldItem.equals(newItem);
        }
    };

    @Override
    public int indexOf(Object key) {
        return getCurrentList().indexOf((BrowserBookmarkItem) key);
    }

    @Override
    public Object itemAt(int position) {
        // Out-of-range positions return null instead of throwing. For example, position 2 or -1 in
        // a two-item list gives null.
        return position < 0 || position >= getCurrentList().size() ?
                null :
                getItem(position);
    }

    @Override
    public void submitList(@Nullable List<BrowserBookmarkItem> list) {
        // Sorts the caller's list in place by the items' natural ordering, before DiffUtil
        // compares it. A null list skips sorting and is passed on, which clears the adapter.
        if (list != null)
            Collections.sort(list);

        super.submitList(list);
    }

    @Override
    public void onBindViewHolder(@NonNull BookmarkViewHolder holder, int position) {
        BrowserBookmarkItem item = getItem(position);

        // The flag is kept on the holder so the background choice below can read it.
        // BookmarkClickListener reads it too and ignores clicks on selected rows.
        if (selectionTracker != null)
            holder.selected = ((k6.f_2) selectionTracker).a.contains(item);

        holder.item = item;
        AbstractSearchItemBinding binding = holder.binding;
        // The menu button opens the bookmark popup (MediaActionClickListener type 0). The row
        // click (BookmarkClickListener type 0) opens the bookmark.
        binding.menuButton.setOnClickListener(new MediaActionClickListener(listener, item, 0));
        holder.itemView.setOnClickListener(new BookmarkClickListener(holder, listener, item, 0));
        binding.name.setText(item.name);
        binding.url.setText(item.url);

        // Both theme attributes are resolved in one call. Index 0, selectableColor, is used for
        // selected rows; index 1, defaultRectRipple, is used for all others.
        TypedValue outValue = new TypedValue();
        TypedArray typedArray = holder.itemView.getContext()
                .obtainStyledAttributes(outValue.data, new int[]{
                        R.attr.selectableColor,
                        R.attr.defaultRectRipple
                });

        Drawable drawable;

        if (holder.selected)
            drawable = typedArray.getDrawable(0);
        else
            drawable = typedArray.getDrawable(1);

        // If the chosen attribute resolves to no drawable, the row keeps the background it already
        // had.
        if (drawable != null)
            holder.itemView.setBackground(drawable);

        // Recycled only after both getDrawable calls, because a recycled TypedArray must not be
        // read again.
        typedArray.recycle();
    }

    @NonNull
    @Override
    public BookmarkViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView attaches the row view itself.
        AbstractSearchItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_browser_bookmarks_list, parent, false, null);
        return new BookmarkViewHolder(binding);
    }

    /**
     * Holds the binding plus the item and selection flag from the last bind. BookmarkItemLookup
     * reads the item back when the row is touched.
     */
    public static final class BookmarkViewHolder extends RecyclerView.ViewHolder {
        public final AbstractSearchItemBinding binding;
        public BrowserBookmarkItem item;
        public boolean selected;

        public BookmarkViewHolder(AbstractSearchItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Adapts an ItemIndexer, here the adapter, to the key-provider base. a turns a position into
     * an item, with null when out of range, and b turns an item into a position, with -1 when
     * absent.
     */
    public static final class BookmarkKeyProvider extends u_2<BrowserBookmarkItem> {
        public final ItemIndexer<BrowserBookmarkItem> tracker;

        public BookmarkKeyProvider(ItemIndexer<BrowserBookmarkItem> tracker) {
            this.tracker = tracker;
        }

        @Nullable
        @Override
        public BrowserBookmarkItem a(int position) {
            return tracker.itemAt(position);
        }

        @Override
        public int b(@NonNull BrowserBookmarkItem key) {
            return tracker.indexOf(key);
        }
    }

    public static final class BookmarkItemLookup extends t_2<BrowserBookmarkItem> {

        public final RecyclerView recyclerView;

        public BookmarkItemLookup(RecyclerView recyclerView) {
            this.recyclerView = recyclerView;
        }

        @Nullable
        @Override
        public a_2<BrowserBookmarkItem> a(@NonNull MotionEvent event) {
            // A touch on empty space, or on a holder that is not a BookmarkViewHolder, returns
            // null.
            View view = recyclerView.findChildViewUnder(event.getX(), event.getY());

            if (view != null) {
                RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(view);
                if (holder instanceof BookmarkViewHolder) {
                    BookmarkViewHolder bookmarkViewHolder = (BookmarkViewHolder) holder;
                    // getBindingAdapterPosition can be RecyclerView.NO_POSITION while the holder
                    // is being rebound or removed.
                    return new BookmarkItemDetails(bookmarkViewHolder.item,
                            bookmarkViewHolder.getBindingAdapterPosition());
                }
            }

            return null;
        }
    }

    /**
     * Fixed pair from one touch: a returns the row position and b returns its bookmark item.
     */
    public static final class BookmarkItemDetails extends t_2.a_2<BrowserBookmarkItem> {

        public final BrowserBookmarkItem item;
        public final int position;

        public BookmarkItemDetails(BrowserBookmarkItem item, int position) {
            this.item = item;
            this.position = position;
        }

        @Override
        public int a() {
            return position;
        }

        @Nullable
        @Override
        public BrowserBookmarkItem b() {
            return item;
        }
    }

    /**
     * BookmarkClickListener casts the implementer to BrowserBookmarksActivity when a row is
     * clicked, so the implementer must be that activity.
     */
    public interface OnBookmarkActionListener {
        void updateBookmarks(List<? extends BrowserBookmark> bookmarks);
    }

}
