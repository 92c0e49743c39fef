/*
 * Forwards the id of a chosen popup menu entry, together with the download item bound at
 * construction, to a menu callback.
 */
package app.cast.controller;

import android.view.MenuItem;

import com.welririo.ateia.ui.downloadmanager.ui.main.DownloadItem;

import androidx.appcompat.widget.PopupMenu;

public final class DownloadMenuListener implements PopupMenu.OnMenuItemClickListener {
  public final DownloadListAdapter.MenuCallback listener;
  public final DownloadItem item;

  public DownloadMenuListener(DownloadListAdapter.MenuCallback menuCallback, DownloadItem downloadItem) {
    this.listener = menuCallback;
    this.item = downloadItem;
  }

  @Override
  public final boolean onMenuItemClick(MenuItem menuItem) {
    DownloadListAdapter.MenuCallback menuCallback = this.listener;
    // With no callback, true is still returned, so the click counts as handled and nothing is
    // forwarded.
    if (menuCallback == null) {
      return true;
    }
    menuCallback.onMenuAction(menuItem.getItemId(), this.item);
    return true;
  }
}
