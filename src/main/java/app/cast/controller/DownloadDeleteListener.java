/*
 * Click handler that asks its owning DownloadCastObserver to launch playback for a download and
 * URL, then hides its dialog.
 */
package app.cast.controller;

import android.app.Dialog;
import android.view.View;

import com.welririo.ateia.data.local.entity.Download;

public final class DownloadDeleteListener implements View.OnClickListener {
  public final Dialog dialog;
  public final Download download;
  public final DownloadCastObserver owner;
  public final String url;

  public DownloadDeleteListener(DownloadCastObserver downloadCastObserver, Download download2, String str, Dialog dialog2) {
    this.owner = downloadCastObserver;
    this.download = download2;
    this.url = str;
    this.dialog = dialog2;
  }

  @Override
  public final void onClick(View view) {
    // The launch runs first, so the dialog hides only if launchPlayerFade returns without
    // throwing.
    this.owner.launchPlayerFade(this.download, this.url);
    this.dialog.hide();
  }
}
