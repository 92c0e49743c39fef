/*
 * Handles a click for two unrelated dialogs, with the constructor used fixing kind and how the
 * generic fields are read. The radio-button constructor sets kind 0 and passes the owner, three
 * buttons and a position to DialogMaker.n. The QualityLoadCallback constructor sets kind 1. On
 * click it opens the chosen quality option's stream in an external player, adding the history
 * item's title and poster and a user-agent header bundle, and hides the dialog on success.
 */
package com.paypal.pyplcheckout.ui.utils;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioButton;

import com.welririo.ateia.data.local.entity.History;
import com.welririo.ateia.ui.seriedetails.SerieDetailsActivity;
import com.applovin.impl.adview.h0_2;
import com.applovin.impl.PlayerIntents;

import java.util.ArrayList;

import app.ui.listeners3.QualityLoadCallback;
import app.quality.QualityOption;

public final class RadioDialogClickListener implements View.OnClickListener {
    public final int kind;
    public final Object list;
    public final Object media;
    public final Object owner;
    public final int position;
    public final KeyEvent.Callback view;

    /**
     * For kind 1, position indexes into options, so it must still be a valid index when the click
     * arrives, not only when the listener is built.
     */
    public RadioDialogClickListener(QualityLoadCallback qualityLoadCallback, ArrayList options, int position, History history, Dialog dialog) {
        this.kind = 1;
        this.owner = qualityLoadCallback;
        this.list = options;
        this.position = position;
        this.media = history;
        this.view = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                RadioButton radioButton = (RadioButton) this.view;
                int position = this.position;
                DialogMaker.n((DialogMaker) this.owner, (RadioButton) this.list, (RadioButton) this.media, radioButton, position, view);
                return;
            default:
                Dialog dialog = (Dialog) this.view;
                QualityLoadCallback qualityLoadCallback = (QualityLoadCallback) this.owner;
                qualityLoadCallback.getClass();
                Intent intent = new Intent("android.intent.action.VIEW");
                // The url of the option at position is passed to PlayerIntents.setStream together
                // with the intent, a video MIME type and the player's package name.
                PlayerIntents.setStream(((QualityOption) ((ArrayList) this.list).get(this.position)).url, intent, "video/*", "org.videolan.vlc");
                History history = (History) this.media;
                intent.putExtra("title", history.getTitle());
                intent.putExtra("poster", history.getPosterPath());
                Bundle bundle = new Bundle();
                SerieDetailsActivity serieDetailsActivity = qualityLoadCallback.holder.activity;
                h0_2.putUserAgent(serieDetailsActivity.settings, bundle, "User-Agent");
                // The same header bundle is stored under two extra keys: the platform media
                // HTTP-headers key and a plain headers key.
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                intent.putExtra("headers", bundle);
                intent.putExtra("secure_uri", true);
                try {
                    serieDetailsActivity.startActivity(intent);
                    // The dialog is hidden only after a successful launch. If the launch fails, it
                    // stays open.
                    dialog.hide();
                    return;
                } catch (ActivityNotFoundException unused) {
                    // VLC is not installed: open its store page instead
                    Intent intent2 = new Intent("android.intent.action.VIEW");
                    intent2.setData(Uri.parse("market://details?id=org.videolan.vlc"));
                    try {
                        // A failure to open the store page is swallowed, so the dialog stays open
                        // and no message is shown.
                        serieDetailsActivity.startActivity(intent2);
                    } catch (ActivityNotFoundException ignored) {
                    }
                    return;
                }
        }
    }

    public RadioDialogClickListener(DialogMaker dialogMaker, RadioButton radioButton, RadioButton radioButton2, RadioButton radioButton3, int position) {
        this.kind = 0;
        this.owner = dialogMaker;
        this.list = radioButton;
        this.media = radioButton2;
        this.view = radioButton3;
        this.position = position;
    }
}
