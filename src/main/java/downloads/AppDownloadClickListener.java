package downloads;

import android.app.Dialog;
import android.view.View;

import download.DownloadAdapter;
import streams.StreamLink;

/**
 * The "download with the app" route of the download choice dialog: the link's url goes to the
 * app's own downloader and the dialog closes. kind tells the dialogs apart; every kind does this.
 */
public final class AppDownloadClickListener implements View.OnClickListener {
    public final DownloadAdapter.DownloadViewHolder holder;
    public final StreamLink link;
    public final Dialog dialog;
    public final int kind;

    public AppDownloadClickListener(DownloadAdapter.DownloadViewHolder holder, StreamLink link, Dialog dialog, int kind) {
        this.holder = holder;
        this.link = link;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        holder.startDownload(link, link.getUrl());
        dialog.dismiss();
    }
}
