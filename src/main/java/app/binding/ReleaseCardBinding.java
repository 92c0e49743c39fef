/*
 * Shows or hides two images on a release card based on the isSeries observable of an AppViewModel.
 * The constructor reads an 8-slot view array from mapBindings and passes the card, main image,
 * root and three text views to the base. It keeps slots 1 and 2 as itemImage and backdropImage.
 * setViewModel, the observable callbacks and invalidateAll set dirtyFlags bits and request a
 * rebind, and executeBindings reads isSeries and applies one visibility to both images.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ObservableField;

import com.welririo.ateia.R;
import com.welririo.ateia.util.GridItemImageView;

import app.listeners.AppViewModel;

public final class ReleaseCardBinding extends ReleaseCardBindingBase {

    /**
     * Maps layout ids to slots 3 to 7; slots 0 to 2 are read from the array without entries here.
     */
    @Nullable
    public static final SparseIntArray viewIdMap;

    @NonNull
    public final GridItemImageView backdropImage;

    @NonNull
    public final GridItemImageView itemImage;
    /**
     * Bits: 1 isSeries change, 2 view model set or changed, 4 full invalidation. The field starts
     * at -1 until the constructor's invalidateAll sets it to 4.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.cardView, 3);
        viewIdMap.put(R.id.itemMovieImage, 4);
        viewIdMap.put(R.id.mgenres, 5);
        viewIdMap.put(R.id.movietitle, 6);
        viewIdMap.put(R.id.releaseShowCard, 7);
    }

    public ReleaseCardBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 8, null, viewIdMap));
    }

    private ReleaseCardBinding(@Nullable DataBindingComponent component, @NonNull View view, Object[] bindings) {
        // The base receives the root (slot 0) as a LinearLayout; each cast must match the real
        // view class, or a ClassCastException is thrown.
        super(component, view, (CardView) bindings[3], (GridItemImageView) bindings[4], (LinearLayout) bindings[0], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7]);
        this.rootLayout.setTag(null);
        this.itemImage = (GridItemImageView) bindings[1];
        this.itemImage.setTag(null);
        this.backdropImage = (GridItemImageView) bindings[2];
        this.backdropImage.setTag(null);
        setRootTag(view);
        // Forces a first pass, so both images get a visibility even if setViewModel is never
        // called.
        invalidateAll();
    }

    /**
     * Registering the model in local slot 1 before storing it means its field-0 changes reach
     * onChangeViewModel and set bit 2. setVariable routes property id 3 to this method.
     */
    @Override
    public final void setViewModel(@Nullable AppViewModel ViewModel) {
        updateRegistration(1, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        boolean viewModelIsSeries;
        int viewModelIsSeriesViewGONEVISIBLE;
        long dirtyFlags;
        // Copying and clearing the flags together lets a change made during the pass schedule
        // another one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final AppViewModel viewModel = this.viewModel;
        boolean viewModelIsSeriesViewGONEVISIBLEGONE = false;
        Boolean viewModelIsSeriesGet = null;
        ObservableField jViewModelIsSeries = null;
        // 7 = 1|2|4: an isSeries change, a new or changed model, or invalidateAll all run the
        // update.
        long lviewModelIsSeries = dirtyFlags & 7;
        if (lviewModelIsSeries != 0) {
            if (viewModel != null) {
                jViewModelIsSeries = viewModel.isSeries;
            }
            // Moves local slot 0 to the current model's isSeries field, or to null when there is
            // no model.
            updateRegistration(0, jViewModelIsSeries);
            // A null model, null field or null value is read as false.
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
        // isSeries true gives false here and then 8 (View.GONE), hiding both images. False or null
        // gives 0 (View.VISIBLE).
        viewModelIsSeriesViewGONEVISIBLE = viewModelIsSeriesViewGONEVISIBLEGONE ? 0 : 8;
        if ((dirtyFlags & 7) != 0) {
            this.itemImage.setVisibility(viewModelIsSeriesViewGONEVISIBLE);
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
        // Slot 0 is the isSeries field and slot 1 is the model, as registered in executeBindings
        // and setViewModel.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelOfIsSeries((ObservableField) object, fieldId);
            case 1:
                return onChangeViewModel((AppViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Only field id 0 marks bit 1 and asks for a rebind.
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
     * Only field id 0 marks bit 2 and asks for a rebind.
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
     * Only id 3 is handled, through setViewModel, and a value of the wrong type throws
     * ClassCastException. Other ids return false.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet;
        switch (variableId) {
            case 3:
                setViewModel((AppViewModel) variable);
                variableSet = true;
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
