/*
 * Runs one of two click actions picked by type. Type 0 looks up the extractor record for a
 * download and watches it with a DownloadCastObserver bound to the activity's lifecycle. Any other
 * type starts an episode from the latest-episodes list and hides the dialog it was picked from.
 */
package app.cast.controller;

import android.app.Dialog;
import android.content.Context;
import android.os.Parcelable;
import android.view.View;

import app.listeners.AppUtils;
import app.listeners2.LatestEpisodesFragment;
import app.listeners2.StreamLinkObserver;
import session.AppSession;

import com.welririo.ateia.data.model.episode.LatestEpisodes;
import com.welririo.ateia.ui.base.BaseActivity;
import com.welririo.ateia.ui.downloadmanager.ui.main.DownloadItem;

public final class EpisodeClickListener implements View.OnClickListener {
  // Selects which of the click actions below this listener runs
  public final int type;
  /**
   * For type 0 this must be a BaseActivity, used both as lifecycle owner and as Context; for other
   * types it must be a Dialog.
   */
  public final Object originalTarget;
  public final Parcelable item;
  public final Object target;

  @Override
  public final void onClick(View view) {
    Parcelable parcelable = this.item;
    Object obj = this.target;
    switch (type) {
      case 0:
        DownloadListAdapter.ViewHolder viewHolder = (DownloadListAdapter.ViewHolder) obj;
        // downloadName is parsed as an integer id, so a non-numeric name throws
        // NumberFormatException before the query is made.
        viewHolder.adapter.apiClient.downloadDao.getExtractor(Integer.parseInt(((DownloadItem) parcelable).info.downloadName)).observe((BaseActivity) this.originalTarget, new DownloadCastObserver(viewHolder, (Context) this.originalTarget, (DownloadItem) parcelable));
        return;
      default:
        StreamLinkObserver streamLinkObserver = (StreamLinkObserver) obj;
        LatestEpisodesFragment.LatestEpisodesAdapter latestEpisodesAdapter = streamLinkObserver.owner;
        Context context = latestEpisodesAdapter.fragment.context;
        LatestEpisodes latestEpisodes = (LatestEpisodes) parcelable;
        String title = latestEpisodes.getTitle();
        AppSession session = latestEpisodesAdapter.fragment.session;
        AppUtils.startEpisode(context, title, latestEpisodes);
        ((Dialog) this.originalTarget).hide();
        return;
    }
  }

  /**
   * Argument order is type, item, target, originalTarget.
   */
  public EpisodeClickListener(int i, Parcelable parcelable, Object obj, Object obj2) {
    this.type = i;
    this.target = obj;
    this.item = parcelable;
    this.originalTarget = obj2;
  }
}
