/*
 * Starts a download when its option view is tapped. It passes the stored URL, media and stream
 * link to AppUtils.startDownload with the cast controller's context, then hides the dialog that
 * offered the option.
 */
package app.listeners2;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.welririo.ateia.data.local.entity.Media;

import streams.StreamLink;
import app.listeners.AppUtils;
import app.listeners2.CastDialogController.CastDialogCallback;

public final class DownloadOptionClickListener implements View.OnClickListener
{
    public final CastDialogCallback host;
    public final String url;
    public final Media media;
    public final StreamLink downloader;
    public final Dialog dialog;

    public DownloadOptionClickListener(
            CastDialogCallback host,
            String url,
            Media media,
            StreamLink downloader,
            Dialog dialog)
    {
        this.host = host;
        this.url = url;
        this.media = media;
        this.downloader = downloader;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view)
    {
        Context ctx = host.controller.context;
        Media media = this.media;
        StreamLink downloader = this.downloader;
        AppUtils.startDownload(ctx, url, media, downloader);
        // hide keeps the dialog object alive instead of dismissing it, so it can be shown again.
        dialog.hide();
    }
}
