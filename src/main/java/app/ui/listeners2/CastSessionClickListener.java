/*
 * Handles the same quality choice as CastDialogClickListener, reaching the callback through
 * DeviceHolder.callback. A connected cast session gets the chosen URL. Otherwise the
 * external-player setting either asks the callback to show the player dialog for the source, the
 * stored position and the URL, or starts in-app playback.
 */
package app.ui.listeners2;

import android.content.DialogInterface;

import com.google.android.gms.cast.framework.CastSession;

import java.util.ArrayList;

import streams.StreamLink;
import streams.StreamSource;

public final class CastSessionClickListener implements DialogInterface.OnClickListener {
    public final AnimeDetailsPresenter.PresenterAdCallback.DeviceHolder holder;
    public final StreamSource media;
    public final ArrayList devices;
    public final int position;

    public CastSessionClickListener(AnimeDetailsPresenter.PresenterAdCallback.DeviceHolder holder,
                                    StreamSource media, ArrayList devices, int position) {
        this.holder = holder;
        this.media = media;
        this.devices = devices;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        AnimeDetailsPresenter.PresenterAdCallback presenterAdCallback = holder.callback;
        CastSession castSession = androidx.fragment.app.CastSessions.current(presenterAdCallback.presenter.context);
        StreamSource item = media;
        ArrayList devices = this.devices;

        if (castSession != null && castSession.isConnected()) {
            presenterAdCallback.castStream(item, castSession, ((app.quality.QualityOption) devices.get(which)).url);
        } else {
            AnimeDetailsPresenter presenter = presenterAdCallback.presenter;
            if (presenter.appSession.getSettings().getExternalPlayer() == 1) {
                // With setting 1, building the dialog is left to the callback instead of being
                // done here.
                presenterAdCallback.showPlayerDialog(item, position, ((app.quality.QualityOption) devices.get(which)).url);
            } else {
                String url = ((app.quality.QualityOption) devices.get(which)).url;
                int position = this.position;
                // This always takes the first video link, not the one at position; position only
                // reaches startPlayback as an argument. getVideos() must therefore be non-empty.
                StreamLink streamLinks = item.getVideos().get(0);

                presenterAdCallback.startPlayback(position, url, item, streamLinks);
            }
        }
    }
}
