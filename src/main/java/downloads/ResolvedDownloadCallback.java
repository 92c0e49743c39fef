package downloads;

import download.DownloadAdapter;
import streams.StreamLink;

/**
 * Resolver callback of a download row in the other download modes: the picked (or only) quality
 * is downloaded by the app at once, with no choice of route.
 */
public class ResolvedDownloadCallback extends ResolvedLinkCallback {

    public ResolvedDownloadCallback(DownloadAdapter.DownloadViewHolder holder, StreamLink link) {
        super(holder, link);
    }

    @Override
    protected void use(String url) {
        holder.startDownload(link, url);
    }
}
