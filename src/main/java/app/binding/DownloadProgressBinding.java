/*
 * Declares a binding base with one progress bar and a browser view-model variable. It passes 1 to
 * ViewDataBinding as its number of observed local fields and leaves setBrowser to the concrete
 * class.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welririo.ateia.ui.downloadmanager.ui.browser.BrowserViewModel;

public abstract class DownloadProgressBinding extends ViewDataBinding {
    public BrowserViewModel browser;

    @NonNull
    public final ProgressBar progressBar;

    public DownloadProgressBinding(Object component, View view, ProgressBar progressBar) {
        super(component, view, 1);
        this.progressBar = progressBar;
    }

    public abstract void setBrowser(@Nullable BrowserViewModel browser);
}
