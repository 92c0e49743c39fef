/*
 * Gates a download behind three checks in order: forced login without an access token, downloads
 * disabled in the app settings, and downloads disabled for this StreamSource. Each failure shows
 * its own message. downloadStream is called with the stored index only when all three checks pass.
 */
package app.ui.listeners2;

import android.view.View;
import android.widget.Toast;

import com.welririo.ateia.R;

import app.listeners.ToastUtils;
import streams.StreamSource;

public final class DownloadClickListener implements View.OnClickListener {

    public final AnimeDetailsPresenter.PresenterAdCallback handler;
    public final StreamSource media;
    public final int index;

    public DownloadClickListener(AnimeDetailsPresenter.PresenterAdCallback outerRef, StreamSource mediaRef, int idx) {
        this.handler = outerRef;
        this.media = mediaRef;
        this.index = idx;
    }

    @Override
    public void onClick(View view) {
        AnimeDetailsPresenter presenter = handler.presenter;
        // forceLogin is compared to exactly 1, so any other value, such as 0 or 2, skips the login
        // check.
        if (presenter.session.getSettings().getForceLogin() == 1
                && presenter.authManager.getUserInfo().getAccessToken() == null) {
            Toast.makeText(presenter.context,
                    R.string.you_must_be_logged_in_to_download_the_stream,
                    Toast.LENGTH_SHORT).show();
        } else if (presenter.session.getSettings().getEnableDownload() == 0) {
            ToastUtils.show(presenter.context, presenter.context.getString(R.string.download_disabled));
        } else {
            StreamSource group = media;
            // The media's own flag is read only after the app-wide setting, so a media with
            // downloads enabled still cannot download while the setting is 0.
            if (group.getEnableDownload() == 0) {
                Toast.makeText(presenter.context,
                        R.string.download_is_currently_not_available_for_this_media,
                        Toast.LENGTH_SHORT).show();
            } else {
                handler.downloadStream(group, index);
            }
        }
    }
}
