package app.listeners2;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;
import android.view.Window;
import android.graphics.Color;

import com.welririo.ateia.R;
import com.welririo.ateia.data.model.episode.LatestEpisodes;

import access.AccessChecker;
import app.listeners.DialogDismissAllListener;
import app.listeners.ToastUtils;
import app.ui.listeners2.CastOrRewardClickListener;
import managers.NetworkStatus;
import session.AppSession;

/**
 * The play button of a latest-episode row. It applies the access rules of the other episode lists:
 * a premium episode plays for a subscriber; with access mode 1 a free user is offered the
 * subscribe dialog (watch a rewarded ad or go pro); with mode 0 free episodes play; anything else
 * says a subscription is required. Playing fetches the episode's streams (fetchEpisodeDetails).
 */
public final class EpisodePlayClickListener implements View.OnClickListener {
    public final LatestEpisodesAdapter.EpisodeViewHolder holder;
    public final LatestEpisodes episode;
    public final int position;

    public EpisodePlayClickListener(LatestEpisodesAdapter.EpisodeViewHolder holder, LatestEpisodes episode, int position) {
        this.holder = holder;
        this.episode = episode;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        LatestEpisodesAdapter adapter = holder.adapter;
        AppSession settings = adapter.appSettings;
        NetworkStatus account = adapter.profileStore;
        int premium = episode.getPremium();
        int access = AccessChecker.checkAccess(account);
        if (premium == 1 && access == 1) {
            holder.fetchEpisodeDetails(episode, position);
        } else if (settings.getSettings().getAccessMode() == 1 && premium != 1 && access == 0) {
            showSubscribeDialog();
        } else if (settings.getSettings().getAccessMode() == 0 && premium == 0) {
            holder.fetchEpisodeDetails(episode, position);
        } else if (access == 1 && premium == 0) {
            holder.fetchEpisodeDetails(episode, position);
        } else {
            ToastUtils.showSubscriptionRequired(adapter.context);
        }
    }

    /** Offers a rewarded ad (which then plays the episode) or the pro upgrade in settings. */
    private void showSubscribeDialog() {
        Dialog dialog = new Dialog(holder.adapter.context);
        WindowManager.LayoutParams params = androidx.datastore.preferences.protobuf.e_2.setBackground(
                com.applovin.impl.adview.h0_2.setUpDialog(dialog, Window.FEATURE_NO_TITLE, R.layout.dialog_subscribe, false), Color.TRANSPARENT);
        com.unity3d.services.core.webview.bridge.a_2.copyWindowAttributes(dialog, params);
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(
                new CastOrRewardClickListener(position, 1, holder, episode, dialog));
        dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new PlayerOptionClickListener(holder, dialog, 0));
        dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissAllListener(dialog, 1));
        dialog.show();
        dialog.getWindow().setAttributes(params);
    }
}
