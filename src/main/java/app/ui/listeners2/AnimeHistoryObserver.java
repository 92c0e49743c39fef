/*
 * Reacts to the anime's stored history. A non-null History shows the resume bar with its title and
 * wires the resume button. It also fetches the saved position, either from the local resume DAO or
 * from the API, depending on the resumeOffline setting. Both sources report to an observer that
 * gets the same activity and history. A null History hides the bar.
 */
package app.ui.listeners2;

import android.view.View;

import com.welririo.ateia.data.local.entity.History;
import com.welririo.ateia.data.local.entity.Media;
import com.welririo.ateia.ui.animes.AnimeDetailsActivity;
import com.welririo.ateia.ui.animes.AnimeDetailsActivity.ResumeProgressObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class AnimeHistoryObserver implements androidx.lifecycle.Observer {
    public final AnimeDetailsActivity activity;
    public final Media media;

    public AnimeHistoryObserver(AnimeDetailsActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public void onChanged(Object obj) {
        History history = (History) obj;
        if (history != null) {
            activity.binding.resumeLayout.setVisibility(View.VISIBLE);
            activity.binding.resumeTitle.setText(history.getTitle());
            if (activity.settings.getSettings().getResumeOffline() == 1) {
                // The local path parses mediaId with Integer.parseInt, so a non-numeric id throws
                // NumberFormatException; the API path passes it on as a string.
                activity.repository.resumeDao.getResume(Integer.parseInt(history.mediaId)).
                        observe(activity, new ResumeProgressObserver3(activity, history));
            } else {
                // The request runs on the io scheduler and its results are delivered on the main
                // thread.
                activity.repository.api.getMovieResume(String.valueOf(history.mediaId),
                        activity.settings.getSettings().apiToken)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ResumeProgressObserver(activity, history));
            }
            activity.binding.resumeButton.setOnClickListener(new com.paypal.pyplcheckout.ui.feature.home.adapters.a_2(activity, media, history, 1));
        } else {
            activity.binding.resumeLayout.setVisibility(View.GONE);
        }
    }
}
