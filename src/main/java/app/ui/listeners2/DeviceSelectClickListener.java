/*
 * Starts the stream player for a fixed URL and source, using the presenter's context and app
 * session, then hides the dialog it was shown from. hide() leaves the dialog intact, unlike
 * dismiss(), so it can be shown again.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.view.View;

import app.listeners.AppUtils;

import streams.StreamSource;

public final class DeviceSelectClickListener implements View.OnClickListener {
    public final AnimeDetailsPresenter.PresenterAdCallback holder;
    public final String url;
    public final StreamSource media;
    public final Dialog dialog;

    public DeviceSelectClickListener(AnimeDetailsPresenter.PresenterAdCallback holder, String url, StreamSource media, Dialog dialog) {
        this.holder = holder;
        this.url = url;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        AnimeDetailsPresenter.PresenterAdCallback presenterAdCallback = holder;
        AnimeDetailsPresenter presenter = presenterAdCallback.presenter;
        AppUtils.startStreamPlayer(presenter.context, url, media, presenter.appSession);
        dialog.hide();
    }
}
