/*
 * Handles clicks for several unrelated screens, with the integer type choosing the action as well
 * as how target and data are cast. Type 0 passes a suggestion string to the search adapter's
 * listener. Type 1 starts streaming a Media from the streaming details screen. Type 2 opens the
 * delete-account dialog from the home fragment. Every other type fetches media details for a
 * featured item through the cast dialog controller.
 */
package com.welririo.ateia.ui.search;

import android.app.Dialog;
import android.os.Parcelable;
import android.view.View;
import android.view.WindowManager;
import android.view.Window;
import android.graphics.Color;

import app.player.dialogs.DialogDismissListener3;

import app.listeners.AppUtils;

import com.welririo.ateia.R;
import com.welririo.ateia.data.local.entity.Media;
import com.welririo.ateia.data.model.auth.UserAuthInfo;
import com.welririo.ateia.data.model.featureds.Featured;
import com.welririo.ateia.ui.streaming.StreamingetailsActivity;
import com.applovin.impl.adview.h0_2;

import app.home.AccountDeleteClickListener;
import app.home.HomeFragment2;

import app.listeners2.CastDialogController;
import app.listeners2.MediaObserver;

import repository.ApiClient;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import session.AppSession;

public final class SwitchingClickListener implements View.OnClickListener {
    public final int type;

    public final Object target;

    public final Object data;

    /**
     * Dedicated constructor for suggestion rows: the type is fixed at 0 and the index argument is
     * ignored.
     */
    public SwitchingClickListener(AdapterSuggestionSearch adapterSuggestionSearch, String text, int i2) {
        this.type = 0;
        target = adapterSuggestionSearch;
        this.data = text;
    }

    /**
     * General constructor in which the third argument becomes the type, so callers must pair it
     * with matching target and data classes.
     */
    public SwitchingClickListener(Object target, Object obj, int i2) {
        this.type = i2;
        this.target = target;
        this.data = obj;
    }

    @Override
    public final void onClick(View view) {
        Object obj = this.data;
        Object obj2 = this.target;
        switch (this.type) {
            case 0:
                AdapterSuggestionSearch adapterSuggestionSearch = (AdapterSuggestionSearch) obj2;
                String text = (String) obj;
                // Throws NullPointerException if the adapter's listener was never assigned.
                adapterSuggestionSearch.listener.onItemClick(text);
                break;
            case 1:
                StreamingetailsActivity streamingetailsActivity = (StreamingetailsActivity) obj2;
                Media media = (Media) obj;
                AppSession session = streamingetailsActivity.settingsManager;
                // The "streaming" string is passed through to AppUtils.startStreaming along with
                // the media and the screen's session.
                AppUtils.startStreaming(streamingetailsActivity, media, session, "streaming");
                break;
            case 2:
                HomeFragment2 fragment = (HomeFragment2) obj2;
                // A fresh dialog is created on every click from the delete_account layout.
                Dialog dialog = new Dialog(fragment.requireActivity());
                WindowManager.LayoutParams params = androidx.datastore.preferences.protobuf.e_2.setBackground(
                        h0_2.setUpDialog(dialog, Window.FEATURE_NO_TITLE, R.layout.delete_account, true), Color.TRANSPARENT);
                com.unity3d.services.core.webview.bridge.a_2.copyWindowAttributes(dialog, params);
                // The params are applied after show(), when the window exists.
                params.width = WindowManager.LayoutParams.WRAP_CONTENT;
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                // The confirm button's listener receives the fragment, the clicked UserAuthInfo
                // and this dialog, while the close button gets a dismiss listener for the same
                // dialog.
                dialog.findViewById(R.id.bt_getcode)
                        .setOnClickListener(new AccountDeleteClickListener(fragment, (UserAuthInfo) obj, dialog, 0));
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener3(dialog, 1));
                dialog.show();
                dialog.getWindow().setAttributes(params);
                break;
            default:
                // Every type other than 0, 1 and 2 reaches this branch.
                CastDialogController.CastDialogCallback castDialogCallback = (CastDialogController.CastDialogCallback) obj2;
                Featured featured = (Featured) obj;

                CastDialogController castDialogController = castDialogCallback.controller;
                ApiClient repository = castDialogController.apiClient;


                // The media id is sent as a string together with the API token from the
                // controller's settings. The request runs on a new thread, and its result is
                // delivered on the main thread to a MediaObserver wrapping the callback.
                repository.service.getMediaDetail(String.valueOf(featured.getMediaId()), castDialogController.settingsManager.getSettings().getApiToken()).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new MediaObserver(castDialogCallback));
                break;
        }
    }
}
