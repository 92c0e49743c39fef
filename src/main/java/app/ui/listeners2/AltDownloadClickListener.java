/*
 * Click handler for the alternate download of one stream source. On a tap it takes the presenter's
 * context, media and session and passes them, with the stored url and source and the flag true, to
 * AppUtils.downloadStreamAlt.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.view.View;

import app.listeners.AppUtils;
import session.AppSession;
import streams.StreamSource;

public final class AltDownloadClickListener implements View.OnClickListener {
    public final AnimeDetailsPresenter host;
    public final String url;
    public final StreamSource item;
    public final Dialog dialog;

    public AltDownloadClickListener(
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
        AppUtils.downloadStreamAlt(
                host.context,
                url,
                host.media,
                ap,
                item, true);
        // The dialog closes only after the download call returns, so an exception from that call
        // leaves it open.
        dialog.dismiss();
    }
}
