/*
 * Drives a single progress bar from the browser view model's fetch-state LiveData: the bar is
 * shown with the state's progress while fetching and hidden otherwise. Setting the browser, a
 * LiveData change or invalidateAll each mark a dirty bit and lead to a rebind request.
 * executeBindings later reads the current state and writes the bar.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import com.welririo.ateia.ui.downloadmanager.ui.browser.BrowserViewModel;
import com.welririo.ateia.ui.downloadmanager.ui.browser.BrowserViewModel.DownloadFetchState;

public final class DownloadProgressDataBinding extends DownloadProgressBinding {
    /**
     * Bit 1 means the fetch state changed, bit 2 means the browser was set, and bit 4 means a full
     * invalidation. Guarded by this object's lock.
     */
    public long dirtyFlags;

    public DownloadProgressDataBinding(Object bindingComponent, View root, ProgressBar progressBar) {
        super( bindingComponent, root, progressBar);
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
        long dirtyFlags;
        int progressBarVisibilityBrowserFetchStateFETCHING = 0;
        int browserFetchStateProgress = 0;
        synchronized (this) {
            // Copies and clears the bits under the lock, so a change arriving mid-bind sets fresh
            // bits and is picked up by another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BrowserViewModel browser = this.browser;
        if ((dirtyFlags & 7) != 0) {
            DownloadFetchState downloadFetchState = null;
            androidx.lifecycle.LiveData<DownloadFetchState> browserFetchState = null;
            if (browser != null) {
                browserFetchState = browser.fetchState;
            }
            // Observes the current LiveData as local field 0, replacing any earlier one. With a
            // null browser this passes null and observes nothing.
            updateLiveDataRegistration(0, browserFetchState);
            if (browserFetchState != null) {
                downloadFetchState = browserFetchState.getValue();
            }
            // A null browser or a null value is not FETCHING, so the bar ends up hidden with
            // progress 0.
            boolean residentBrowserViewModelFetchStateFETCHING = downloadFetchState == DownloadFetchState.FETCHING;
            if ((dirtyFlags & 7) != 0) {
                if (residentBrowserViewModelFetchStateFETCHING) {
                    dirtyFlags |= 16;
                } else {
                    dirtyFlags |= 8;
                }
            }
            if (downloadFetchState != null) {
                browserFetchStateProgress = downloadFetchState.progress();
            }
            if (residentBrowserViewModelFetchStateFETCHING) {
                progressBarVisibilityBrowserFetchStateFETCHING = View.VISIBLE;
            } else {
                progressBarVisibilityBrowserFetchStateFETCHING = View.GONE;
            }
        }
        // Example: a FETCHING state whose progress() is 40 sets the bar to 40 and VISIBLE, and any
        // other state hides it.
        if ((dirtyFlags & 7) != 0) {
            this.progressBar.setProgress(browserFetchStateProgress);
            this.progressBar.setVisibility(progressBarVisibilityBrowserFetchStateFETCHING);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone satisfies the mask 7 checked in executeBindings, so the next pass
            // rewrites the bar.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeBrowserFetchState((androidx.lifecycle.LiveData) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeBrowserFetchState(androidx.lifecycle.LiveData<DownloadFetchState> browserFetchState, int fieldId) {
        // Only field id 0 marks the state dirty. Any other id returns false and is ignored.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 30 is the binding id of the browser variable, the same id setBrowser reports through
        // notifyPropertyChanged. Any other id returns false.
        if (30 == variableId) {
            setBrowser((BrowserViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setBrowser(@Nullable BrowserViewModel Browser) {
        this.browser = Browser;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
}
