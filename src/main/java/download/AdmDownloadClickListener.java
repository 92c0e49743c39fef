package download;

import android.app.Dialog;
import android.view.View;

import app.listeners.AppUtils;

/**
 * The "ADM" route of a link's download options: the link goes to an external download manager,
 * named after the title, and the options dialog closes.
 */
public final class AdmDownloadClickListener implements View.OnClickListener {
    public final DownloadAdapter.DownloadViewHolder holder;
    public final String url;
    public final Dialog dialog;

    public AdmDownloadClickListener(DownloadAdapter.DownloadViewHolder holder, String url, Dialog dialog) {
        this.holder = holder;
        this.url = url;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        DownloadAdapter adapter = holder.outer;
        AppUtils.openExternalDownloader(adapter.context, url, adapter.media, adapter.playerController, null, false);
        dialog.dismiss();
    }
}
