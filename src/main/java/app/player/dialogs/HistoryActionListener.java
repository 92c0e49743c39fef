/*
 * Opens the detail screen for a history entry by fetching its full record on an io thread and
 * delivering it on the main thread to an observer made for its type. The type string picks the
 * call: "0" asks for media detail with the session token, "1" fetches a series, and "anime"
 * fetches through progressApi.
 */
package app.player.dialogs;

import android.view.View;

import com.welririo.ateia.data.local.entity.History;

import app.player.dialogs.PlayerFragment.PlayerFragmentHelper;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class HistoryActionListener implements View.OnClickListener {
    public final History history;
    public final PlayerFragmentHelper owner;

    public HistoryActionListener(PlayerFragmentHelper owner, History history) {
        this.owner = owner;
        this.history = history;
    }

    @Override
    public final void onClick(View view) {
        PlayerFragmentHelper helper = this.owner;
        History entry = this.history;
        String type = entry.type;
        // Types are compared against literals, so a null or unknown type matches nothing and the
        // click does nothing.
        if ("0".equals(type)) {
            // The API call gets the entry id along with the token from the session settings.
            helper.this$0.apiClient.api.getMediaDetail(entry.getId(), helper.this$0.session.getSettings().token).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new MovieDetailsLauncher(helper));
        } else if ("1".equals(type)) {
            helper.this$0.apiClient.fetchSeries(entry.getId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SeriesDetailsOpener(helper));
        } else if ("anime".equals(type)) {
            helper.this$0.progressApi.fetchAnime(entry.getId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new AnimeDetailsOpener(helper));
        }
    }
}
