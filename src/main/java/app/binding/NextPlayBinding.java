/*
 * Concrete binding for a next-play panel. Its cover, cards, rating, text views and progress
 * indicator reach the base class already found, in the order the constructor receives them. No
 * variables are declared and no fields are observed, so binding passes only clear the dirty flags.
 * invalidateAll merely marks the binding pending and requests a rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.welririo.ateia.R;

public final class NextPlayBinding extends BaseNextPlayBinding {
    @Nullable
    public static final SparseIntArray viewIdIndex;
    public long dirtyFlags;

    static {
        // Maps the panel's view ids to slot indexes 1 to 15, in the form that
        // ViewDataBinding.mapBindings takes, leaving index 0 for the root.
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(R.id.next_cover_media, 1);
        viewIdIndex.put(R.id.progress_bar, 2);
        viewIdIndex.put(R.id.left_info, 3);
        viewIdIndex.put(R.id.text_view_video_next_name, 4);
        viewIdIndex.put(R.id.rating_bar, 5);
        viewIdIndex.put(R.id.view_movie_rating, 6);
        viewIdIndex.put(R.id.textViewVideoRelease, 7);
        viewIdIndex.put(R.id.text_view_video_next_release_date, 8);
        viewIdIndex.put(R.id.text_overview_label, 9);
        viewIdIndex.put(R.id.close_media_ended, 10);
        viewIdIndex.put(R.id.nextPlayLayout, 11);
        viewIdIndex.put(R.id.text_view_video_time_remaining, 12);
        viewIdIndex.put(R.id.cardView, 13);
        viewIdIndex.put(R.id.image_view_movie_next, 14);
        viewIdIndex.put(R.id.miniPlay, 15);
    }

    /**
     * Forwards the component, the root and all sixteen views in the order received. The types, not
     * the names, decide which view fits each position.
     */
    public NextPlayBinding(Object bindingComponent, View root, FrameLayout nextCoverMedia, ImageView miniPlay, FrameLayout cardView, ImageView progressBar, LinearLayout leftInfo, ImageView rootLayout, ImageView imageViewMovieNext, FrameLayout containerEpisodesAdditional, ProgressBar textViewVideoTimeRemaining, RatingBar nextPlayLayout, TextView viewMovieRating, TextView textotherseasons, TextView rating_bar, TextView closeMediaEnded, TextView textViewVideoNextName, TextView seasonsname) {
        super(bindingComponent, root, nextCoverMedia, miniPlay, cardView, progressBar, leftInfo, rootLayout, imageViewMovieNext, containerEpisodesAdditional, textViewVideoTimeRemaining, nextPlayLayout, viewMovieRating, textotherseasons, rating_bar, closeMediaEnded, textViewVideoNextName, seasonsname);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There is nothing to evaluate, so the pass only resets the flags.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Flag 1 keeps hasPendingBindings true until the next pass.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id, returns true and stores nothing.
        return true;
    }
}
