package details;

import android.app.Dialog;
import android.view.View;

import com.welririo.ateia.data.local.entity.Download;

import app.cast.controller.DownloadCastObserver;

/**
 * The built-in player row of a downloaded file's player sheet, by kind: 1 an anime episode. The
 * file plays from its local link, then the sheet hides.
 */
public final class BostreamCallback implements View.OnClickListener {
    public final DownloadCastObserver owner;
    public final Download download;
    public final String url;
    public final Dialog dialog;
    public final int kind;

    public BostreamCallback(DownloadCastObserver owner, Download download, String url, Dialog dialog, int kind) {
        this.owner = owner;
        this.download = download;
        this.url = url;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 1) {
            owner.launchPlayerAnime(download, url);
        }
        dialog.hide();
    }
}
