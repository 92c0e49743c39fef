/*
 * Handles a pick from the list of links offered for one stream source. Links with noDownload equal
 * to 1 only get a toast. Otherwise the settings' download mode picks one of two parallel branches
 * that differ only in where the result goes: mode 1 uses PresenterDialogHolder and openInDialog,
 * and any other mode uses PresenterCastHolder and openForCast. Within each branch, an
 * openExternally link goes to a VIEW intent, a needsResolving link goes through a fresh
 * VideoResolver whose callback carries on, and any other link opens directly.
 */
package app.ui.listeners2;

import app.ui.listeners2.AnimeDetailsPresenter.PresenterCastHolder;
import app.ui.listeners2.AnimeDetailsPresenter.PresenterDialogHolder;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import app.listeners.AppConfig;
import app.listeners.ToastUtils;
import app.resolver.VideoResolver;
import session.AppSession;
import streams.StreamLink;
import streams.StreamSource;

import com.welririo.ateia.R;
import com.applovin.impl.ResolverKeys;

import java.util.List;

public final class StreamDownloadDialogListener implements DialogInterface.OnClickListener {
    public final AnimeDetailsPresenter host;
    /**
     * Raw list of StreamLink. which indexes into it, so it must hold at least which + 1 elements.
     */
    public final List episodes;
    public final StreamSource source;

    public StreamDownloadDialogListener(
            AnimeDetailsPresenter host,
            List episodes,
            StreamSource source
    ) {
        this.host = host;
        this.episodes = episodes;
        this.source = source;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        AnimeDetailsPresenter pres = this.host;
        List episodes = this.episodes;
        // Each flag is compared with 1, so 0 or any other value counts as off; for example, a
        // noDownload of 2 still allows the download.
        if (((StreamLink) episodes.get(which)).getNoDownload() != 1) {
            AppSession ap = pres.appSession;
            if (ap.getSettings().getDownloadMode() == 1) {
                if (((StreamLink) episodes.get(which)).getOpenExternally() == 1) {
                    pres.context.startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse(((StreamLink) episodes.get(which)).getLink())));
                } else if (((StreamLink) episodes.get(which)).getNeedsResolving() == 1) {
                    // Every resolving pick replaces pres.videoResolver, so the presenter holds
                    // only the latest resolver.
                    pres.videoResolver = new VideoResolver(pres.context);
                    // The static key is replaced only when a resolver key is set and not empty.
                    // Otherwise the previous value remains.
                    if (ap.getSettings().getResolverKey() != null) {
                        if (!androidx.fragment.app.ResolverKeyCheck.isEmpty(ap)) {
                            VideoResolver.apiKey =
                                    ResolverKeys.forResolver(ap, pres.videoResolver);
                        }
                    }

                    pres.videoResolver.easyplexBaseUrl = AppConfig.resolverBaseUrl;
                    // The holder captures the presenter, source, list and index, so the resolver's
                    // callback can find the same link once resolution finishes.
                    pres.videoResolver.callback = new PresenterDialogHolder(pres, this.source, episodes, which);
                    // resolve is called last, after the base URL and callback are set, so the
                    // callback is in place before any result can be delivered.
                    pres.videoResolver.resolve(((StreamLink) episodes.get(which)).getLink());
                } else {
                    pres.openInDialog(this.source, ((StreamLink) episodes.get(which)).getLink(),
                            (StreamLink) episodes.get(which));
                }
            } else if (((StreamLink) episodes.get(which)).getOpenExternally() == 1) {
                pres.context.startActivity(new Intent("android.intent.action.VIEW",
                        Uri.parse(((StreamLink) episodes.get(which)).getLink())));
            } else if (((StreamLink) episodes.get(which)).getNeedsResolving() == 1) {
                pres.videoResolver = new VideoResolver(pres.context);
                if (ap.getSettings().getResolverKey() != null) {
                    if (!androidx.fragment.app.ResolverKeyCheck.isEmpty(ap)) {
                        VideoResolver.apiKey =
                                ResolverKeys.forResolver(ap, pres.videoResolver);
                    }
                }

                pres.videoResolver.easyplexBaseUrl = AppConfig.resolverBaseUrl;
                // Same resolution steps as the mode-1 branch, but results go to the cast holder.
                pres.videoResolver.callback = new PresenterCastHolder(pres, this.source, episodes, which);
                pres.videoResolver.resolve(((StreamLink) episodes.get(which)).getLink());
            } else {
                pres.openForCast(this.source, ((StreamLink) episodes.get(which)).getLink(), (StreamLink) episodes.get(which));
            }
        } else {
            ToastUtils.showToast(pres.context,
                    pres.context.getString(R.string.about_no_stream_download));
        }
    }
}
