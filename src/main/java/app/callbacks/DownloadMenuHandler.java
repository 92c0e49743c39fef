/*
 * Pairs an owner with an item for two callbacks. A popup menu click passes the clicked item's id
 * and the download item to a menu callback. run deletes the series through the view model's
 * repository DAO.
 */
package app.callbacks;

import android.os.Parcelable;
import android.view.MenuItem;

import com.welririo.ateia.data.local.entity.Series;
import com.welririo.ateia.ui.downloadmanager.ui.main.DownloadItem;
import com.welririo.ateia.ui.viewmodels.SerieDetailViewModel;

import io.reactivex.functions.Action;
import app.cast.controller.DownloadListAdapter;
import androidx.appcompat.widget.PopupMenu;

/**
 * Two-field callback that forwards to the captured owner and parcelable value.
 */
public final class DownloadMenuHandler implements Action,
        PopupMenu.OnMenuItemClickListener {
    public final Object item;
    public final Object viewModel;

    public DownloadMenuHandler(Object viewModel, Object item) {
        this.viewModel = viewModel;
        this.item = item;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        DownloadListAdapter.MenuCallback listener = (DownloadListAdapter.MenuCallback) viewModel;
        // A null callback skips the action, but the click is still reported as handled.
        if (listener != null) {
            DownloadItem info =
                    (DownloadItem) item;
            listener.onMenuAction(menuItem.getItemId(), info);
        }
        // Returning true marks the click consumed.
        return true;
    }

    @Override
    public void run() {
        ((SerieDetailViewModel) this.viewModel).repository
                .seriesDao
                .delete((Series) item);
    }

}
