/*
 * One click handler serving two cases, fixed by whichever constructor built it. Mode 0 gates the
 * download of a stream source behind settings and premium checks, and mode 1 moves an episode
 * list's selection to a new row and notifies its listener. The fields are typed Object and cast
 * back in onClick, so each mode relies on its constructor having stored the matching types.
 */
package app.ui.listeners3;

import android.view.View;
import android.widget.Toast;

import com.welririo.ateia.R;
import com.welririo.ateia.ui.seriedetails.SeasonAdapter;

import app.listeners.ToastUtils;
import seasons.EpisodeSource;
import streams.StreamSource;

public final class DownloadOptionClickListener implements View.OnClickListener {
    /**
     * Holds a StreamSource in mode 0 and an EpisodeSource in mode 1.
     */
    public final Object item;
    public final int index;
    /**
     * Holds the comment holder in mode 0 and the SeasonAdapter in mode 1.
     */
    public final Object target;
    /**
     * Set only by the constructors, 0 for the download case and 1 for the episode case; any other
     * value would make onClick do nothing.
     */
    public final int mode;

    /**
     * Mode 0 constructor: the holder becomes target and the stream source becomes item.
     */
    public DownloadOptionClickListener(CommentAdapter.CommentHolder presenter, StreamSource mediaItem, int index) {
        mode = 0;
        this.target = presenter;
        this.item = mediaItem;
        this.index = index;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
            {
                CommentAdapter.CommentHolder presenter = (CommentAdapter.CommentHolder) target;
                // Checks run in a fixed order: the global download switch, then the item's own
                // flag, then the plan type. A value of 0 at either switch stops with a toast
                // before any plan is looked at.
                if (presenter.adapter.settingsManager.getSettings().getEnableDownload() == 0) {
                    ToastUtils.showMessage(presenter.adapter.context, presenter.adapter.context.getString(R.string.download_disabled));
                } else if (((StreamSource) item).getEnableDownload() == 0) {
                    Toast.makeText(presenter.adapter.context, R.string.download_is_currently_not_available_for_this_media, Toast.LENGTH_SHORT).show();
                } else {
                    // The plan string is compared exactly and null-safely. A null plan, or any
                    // name other than the three handled, falls through with no download and no
                    // message.
                    String plan = presenter.adapter.settingsManager.getSettings().getDownloadPremiumType();
                    if ("Free".equals(plan)) {
                        CommentAdapter.startDownload(presenter.adapter, (StreamSource) item);
                    } else if ("PremuimOnly".equals(plan)) {
                        // A premium status of 1 starts the download whether premiumMode is 1 or 0.
                        // Any other premiumMode, or any status other than 1, reaches the else
                        // branch.
                        if (presenter.adapter.premiumMode == 1 && access.AccessChecker.getPremiumStatus(presenter.adapter.subscriptionManager) == 1) {
                            presenter.adapter.authManager.getUserAuth();
                            CommentAdapter.startDownload(presenter.adapter, (StreamSource) item);
                        } else if (presenter.adapter.premiumMode == 0 && access.AccessChecker.getPremiumStatus(presenter.adapter.subscriptionManager) == 1) {
                            presenter.adapter.authManager.getUserAuth();
                            CommentAdapter.startDownload(presenter.adapter, (StreamSource) item);
                        } else {
                            ToastUtils.showPremiumRequired(presenter.adapter.context);
                        }
                    } else if ("WithAdsUnlock".equals(plan)) {
                        // Same premium test as the branch above; only the fallback differs,
                        // offering a rewarded ad instead of a premium-required message.
                        if (presenter.adapter.premiumMode == 1 && access.AccessChecker.getPremiumStatus(presenter.adapter.subscriptionManager) == 1) {
                            presenter.adapter.authManager.getUserAuth();
                            CommentAdapter.startDownload(presenter.adapter, (StreamSource) item);
                        } else if (presenter.adapter.premiumMode == 0 && access.AccessChecker.getPremiumStatus(presenter.adapter.subscriptionManager) == 1) {
                            presenter.adapter.authManager.getUserAuth();
                            CommentAdapter.startDownload(presenter.adapter, (StreamSource) item);
                        } else {
                            // non-premium users unlock the download by watching a rewarded ad
                            presenter.showRewardedAd((StreamSource) item, index, false);
                        }
                    }
                }
                break;
            }
            case 1:
            {
                SeasonAdapter adapter = (SeasonAdapter) target;
                // Without a listener the click is ignored entirely, so the selection does not move
                // either.
                if (adapter.listener != null) {
                    // The old index is saved before it is overwritten so both rows can be redrawn.
                    // For example, moving from row 2 to row 5 calls notifyItemChanged(2) and then
                    // notifyItemChanged(5), clearing the old highlight and drawing the new one.
                    int oldSelected = adapter.selectedIndex;
                    adapter.selectedIndex = index;
                    adapter.notifyItemChanged(oldSelected);
                    adapter.notifyItemChanged(adapter.selectedIndex);
                    ((com.facebook.login.f_2) adapter.listener).a((EpisodeSource) item);
                }
                break;
            }
        }
    }

    /**
     * Mode 1 constructor: the adapter becomes target and the episode becomes item.
     */
    public DownloadOptionClickListener(SeasonAdapter adapter, int index, EpisodeSource episodeSource) {
        mode = 1;
        this.target = adapter;
        this.index = index;
        this.item = episodeSource;
    }
}
