/*
 * Decides what the play button does for a title on the details screen. A Wi-Fi check setting
 * blocks playback on mobile data. Premium titles need a checkAccess result of 1. Free titles play,
 * open the unlock dialog, or, when the wait setting is 1, show a full-screen dialog whose
 * countdown starts playback.
 */
package com.welririo.ateia.ui.streaming;

import access.AccessChecker;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;
import android.view.Gravity;
import android.graphics.Color;
import android.view.Window;

import com.welririo.ateia.R;
import com.welririo.ateia.data.local.entity.Media;

import app.listeners.DeviceIdUtils;
import app.listeners.ToastUtils;

public final class PlayClickListener implements View.OnClickListener {
    public final StreamingetailsActivity activity;
    public final Media media;

    public PlayClickListener(StreamingetailsActivity streamingetailsActivity, Media media) {
        this.activity = streamingetailsActivity;
        this.media = media;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        StreamingetailsActivity streamingetailsActivity = this.activity;
        // wifi_check defaults to false, so the warning appears only when the preference is set and
        // the device is on mobile data.
        if (streamingetailsActivity.sharedPreferences.getBoolean("wifi_check", false) && DeviceIdUtils.isOnMobileData(streamingetailsActivity)) {
            ToastUtils.showWifiWarning(streamingetailsActivity);
            return;
        }
        Media media = this.media;
        if (media.getPremium() == 1 && AccessChecker.checkAccess(streamingetailsActivity.subscriptionManager) == 1) {
            streamingetailsActivity.authManager.getUserInfo();
            streamingetailsActivity.playStream(media);
        } else if (media.getPremium() == 1) {
            ToastUtils.showPremiumRequired(streamingetailsActivity);
        } else if (streamingetailsActivity.settingsManager.getSettings().getWaitDialogBeforePlay() != 1) {
            // Premium is already known not to be 1 here. The unlock dialog needs the unlock
            // setting on and a checkAccess result of 0; any other result plays directly.
            if (streamingetailsActivity.settingsManager.getSettings().getEnableUnlockStreams() == 1 && media.getPremium() != 1 && AccessChecker.checkAccess(streamingetailsActivity.subscriptionManager) == 0) {
                streamingetailsActivity.showUnlockDialog(media);
                return;
            } else {
                streamingetailsActivity.playStream(media);
                return;
            }
        } else {
            Dialog dialog = new Dialog(streamingetailsActivity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.episode_webview);
            // Back presses and outside touches cannot close it.
            dialog.setCancelable(false);
            WindowManager.LayoutParams attributes = androidx.datastore.preferences.protobuf.e_2.setBackground(dialog.getWindow(), Color.TRANSPARENT);
            com.unity3d.services.core.webview.bridge.a_2.copyWindowAttributes(dialog, attributes);
            attributes.gravity = Gravity.BOTTOM;
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
            attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
            // The countdown hides the dialog and starts playback when it finishes
            streamingetailsActivity.countDownTimer = new StreamingetailsActivity.PlayDelayTimer(dialog, media, streamingetailsActivity).start();
            dialog.show();
            dialog.getWindow().setAttributes(attributes);
        }
    }
}
