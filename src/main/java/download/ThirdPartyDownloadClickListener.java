package download;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.welririo.ateia.R;

/**
 * The "1DM" route of a link's download options (kind 0, the only one used): the link opens in the
 * 1DM download manager, or its store page when it is not installed; the options dialog closes.
 */
public final class ThirdPartyDownloadClickListener implements View.OnClickListener {
    static final String ONE_DM = "idm.internet.download.manager";

    public final DownloadAdapter.DownloadViewHolder holder;
    public final String url;
    public final Dialog dialog;
    public final int kind;

    public ThirdPartyDownloadClickListener(DownloadAdapter.DownloadViewHolder holder, String url, Dialog dialog, int kind) {
        this.holder = holder;
        this.url = url;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        DownloadAdapter adapter = holder.outer;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).setPackage(ONE_DM);
        intent.putExtra("title", adapter.media.getTitle());
        try {
            adapter.context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            try {
                adapter.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + ONE_DM)));
            } catch (ActivityNotFoundException noStore) {
                Toast.makeText(adapter.context, R.string.download_is_currently_not_available_for_this_media, Toast.LENGTH_SHORT).show();
            }
        }
        dialog.dismiss();
    }
}
