/*
 * Keeps the episode row's watched button in step with a view model by showing or hiding
 * episodeWatched from the view model's showIronView flag. setState, invalidateAll and the change
 * callbacks each set a bit in mDirtyFlags and ask for a rebind. executeBindings later takes and
 * clears those bits under the lock, re-registers the flag's observer and applies the visibility.
 * The flags are only touched inside synchronized(this) blocks, so setters and the rebind pass
 * share them through that lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.welririo.ateia.R;

import app.listeners.AppViewModel;

public final class EpisodeItemBinding extends EpisodeItemBindingBase {

    /**
     * Maps layout view ids to binding slots 2 through 9, built once when the class loads.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 0x1 means the state object changed, 0x2 means its showIronView field changed, and 0x4
     * means a full invalidation; executeBindings consumes them all.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 2);
        sViewsWithIds.put(R.id.epcover, 3);
        sViewsWithIds.put(R.id.episodewatched, 4);
        sViewsWithIds.put(R.id.resume_progress_bar, 5);
        sViewsWithIds.put(R.id.miniPlay, 6);
        sViewsWithIds.put(R.id.eptitle, 7);
        sViewsWithIds.put(R.id.timeRemaning, 8);
        sViewsWithIds.put(R.id.epoverview, 9);

    }


    public EpisodeItemBinding(Object bindingComponent, View root, FrameLayout epBackground, ImageButton episodeWatched,
                              ConstraintLayout cardView, ImageView epCover, ImageView miniPlay, TextView epTitle,
                              TextView epOverview, ImageButton isDownload, ProgressBar resumeProgressBar, TextView timeRemaning) {
        super(bindingComponent, root, epBackground, episodeWatched, cardView, epCover, miniPlay, epTitle, epOverview,
                isDownload, resumeProgressBar, timeRemaning);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        int showIronViewAndroid0 = 0;
        boolean showIronViewAndroid = false;
        // Copy and clear under the lock, so a change that arrives during this pass sets fresh bits
        // and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AppViewModel state = mState;
        // Mask 7 is 0x1|0x2|0x4, so any of the three reasons recomputes visibility; after setState
        // alone the flags are 0x1, and 0x1 & 7 = 1.
        if ((dirtyFlags & 7) != 0) {
            ObservableField<Boolean> showIronView = null;
            if (state != null) {
                // read state.showIronView
                showIronView = state.showIronView;
            }
            // Slot 1 follows whichever field the current state exposes; with no state, passing
            // null drops the earlier listener.
            updateRegistration(1, showIronView);

            // safeUnbox turns a missing state, missing field or null value into false, which hides
            // the button.
            showIronViewAndroid = ViewDataBinding.safeUnbox(showIronView != null ? showIronView.get() : null);

            // Bits 0x10 (true) and 0x8 (false) land only in this local copy.
            if ((dirtyFlags & 7) != 0) {
                if (showIronViewAndroid) {
                    dirtyFlags |= 16L;
                } else {
                    dirtyFlags |= 8L;
                }
            }

            // state.showIronView ? View.VISIBLE : View.GONE
            showIronViewAndroid0 = showIronViewAndroid ? View.VISIBLE : View.GONE;
        }
        // With showIronView holding true the button is View.VISIBLE; holding false or null gives
        // View.GONE, which also removes it from layout.
        if ((dirtyFlags & 7) != 0) {

            this.episodeWatched.setVisibility(showIronViewAndroid0);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs 0x4, which is inside mask 7, so the next pass always
            // recomputes the visibility.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 3 is accepted, the same id setState announces; any other id returns
        // false with no side effects.
        if (3 == variableId) {
            setState((AppViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setState(@Nullable AppViewModel State) {
        // Slot 0 observes the view model itself, so its notifications come back through
        // onFieldChange case 0.
        updateRegistration(0, State);
        this.mState = State;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is the view model and 1 is its
        // showIronView field; other slots report no change.
        switch (localFieldId) {
            case 0:
                return onChangeState((AppViewModel) object, fieldId);
            case 1:
                return onChangeStateShowIronView((ObservableField) object, fieldId);
        }
        return false;
    }

    private boolean onChangeState(AppViewModel Kotlin, int fieldId) {
        // Only field id 0, the whole-object notification, marks the state dirty; other property
        // ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStateShowIronView(ObservableField ShowIronView, int fieldId) {
        // A set on showIronView notifies with id 0, raising bit 0x2 so the next pass recomputes
        // the visibility.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
}
