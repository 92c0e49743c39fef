/*
 * Paged grid adapter for media items. PagedListAdapter diffs incoming pages with DIFF_CALLBACK,
 * and each bind fills a holder with poster, type label, a title chosen by type and mode, an
 * optional subtitle and a click handler. Two fields drive the entry animation: selectedPosition
 * marks the highest position animated so far, and animateItems turns off at the first scroll-state
 * change. After that, new items get position -1 for the animation.
 */
package app.ui.browse;

import android.annotation.SuppressLint;
import android.app.Application;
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

import app.browser.MediaActionClickListener;
import app.listeners.AppUtils;
import app.listeners.ViewAnimations;

import com.welririo.ateia.R;
import com.welririo.ateia.data.local.entity.Media;

import org.jetbrains.annotations.NotNull;

import androidx.paging.PagedListAdapter;

import session.AppSession;

public final class MediaGridAdapter extends PagedListAdapter {
    /**
     * Items are the same entry when their ids match and unchanged when Media.equals holds; the
     * DiffUtilEquals lint check is suppressed for that equals call.
     */
    public static final DiffUtil.ItemCallback DIFF_CALLBACK = new DiffUtil.ItemCallback() {
        @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
        @SuppressLint({"DiffUtilEquals"})
        public final boolean areContentsTheSame(Object obj, @NotNull Object obj2) {
            return ((Media) obj).equals((Media) obj2);
        }

        @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
        public final boolean areItemsTheSame(Object obj, Object obj2) {
            Media media = (Media) obj;
            Media media2 = (Media) obj2;
            // getId must not return null, or this throws NullPointerException.
            return media.getId().equals(media2.getId());
        }
    };
    /**
     * True until the first scroll-state change; while true, a newly bound item animates with its
     * own position.
     */
    public boolean animateItems = true;
    public final Context context;
    /**
     * Starting at -1 lets position 0 count as new on its first bind.
     */
    public int selectedPosition = -1;
    public final AppSession settings;
    /**
     * Column count given to the entry animation; fixed at 2 here.
     */
    public final int spanCount;

    /**
     * Holds the views of one item_genre row, looked up once when the holder is created.
     */
    public static final class MediaViewHolder extends RecyclerView.ViewHolder {
        public final ImageView poster;
        public final LinearLayout root;
        public final TextView subtitleView;
        public final TextView titleView;
        public final TextView typeView;

        public MediaViewHolder(View view) {
            super(view);
            this.poster = (ImageView) view.findViewById(R.id.item_movie_image);
            this.root = (LinearLayout) view.findViewById(R.id.rootLayout);
            TextView genresView = (TextView) view.findViewById(R.id.mgenres);
            this.subtitleView = (TextView) view.findViewById(R.id.substitle);
            this.typeView = (TextView) view.findViewById(R.id.type);
            this.titleView = (TextView) view.findViewById(R.id.movietitle);
        }
    }

    public MediaGridAdapter(Application application, AppSession session) {
        super(DIFF_CALLBACK);
        this.spanCount = 2;
        this.context = application;
        this.settings = session;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
            public final void onScrollStateChanged(@NotNull RecyclerView recyclerView2, int newState) {
                // Any scroll-state change, even the start of a drag, turns animation off; the
                // adapter never sets it back to true.
                MediaGridAdapter.this.animateItems = false;
                super.onScrollStateChanged(recyclerView2, newState);
            }
        });
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MediaViewHolder mediaViewHolder = (MediaViewHolder) holder;
        // getItem returns null for a placeholder that has not loaded yet; such a holder is left as
        // it was.
        Media media = (Media) getItem(position);
        if (media != null) {
            ImageView imageView = mediaViewHolder.poster;
            AppUtils.loadImage(this.context, media.getPosterPath(), imageView);
            View view = mediaViewHolder.itemView;
            // Only items bound for the first time get the entry animation
            if (position > this.selectedPosition) {
                // Once scrolling has started the animation gets -1 instead, e.g. position 12 bound
                // after a scroll passes -1 with span count 2.
                int animatedPosition = this.animateItems ? position : -1;
                // The mark is raised here, so binding the same position again, as when scrolling
                // back, does not animate it a second time.
                this.selectedPosition = position;
                ViewAnimations.animateEntry(animatedPosition, this.spanCount, view);
            }
            // The generic type label is set first. The types "anime", "serie" and "movie" then
            // replace it with a localised string, and any other type keeps getTypeLabel.
            String typeLabel = media.getTypeLabel();
            TextView textView = mediaViewHolder.typeView;
            textView.setText(typeLabel);
            if ("anime".equals(media.getType())) {
                textView.setText(this.context.getText(R.string.anime));
            } else {
                if ("serie".equals(media.getType())) {
                    textView.setText(this.context.getText(R.string.serie));
                } else if ("movie".equals(media.getType())) {
                    textView.setText(this.context.getText(R.string.movie));
                }
            }
            // Simple mode always uses getName. Otherwise movies use getTitle and anime and series
            // use getName. Any other type also uses getName.
            if (this.settings.getSettings().getSimpleMode() == 1) {
                mediaViewHolder.titleView.setText(media.getName());
            } else if ("anime".equals(media.getType())) {
                mediaViewHolder.titleView.setText(media.getName());
            } else if ("serie".equals(media.getType())) {
                mediaViewHolder.titleView.setText(media.getName());
            } else if ("movie".equals(media.getType())) {
                mediaViewHolder.titleView.setText(media.getTitle());
            } else {
                mediaViewHolder.titleView.setText(media.getName());
            }
            // A null subtitle hides the row, so text from a recycled holder does not show through.
            if (media.getSubtitle() != null) {
                mediaViewHolder.subtitleView.setVisibility(View.VISIBLE);
                mediaViewHolder.subtitleView.setText(media.getSubtitle());
            } else {
                mediaViewHolder.subtitleView.setVisibility(View.GONE);
            }
            // Each bind makes a new click listener holding the current item, so a recycled holder
            // acts on the media now shown.
            mediaViewHolder.root.setOnClickListener(new MediaActionClickListener(this, media, 2));
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        return new MediaViewHolder(LayoutInflater.from(this.context).inflate(R.layout.item_genre, viewGroup, false));
    }
}
