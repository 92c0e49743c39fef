package downloads;

import android.content.Context;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.welririo.ateia.R;

import java.util.ArrayList;

import app.quality.QualityOption;
import app.resolver.VideoResolver;
import download.DownloadAdapter;
import streams.StreamLink;

/**
 * Resolver callback of a download row whose link must be resolved first (download mode 1): the
 * user picks one of the found qualities, then one of the download routes for it. One quality is
 * taken without asking; none, or a failed resolve, only shows a toast.
 */
public class ResolvedLinkCallback implements VideoResolver.ResolveCallback {
    public final DownloadAdapter.DownloadViewHolder holder;
    public final StreamLink link;

    public ResolvedLinkCallback(DownloadAdapter.DownloadViewHolder holder, StreamLink link) {
        this.holder = holder;
        this.link = link;
    }

    @Override
    public void onResolved(ArrayList<QualityOption> sources, boolean needResolve) {
        Context context = holder.outer.context;
        if (sources == null || sources.isEmpty()) {
            onError();
            return;
        }
        if (sources.size() == 1) {
            use(sources.get(0).url);
            return;
        }
        CharSequence[] names = new CharSequence[sources.size()];
        for (int i = 0; i < sources.size(); i++) {
            names[i] = sources.get(i).label;
        }
        new AlertDialog.Builder(context, R.style.MyAlertDialogTheme)
                .setTitle(context.getString(R.string.select_qualities))
                .setCancelable(true)
                .setItems(names, (dialog, which) -> use(sources.get(which).url))
                .show();
    }

    /** The picked quality's url: offer the download routes for it. */
    protected void use(String url) {
        DownloadAdapter.DownloadViewHolder.showDownloadOptions(holder, link, url);
    }

    @Override
    public void onError() {
        Toast.makeText(holder.outer.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
