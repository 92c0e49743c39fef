/*
 * Click handler for the standard download of one stream source. It gathers the presenter's
 * context, media and session and hands them, with the stored url and source and the final flag
 * true, to AppUtils.downloadStream. It then dismisses the dialog it was built for.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.view.View;

import app.listeners.AppUtils;
import session.AppSession;
import streams.StreamSource;

public final class DownloadClickListener2 implements View.OnClickListener {
    public final AnimeDetailsPresenter host;
    public final String url;
    public final StreamSource item;
    public final Dialog dialog;

    public DownloadClickListener2(
            AnimeDetailsPresenter host,
            String url,
            StreamSource item,
            Dialog dialog
    ) {
        this.host = host;
        this.url = url;
        this.item = item;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        AppSession ap = host.appSession;
        AppUtils.downloadStream(host.context,
                url,
                host.media,
                ap, item, true);
        dialog.dismiss();
    }
}
