/*
 * Starts playback or opens details for a tapped item. Mode 0 fetches a featured item's stream,
 * mode 1 opens AnimeDetailsActivity, and any other mode fetches a media's stream. The two fetch
 * paths first check a forced-login setting. Streams are fetched on the io scheduler, and the
 * result goes to an observer on the main thread.
 */
package app.listeners2;

import adapters.AnimeAdapter;

import android.content.Intent;
import android.os.Parcelable;
import android.view.View;
import android.widget.Toast;

import com.welririo.ateia.R;
import com.welririo.ateia.data.local.entity.Media;
import com.welririo.ateia.data.model.featureds.Featured;
import com.welririo.ateia.ui.animes.AnimeDetailsActivity;

import app.ads.MediaListAdapter;
import app.ads.MediaObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class PlayClickListener implements View.OnClickListener {

    public final int mode;
    public final Object target;
    public final Parcelable parcelable;

    public PlayClickListener(Object target, Parcelable parcelable, int mode) {
        this.mode = mode;
        this.target = target;
        this.parcelable = parcelable;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0 -> {
                CastDialogController.CastDialogCallback castDialogCallback = (CastDialogController.CastDialogCallback) target;
                CastDialogController controller = castDialogCallback.outer;
                // The login gate applies only when forceLogin is 1 and there is no access token;
                // any other setting value skips the check.
                if (controller.settings.getSettings().getForceLogin() == 1 &&
                        controller.authManager.getUserInfo().getAccessToken() == null
                ) {
                    Toast.makeText(controller.context, R.string.you_must_be_logged_in_to_watch_the_stream, Toast.LENGTH_SHORT).show();
                    return;
                }
                // The featured item's numeric media id is turned into a string for the lookup, and
                // MediaPlayObserver receives the result.
                controller.mediaRepository
                                .getStreamById(String.valueOf(((Featured) parcelable).getMediaId()))
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new MediaPlayObserver(castDialogCallback));
            }
            case 1 -> {
                AnimeAdapter animeAdapter = (AnimeAdapter) target;
                Intent intent = new Intent(animeAdapter.context, AnimeDetailsActivity.class);
                // The media travels as a Parcelable extra under the key "movie", which the details
                // screen must read with that same key.
                intent.putExtra("movie", (Media) parcelable);
                animeAdapter.context.startActivity(intent);
            }
            default -> {
                MediaListAdapter.MediaViewHolder mediaViewHolder = (MediaListAdapter.MediaViewHolder) target;
                MediaListAdapter adapter = mediaViewHolder.adapter;
                // Same gate as mode 0, but the token comes from the adapter's adConfig.
                if (adapter.settings.getSettings().getForceLogin() == 1 &&
                        adapter.adConfig.getUserInfo().getAccessToken() == null
                ) {
                    Toast.makeText(adapter.context, R.string.you_must_be_logged_in_to_watch_the_stream, Toast.LENGTH_SHORT).show();
                    return;
                }
                // This path passes the media's id unchanged, and MediaObserver handles the result
                // through the view holder.
                adapter.analytics.getStreamById(((Media) parcelable).getId())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new MediaObserver(mediaViewHolder));
            }
        }
    }
}
