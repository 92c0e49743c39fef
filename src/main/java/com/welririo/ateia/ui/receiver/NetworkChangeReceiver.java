/*
 * Reacts to connectivity broadcasts by updating the hosting activity's networkAvailable flag and
 * its connection dialog. On each broadcast it asks AppUtils.isNetworkAvailable. When online it
 * sets the flag true and cancels any open dialog. When offline it sets the flag false and replaces
 * the dialog with a fresh full-size one built from dialog_monitor_cnx. The activity field must be
 * set before broadcasts arrive, because while it is null both branches do nothing. It is also cast
 * to BaseActivity, so any other ActivityHost implementation would throw ClassCastException.
 */
package com.welririo.ateia.ui.receiver;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.WindowManager;
import android.view.Gravity;
import android.graphics.Color;
import android.view.Window;

import androidx.datastore.preferences.protobuf.e_2;

import app.cast.controller.DownloadListFragment;
import app.listeners.AppUtils;

import com.welririo.ateia.R;
import com.welririo.ateia.ui.base.BaseActivity;

import hosts.ActivityHost;

public class NetworkChangeReceiver extends BroadcastReceiver {

    /**
     * The receiver only reads this field and never assigns it, so the owner has to fill it and
     * keep it current.
     */
    public ActivityHost activity;

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (AppUtils.isNetworkAvailable(context)) {
            // Handle network available
            ActivityHost activityHost = this.activity;
            if (activityHost != null) {
                BaseActivity baseActivity = (BaseActivity) activityHost;
                baseActivity.viewModel.networkAvailable.set(Boolean.valueOf(true));
                Dialog dialog = baseActivity.connectionDialog;
                if (dialog != null) {
                    dialog.cancel();
                    return;
                }
                return;
            }
            return;
        }
        // Handle network unavailable
        ActivityHost activityHost2 = this.activity;
        if (activityHost2 != null) {
            BaseActivity baseActivity2 = (BaseActivity) activityHost2;
            // Offline handling is skipped entirely while the fragment container holds a
            // DownloadListFragment, so on that screen both the flag and any existing dialog stay
            // as they were.
            if (!(baseActivity2.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof DownloadListFragment)) {
                baseActivity2.viewModel.networkAvailable.set(Boolean.valueOf(false));
                // Any earlier dialog is cancelled before the field is overwritten, so only one
                // connection dialog stays referenced and showing at a time.
                if (baseActivity2.connectionDialog != null) {
                    baseActivity2.connectionDialog.cancel();
                }
                Dialog dialog2 = new Dialog(baseActivity2);
                baseActivity2.connectionDialog = dialog2;
                // FEATURE_NO_TITLE must be requested before setContentView.
                dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
                baseActivity2.connectionDialog.setContentView(R.layout.dialog_monitor_cnx);
                // Cancelable, so the back key closes the dialog without waiting for connectivity
                // to return.
                baseActivity2.connectionDialog.setCancelable(true);
                WindowManager.LayoutParams layoutParams = e_2.setBackground(baseActivity2.connectionDialog.getWindow(), Color.TRANSPARENT);
                com.unity3d.services.core.webview.bridge.a_2.copyWindowAttributes(baseActivity2.connectionDialog, layoutParams);
                // The dialog fills the window.
                layoutParams.gravity = Gravity.BOTTOM;
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                baseActivity2.connectionDialog.show();
                // The attributes are applied after show(), once the window has been created, so
                // the bottom gravity and the match-parent size take effect.
                baseActivity2.connectionDialog.getWindow().setAttributes(layoutParams);
            }
        }
    }
}
