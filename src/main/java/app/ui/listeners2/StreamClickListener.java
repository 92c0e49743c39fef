/*
 * Gates playback of one StreamSource. A forced login without an access token, or a stream flag
 * other than 1, shows a message. Otherwise the handler plays the stream at the stored index.
 */
package app.ui.listeners2;

import android.view.View;
import android.widget.Toast;

import com.welririo.ateia.R;

import streams.StreamSource;

public final class StreamClickListener implements View.OnClickListener {

    public final AnimeDetailsPresenter.PresenterAdCallback handler;
    public final StreamSource media;
    public final int index;

    public StreamClickListener(AnimeDetailsPresenter.PresenterAdCallback outerRef, StreamSource mediaRef, int idx) {
        this.handler = outerRef;
        this.media = mediaRef;
        this.index = idx;
    }

    @Override
    public void onClick(View view) {
        AnimeDetailsPresenter presenter = handler.presenter;
        if (presenter.session.getSettings().getForceLogin() == 1
                && presenter.authManager.getUserInfo().getAccessToken() == null) {
            Toast.makeText(presenter.context,
                    R.string.you_must_be_logged_in_to_watch_the_stream,
                    Toast.LENGTH_SHORT).show();
        } else {
            StreamSource group = media;
            // Only a flag of exactly 1 allows playback. Unlike the download path, no app-wide
            // enable setting is checked here.
            if (group.getEnableStream() != 1) {
                Toast.makeText(presenter.context,
                        presenter.context.getString(R.string.stream_is_currently_not_available_for_this_media),
                        Toast.LENGTH_SHORT).show();
            } else {
                handler.playStream(group, index);
            }
        }
    }
}
