/*
 * Shows or hides two images in a movie grid item based on the isSeries observable of an
 * AppViewModel. The constructor gets an 11-slot view array from mapBindings, passes the card frame
 * and the root to the base, and keeps slots 1 and 2 as posterImage and backdropImage. setVariable,
 * the observable callbacks and invalidateAll only set dirtyFlags bits and request a rebind.
 * executeBindings then reads isSeries and gives both images the same visibility.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ObservableField;

import com.welririo.ateia.R;
import com.welririo.ateia.util.GridItemImageView;

import app.listeners.AppViewModel;

public final class MovieItemBinding extends MovieItemBindingBase {

    /**
     * Maps layout ids to slots 3 to 10; slots 0 to 2 are read from the array without an entry
     * here.
     */
    @Nullable
    public static final SparseIntArray viewIdMap;

    @NonNull
    public final GridItemImageView backdropImage;

    @NonNull
    public final GridItemImageView posterImage;
    /**
     * Bits: 1 isSeries change, 2 view model set or changed, 4 full invalidation. The field starts
     * at -1, and the constructor's invalidateAll resets it to 4.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.cardView, 3);
        viewIdMap.put(R.id.itemMovieImage, 4);
        viewIdMap.put(R.id.movie_premuim, 5);
        viewIdMap.put(R.id.substitle, 6);
        viewIdMap.put(R.id.hasNewEpisodes, 7);
        viewIdMap.put(R.id.movietitle, 8);
        viewIdMap.put(R.id.rating_bar, 9);
        viewIdMap.put(R.id.view_movie_rating, 10);
    }

    public MovieItemBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        // 11 slots cover indices 0 through 10.
        this(component, view, ViewDataBinding.mapBindings(component, view, 11, null, viewIdMap));
    }

    private MovieItemBinding(@Nullable DataBindingComponent component, @NonNull View view, Object[] bindings) {
        super(component, view, (FrameLayout) bindings[3], (ConstraintLayout) bindings[0]);
        final LinearLayout hasnewEpisodes = (LinearLayout) bindings[7];
        final GridItemImageView itemMovieImage = (GridItemImageView) bindings[4];
        final TextView movieCategoryPremuimLayout = (TextView) bindings[5];
        final TextView movietitle = (TextView) bindings[8];
        final RatingBar ratingBar = (RatingBar) bindings[9];
        final TextView substitle = (TextView) bindings[6];
        final TextView viewMovieRating = (TextView) bindings[10];
        this.posterImage = (GridItemImageView) bindings[1];
        this.posterImage.setTag(null);
        this.backdropImage = (GridItemImageView) bindings[2];
        this.backdropImage.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Forces a first pass, so both images get a visibility even when no view model is set.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        boolean viewModelIsSeries;
        int viewModelIsSeriesViewGONEVISIBLE;
        long dirtyFlags;
        // Taking and clearing the flags together lets a change made during the pass schedule a new
        // one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final AppViewModel viewModel = this.viewModel;
        boolean viewModelIsSeriesViewGONEVISIBLEGONE = false;
        Boolean viewModelIsSeriesGet = null;
        ObservableField jViewModelIsSeries = null;
        // 7 = 1|2|4, so any of the three causes triggers the update.
        long lviewModelIsSeries = dirtyFlags & 7;
        if (lviewModelIsSeries != 0) {
            if (viewModel != null) {
                jViewModelIsSeries = viewModel.isSeries;
            }
            // Keeps local slot 0 watching the current isSeries field; replacing the view model
            // moves that watch to the new model's field.
            updateRegistration(0, jViewModelIsSeries);
            // A null model, null field or null value becomes false.
            viewModelIsSeries = ViewDataBinding.safeUnbox(jViewModelIsSeries != null ? (Boolean) jViewModelIsSeries.get() : viewModelIsSeriesGet);
            if (lviewModelIsSeries != 0) {
                if (viewModelIsSeries) {
                    dirtyFlags |= 16;
                } else {
                    dirtyFlags |= 8;
                }
            }
            viewModelIsSeriesViewGONEVISIBLEGONE = !viewModelIsSeries;
        }
        // Worked cases: isSeries true gives !true = false, then 8 (View.GONE), hiding both images.
        // isSeries false or null gives 0 (View.VISIBLE).
        viewModelIsSeriesViewGONEVISIBLE = viewModelIsSeriesViewGONEVISIBLEGONE ? 0 : 8;
        if ((dirtyFlags & 7) != 0) {
            this.posterImage.setVisibility(viewModelIsSeriesViewGONEVISIBLE);
            this.backdropImage.setVisibility(viewModelIsSeriesViewGONEVISIBLE);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local slot 0 is the isSeries field and slot 1 is the view model itself, matching the
        // updateRegistration calls.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelOfIsSeries((ObservableField) object, fieldId);
            case 1:
                return onChangeViewModel((AppViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Only field id 0 sets bit 1; other ids leave the flags unchanged and return false.
     */
    private boolean onChangeViewModelOfIsSeries(ObservableField ViewModelOfIsSeries, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 1;
                }
                return true;
        }
        return false;
    }

    /**
     * Only field id 0 sets bit 2, which is inside the 7 mask and so triggers a visibility refresh.
     */
    private boolean onChangeViewModel(AppViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 2;
                }
                return true;
        }
        return false;
    }

    /**
     * Only id 3 is handled: the model is registered in slot 1 before it is stored, bit 2 is set,
     * property 3 is notified and a rebind is requested. Other ids return false and change nothing.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet;
        switch (variableId) {
            case 3:
                AppViewModel ViewModel = (AppViewModel) variable;
                variableSet = true;
                updateRegistration(1, ViewModel);
                this.viewModel = ViewModel;
                synchronized (this) {
                    dirtyFlags |= 2;
                }
                notifyPropertyChanged(3);
                super.requestRebind();
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
