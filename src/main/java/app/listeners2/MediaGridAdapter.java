/*
 * Shows a paged grid of Media posters, each with a title and an optional subtitle. Rows play an
 * entry animation as they first appear. DIFF_CALLBACK lets the paging adapter match items by id
 * and compare their contents with equals. Binding records the highest animated position, and a
 * scroll listener added on attach turns off the position-based animation once the user scrolls.
 */
package app.listeners2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.welririo.ateia.R;
import com.welririo.ateia.data.local.entity.Media;

import androidx.paging.PagedListAdapter;
import app.listeners.AppUtils;
import app.listeners.ViewAnimations;

import org.jetbrains.annotations.NotNull;

public final class MediaGridAdapter extends PagedListAdapter {

    /**
     * Items with the same id count as the same item, so a changed Media that keeps its id is
     * updated in place rather than removed and re-added.
     */
    public static final DiffUtil.ItemCallback DIFF_CALLBACK = new DiffUtil.ItemCallback() {
        @Override
        @SuppressLint("DiffUtilEquals")
        public final boolean areContentsTheSame(Object obj, @NonNull Object obj2) {
            return ((Media) obj).equals((Media) obj2);
        }

        @Override
        public final boolean areItemsTheSame(Object obj, Object obj2) {
            return ((Media) obj).getId().equals(((Media) obj2).getId());
        }
    };
    public final Context context;
    /**
     * This is fixed at 2 and passed to ViewAnimations with each entry animation.
     */
    public final int animationDelay;
    /**
     * Holds the highest position animated so far; starting at -1 lets position 0 animate first.
     */
    public int lastAnimatedPosition = -1;
    /**
     * This stays true until the first scroll state change; after that, rows still animate but pass
     * -1 in place of their position.
     */
    public boolean shouldAnimate = true;

    public MediaGridAdapter(Context context) {
        super(DIFF_CALLBACK);
        this.context = context;
        this.animationDelay = 2;
    }

    @Override
    public final void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public final void onScrollStateChanged(@NotNull RecyclerView recyclerView, int newState) {
                // The flag is set false on any scroll state change and never set back in this
                // adapter.
                MediaGridAdapter.this.shouldAnimate = false;
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        var holder1 = (MediaViewHolder) holder;
        var item = (Media) getItem(position);
        // getItem returns null for a paging placeholder that is not loaded yet; such a row is not
        // bound and keeps whatever its view showed before.
        if (item != null) {
            AppUtils.loadImage(this.context, item.getPosterUrl(), holder1.imageView);
            // A position animates only when it is beyond lastAnimatedPosition, which only grows.
            // If 0 to 5 are bound, all six animate and the value ends at 5. Scrolling back to 3
            // skips the animation, while 6 animates.
            if (position > this.lastAnimatedPosition) {
                ViewAnimations.animateEntry(this.shouldAnimate ? position : -1, this.animationDelay, holder1.itemView);
                lastAnimatedPosition = position;
            }
            // The name is used when present; the title is the fallback.
            var itemTitle = (item.getName() != null) ? item.getName() : item.getTitle();
            holder1.titleView.setText(itemTitle);
            // The type label is hidden on every bind.
            holder1.typeView.setVisibility(View.GONE);
            // Both branches set visibility because a recycled holder may still show the previous
            // row's subtitle.
            if (item.getSubtitle() != null) {
                holder1.subtitleView.setText(item.getSubtitle());
                holder1.subtitleView.setVisibility(View.VISIBLE);
            } else
                holder1.subtitleView.setVisibility(View.GONE);
            // A new listener is built on each bind with this row's item, so a recycled view does
            // not keep the old item's click.
            var onClickListener = new com.paypal.pyplcheckout.ui.feature.home.adapters.d_2(2, this, item);
            holder1.rootLayout.setOnClickListener(onClickListener);
        }
    }

    @Override
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i2) {
        // attachToRoot is false because the RecyclerView adds the view itself.
        // Inflated in the grid's (the screen's) context: the graph builds this adapter on the
        // Application, and a tapped poster starts the details screen from its view's context.
        var view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_genre, viewGroup, false);
        return new MediaViewHolder(view);
    }

    public static final class MediaViewHolder extends RecyclerView.ViewHolder {
        public final ImageView imageView;
        public final LinearLayout rootLayout;
        public final TextView subtitleView;
        public final TextView titleView;
        public final TextView typeView;

        /**
         * Views are looked up once per holder, so binding only sets their content.
         */
        public MediaViewHolder(@NonNull View view) {
            super(view);
            this.imageView = view.findViewById(R.id.item_movie_image);
            this.rootLayout = view.findViewById(R.id.rootLayout);
            var mgenres = (TextView) view.findViewById(R.id.mgenres);
            this.subtitleView = view.findViewById(R.id.substitle);
            this.titleView = view.findViewById(R.id.movietitle);
            this.typeView = view.findViewById(R.id.type);
        }
    }
}
