/*
 * Dispatches four unrelated click actions on kind, reading the two Object fields as a different
 * type in each branch. Kind 0 is the download gate for a History entry in the player fragment: it
 * checks the settings for disabled downloads, forced login, premium access, a webview countdown
 * and watch-ads unlocking, then either starts a download, shows a dialog or shows a toast. Kind 1
 * forwards a string, a link view and the clicked view to that view's static method. Kind 2 passes
 * a download item to an optional item callback. Any other kind opens the settings screen from an
 * episode list and dismisses the given dialog.
 */
package app.player.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;
import android.view.Gravity;
import android.view.Window;
import android.graphics.Color;

import com.welririo.ateia.R;
import com.welririo.ateia.data.local.entity.History;
import com.welririo.ateia.ui.downloadmanager.ui.main.DownloadItem;
import com.welririo.ateia.ui.settings.SettingsActivity;
import com.applovin.impl.h40;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalPoliciesAndRightsLinkView;

import app.cast.controller.DownloadListAdapter;
import app.listeners.ToastUtils;
import app.listeners2.EpisodesAdapter;
import access.AccessChecker;
import host.HostController;
import managers.NetworkStatus;
import session.AppSession;

public final class MultiActionClickListener2 implements View.OnClickListener {
    public final int kind;
    public final Object source;
    public final Object target;

    public MultiActionClickListener2(int i, Object obj, Object obj2) {
        this.kind = i;
        this.source = obj;
        this.target = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                PlayerFragment.PlayerFragmentHelper helper = (PlayerFragment.PlayerFragmentHelper) this.source;
                PlayerFragment playerFragment = helper.owner;
                // A disableDownload value of 1 makes the whole branch do nothing, with no message
                // shown.
                if (playerFragment.appSession.getSettings().getDisableDownload() != 1) {
                    AppSession appSession = playerFragment.appSession;
                    int forceLogin = appSession.getSettings().getForceLogin();
                    NetworkStatus authManager = playerFragment.authManager;
                    Context context = playerFragment.context;
                    // Forced login with no access token stops here with a toast; a forceLogin
                    // value other than 1 skips the token check.
                    if (forceLogin == 1 && authManager.getAuth().getAccessToken() == null) {
                        Toast.makeText(context, R.string.you_must_be_logged_in_to_download_the_stream, Toast.LENGTH_SHORT).show();
                    } else {
                        History history = (History) this.target;
                        int premium = history.getPremium();
                        NetworkStatus statusManager = playerFragment.statusManager;
                        // The checks below run in order and the first match wins. Example: premium
                        // 1 with access status 1 downloads at once, even when the webview or
                        // watch-ads settings are on.
                        if (premium == 1 && AccessChecker.getStatus(statusManager) == 1) {
                            authManager.getAuth();
                            helper.startDownload(history);
                        } else if (appSession.getSettings().getEnableWebview() == 1) {
                            Dialog dialog = h40.b(context, Window.FEATURE_NO_TITLE, R.layout.episode_webview, false);
                            WindowManager.LayoutParams params = androidx.datastore.preferences.protobuf.e_2.setBackground(dialog.getWindow(), Color.TRANSPARENT);
                            com.unity3d.services.core.webview.bridge.a_2.copyWindowAttributes(dialog, params);
                            params.gravity = Gravity.BOTTOM;
                            params.width = WindowManager.LayoutParams.MATCH_PARENT;
                            params.height = WindowManager.LayoutParams.MATCH_PARENT;
                            playerFragment.countDownTimer = new AdCountdownTimer(helper, dialog, history).start();
                            dialog.show();
                            dialog.getWindow().setAttributes(params);
                        } else if (appSession.getSettings().getWatchAdsToUnlock() == 1 && history.getPremium() != 1
                                && AccessChecker.getStatus(statusManager) == 0) {
                            HostController host = playerFragment.host;
                            // Cancels any pending post of the host's task on its handler before
                            // the dialog appears.
                            host.handler.removeCallbacks(host.pendingTask);
                            Dialog dialog = new Dialog(context);
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            dialog.setContentView(R.layout.dialog_subscribe);
                            // Not cancelable, so the watch-ads, upgrade and close buttons are the
                            // only ways out of this dialog.
                            dialog.setCancelable(false);
                            WindowManager.LayoutParams params = androidx.datastore.preferences.protobuf.e_2.setBackground(dialog.getWindow(), Color.TRANSPARENT);
                            com.unity3d.services.core.webview.bridge.a_2.copyWindowAttributes(dialog, params);
                            params.gravity = Gravity.BOTTOM;
                            params.width = WindowManager.LayoutParams.MATCH_PARENT;
                            params.height = WindowManager.LayoutParams.MATCH_PARENT;
                            dialog.findViewById(R.id.view_watch_ads_to_play)
                                    .setOnClickListener(new RewardedAdClickListener(helper, history, dialog, 0));
                            dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new GoProClickListener(helper, dialog, 0));
                            dialog.findViewById(R.id.bt_close).setOnClickListener(new CloseDialogListener(dialog, 0));
                            dialog.show();
                            dialog.getWindow().setAttributes(params);
                        } else if (appSession.getSettings().getWatchAdsToUnlock() == 0 && history.getPremium() == 0) {
                            helper.startDownload(history);
                        } else if (AccessChecker.getStatus(statusManager) == 1 && history.getPremium() == 0) {
                            helper.startDownload(history);
                        } else {
                            ToastUtils.showToast(context);
                        }
                    }
                }
                return;
            }
            case 1:
                // For kind 1, source must be a String and target the link view; both are passed on
                // unchanged with the clicked view.
                PayPalPoliciesAndRightsLinkView.f((String) this.source, (PayPalPoliciesAndRightsLinkView) this.target, view);
                return;
            case 2: {
                DownloadListAdapter.ItemCallback downloadListener = (DownloadListAdapter.ItemCallback) this.source;
                // The callback is optional; when it is null the click does nothing.
                if (downloadListener != null) {
                    downloadListener.onItemAction((DownloadItem) this.target);
                }
                return;
            }
            default: {
                EpisodesAdapter adapter = ((EpisodesAdapter.EpisodeViewHolder) this.source).adapter;
                // The settings activity starts from the adapter's context before the dialog held
                // in target is dismissed.
                adapter.context.startActivity(new Intent(adapter.context, SettingsActivity.class));
                ((Dialog) this.target).dismiss();
                return;
            }
        }
    }
}
